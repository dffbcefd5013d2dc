/*
 * Base fragment that inflates its view once through a subclass-supplied ViewBinding and reuses
 * that view on later onCreateView calls. It keeps the host BaseActivity and context captured in
 * onAttach. Subclasses supply initViewBinding, init and click, and setClick routes the listed
 * views to click. The show methods start other activities either through the host or for a result
 * delivered to this fragment.
 */
package com.ys.module.fragment.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.ys.module.activity.base.BaseActivity;

import java.io.Serializable;

public abstract class BaseFragment<T extends ViewBinding> extends Fragment {

    /**
     * Set in onAttach; the cast throws ClassCastException if the host activity is not a
     * BaseActivity, so every host must extend it.
     */
    public BaseActivity<?> mActivity;
    public Context mContext;
    protected View mView;
    protected T binding;

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        mActivity = (BaseActivity<?>) activity;
        mContext = activity;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A cached view is reused when the view is recreated, so it is first detached from its
        // previous parent, because a view can belong to only one parent when it is added to the
        // new container.
        if (null != mView) {
            ViewGroup parent = (ViewGroup) mView.getParent();
            if (parent != null) {
                parent.removeView(mView);
            }
        } else {
            // First creation only: init and setStatusBar run after binding and mView are assigned,
            // so they can use both, and they are not repeated when the view is reused.
            binding = this.initViewBinding(inflater, container);
            mView = binding.getRoot();
            init();
            setStatusBar();

        }
        Log.e("Activity::::::::", "Activity:::::" + toString());
        return mView;
    }

    protected abstract T initViewBinding(LayoutInflater inflater, @Nullable ViewGroup container);

    protected void setStatusBar() {
    }

    protected abstract void init();

    /*设置点击事件*/
    protected void setClick(View... vs) {
        if (vs != null) {
            for (View view : vs) {
                view.setOnClickListener(view1 -> click(view1));
            }
        }
    }

    protected abstract void click(View view);

    public void showActivity(Class<?> cls) {
        mActivity.showActivity(cls);
    }

    public void showActivity(Class<?> cls, Serializable value) {
        mActivity.showActivity(cls, value);
    }

    public void showActivityForResult(Class<?> cls, int requestCode) {
        Intent intent = new Intent(mActivity, cls);
        // Calling the fragment's own startActivityForResult routes the result back to this
        // fragment's onActivityResult.
        startActivityForResult(intent, requestCode);
    }

    public void showActivitySetResult(Class<?> cls, int requestCode, Serializable value) {
        Intent intent = new Intent(mActivity, cls);
        // The extra under key "value" is added only for a non-null value, so the receiver sees no
        // extra at all when null is passed.
        if (value != null) {
            intent.putExtra("value", value);
        }
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
