package com.ys.module.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ys.module.R;
import com.ys.module.databinding.DialogConfigBinding;
import com.ys.module.databinding.IncludeDialogBottomBinding;

/**
 * Confirm dialog on dialog_config: a title, a message, and the left (cancel) and right (confirm)
 * buttons of include_dialog_bottom. Either button closes the dialog, then calls its callback.
 * Call builder() before the setters.
 */
public class ConfigDialogUtils {
    /**
     * The index passed to the callbacks.
     */
    private static final int INDEX_LEFT = 0;
    private static final int INDEX_RIGHT = 1;

    private final Activity mActivity;
    private Dialog mDialog;
    private DialogConfigBinding mBinding;
    private IncludeDialogBottomBinding mBottomBinding;
    private RightCallBack mRightCallBack;
    private LeftCallBack mLeftCallBack;

    public ConfigDialogUtils(Activity activity) {
        this.mActivity = activity;
    }

    public ConfigDialogUtils builder() {
        mBinding = DialogConfigBinding.inflate(LayoutInflater.from(mActivity));
        // The bottom is an include without an id; its views are found from the dialog root.
        mBottomBinding = IncludeDialogBottomBinding.bind(mBinding.getRoot());
        mBottomBinding.btnLeft.setOnClickListener(v -> {
            mDialog.dismiss();
            if (mLeftCallBack != null) {
                mLeftCallBack.leftBtn(INDEX_LEFT);
            }
        });
        mBottomBinding.btnRight.setOnClickListener(v -> {
            mDialog.dismiss();
            if (mRightCallBack != null) {
                mRightCallBack.rightBtn(INDEX_RIGHT);
            }
        });

        mDialog = new Dialog(mActivity, R.style.YsConfigDialog);
        int width = (int) (mActivity.getResources().getDisplayMetrics().widthPixels * 0.8);
        mDialog.setContentView(mBinding.getRoot(), new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        return this;
    }

    /**
     * An empty title hides the title line.
     */
    public ConfigDialogUtils setTitle(String title) {
        mBinding.txtTitle.setText(title);
        mBinding.txtTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        return this;
    }

    public ConfigDialogUtils setTitle(int strId) {
        return setTitle(mActivity.getString(strId));
    }

    public ConfigDialogUtils setContent(String content) {
        mBinding.txtContent.setText(content);
        return this;
    }

    public ConfigDialogUtils setContent(int strId) {
        return setContent(mActivity.getString(strId));
    }

    /**
     * Text of the right button.
     */
    public ConfigDialogUtils setRight(String text) {
        mBottomBinding.btnRight.setText(text);
        return this;
    }

    public ConfigDialogUtils setRight(int strId) {
        return setRight(mActivity.getString(strId));
    }

    public ConfigDialogUtils setRightBack(RightCallBack callBack) {
        this.mRightCallBack = callBack;
        return this;
    }

    public ConfigDialogUtils setLeftBack(LeftCallBack callBack) {
        this.mLeftCallBack = callBack;
        return this;
    }

    public void show() {
        mDialog.show();
    }

    public interface RightCallBack {
        void rightBtn(int index);
    }

    public interface LeftCallBack {
        void leftBtn(int index);
    }
}
