/*
 * A base screen for FragmentActivity subclasses that builds the view binding, applies status bar
 * styling, registers the screen with ActivityCollectorUtils and runs ARouter injection before
 * handing control to the subclass's init. Subclasses supply the binding through initViewBinding,
 * their setup through init and their click handling through click, which setClick wires to views.
 * It also offers runtime permission requests whose outcome comes back through a stored
 * PermissionsCall, and helpers that start other screens with one extra stored under EXTRA_VALUE.
 */
package com.ys.module.activity.base;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.ys.module.log.LogUtils;
import com.ys.module.util.app.ActivityCollectorUtils;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 类：BaseActivity
 * 抽象类
 */
public abstract class BaseActivity<T extends ViewBinding> extends FragmentActivity {

    /**
     * 申请权限回调
     */
    private PermissionsCall call;


    /**
     * 申请权限的请求码
     */
    public static final int REQUEST_PERMISSIONS = 1001;

    /**
     * 上下文对象
     */
    public Context mContext;

    /**
     * 需要跳转的Activity传递数据用到的用于存储值的KEY
     */
    public static final String EXTRA_VALUE = "value";

    /**
     * Set in onCreate before init runs, so subclasses can use it from init onward.
     */
    public T binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //透明状态栏
        StatusBarUtils.translucent(BaseActivity.this);

        if (setWindowStyle()) {
            if (isportrait()) {
                //设置竖屏显示
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
                this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            } else {//设置横屏显示
                //强制为横屏
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
                this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
        }
        //状态栏亮色模式
        StatusBarUtils.setStatusBarLightMode(BaseActivity.this);
        mContext = this;
        // The translucent status bar is applied before super.onCreate, while the light status bar
        // mode and mContext are set after it.
        super.onCreate(savedInstanceState);
        // initViewBinding must return a non-null binding, because its root is used as the content
        // view straight away.
        binding = initViewBinding(showLayoutInflater());
        setContentView(binding.getRoot());
        //将当前Activity添加到Activity管理栈中
        ActivityCollectorUtils.addActivity(this);
        //ARouter依赖注入
        ARouter.getInstance().inject(this);
        LogUtils.e("Activity::" + toString());

        // Runs last, after registration and ARouter injection, so injected fields and the binding
        // are ready inside init.
        init();
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 生命周期：销毁
     */
    @Override
    protected void onDestroy() {
        // Pairs with addActivity in onCreate, so the collector holds this screen only between
        // creation and destruction.
        super.onDestroy();
        //将当前Activity从Activity管理栈中移除
        ActivityCollectorUtils.removeActivity(this);
    }

    /**
     * 实例化所需的View层
     */
    protected abstract T initViewBinding(LayoutInflater inflater);

    private LayoutInflater showLayoutInflater() {
        return LayoutInflater.from(BaseActivity.this);
    }

    /**
     * 抽象初始化方法
     */
    protected abstract void init();

    /**
     * 创建View点击事件执行方法，View.OnClickListener接口中使用
     */
    protected abstract void click(View view);

    /**
     * Sends each listed view's click to click(View), so a subclass handles every click in one
     * method; a null varargs array does nothing.
     */
    protected void setClick(View... view) {
        if (view == null) {
            return;
        }
        for (View v : view) {
            v.setOnClickListener(view1 -> click(view1));
        }
    }

    /**
     * 申请权限
     */
    public void requestPermission(String[] permissions, PermissionsCall call) {
        // Kept in a field so onRequestPermissionsResult can report back; a later request replaces
        // the earlier callback.
        this.call = call;
        boolean allGranted = true;
        // Stops at the first permission not held; with {A granted, B denied} allGranted becomes
        // false and the whole array, A included, is requested.
        for (int i = 0; i < permissions.length; i++) {
            if (ContextCompat.checkSelfPermission(BaseActivity.this, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                allGranted = false;
                break;
            }
        }
        if (!allGranted) {
            //申请权限
            ActivityCompat.requestPermissions(BaseActivity.this, permissions, REQUEST_PERMISSIONS);
        } else {
            // When every permission is already held, the callback fires at once and no system
            // dialog is shown.
            if (call != null) {
                call.okPermissions();
            }
        }
    }

    public interface PermissionsCall {
        void okPermissions();

        void notPermissions(ArrayList<String> notpermissions);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // Only this request code reaches the callback; other codes are handled by super alone.
            case REQUEST_PERMISSIONS:
                //申请权限，返回结果，系统自动
                ArrayList<String> notpermissions = new ArrayList<>();
                // The denied list is rebuilt from checkSelfPermission rather than from
                // grantResults.
                for (String permission : permissions) {
                    if (ContextCompat.checkSelfPermission(BaseActivity.this, permission) != PackageManager.PERMISSION_GRANTED) {
                        notpermissions.add(permission);
                    }
                }
                if (notpermissions.size() > 0) {

                }
                // If grantResults is empty, notPermissions is called even when the list is empty;
                // if all are granted but the screen is finishing, no callback is called.
                if (grantResults.length > 0 && notpermissions.isEmpty()) {
                    if (!isFinishing()) {
                        if (call != null) {
                            call.okPermissions();
                        }
                    }
                } else {
                    if (call != null) {
                        call.notPermissions(notpermissions);
                    }
                }
                break;
        }
    }

    /**
     * 跳转页面
     *
     * @param clazz 页面
     */
    public void showActivity(Class<?> clazz) {
        // The null literal matches the String overload, the most specific one, so no extra is put
        // on the intent.
        showActivity(clazz, null);
    }

    /**
     * 跳转页面，并传Int类型数据
     *
     * @param clazz 页面
     * @param value 值。
     */
    public void showActivity(Class<?> clazz, int value) {
        Intent intent = new Intent(BaseActivity.this, clazz);
        // The int is always stored, so the target screen reads it with getIntExtra under
        // EXTRA_VALUE.
        intent.putExtra(EXTRA_VALUE, value);
        startActivity(intent);
    }

    /**
     * 跳转页面，并传String类型数据
     *
     * @param clazz 页面
     * @param value 值。
     */
    public void showActivity(Class<?> clazz, String value) {
        Intent intent = new Intent(BaseActivity.this, clazz);
        if (value != null) {
            intent.putExtra(EXTRA_VALUE, value);
        }
        startActivity(intent);
    }

    /**
     * 跳转页面，并传Serializable类型数据
     *
     * @param clazz 页面
     * @param value 值。
     */
    public void showActivity(Class<?> clazz, Serializable value) {
        Intent intent = new Intent(BaseActivity.this, clazz);
        if (value != null) {
            intent.putExtra(EXTRA_VALUE, value);
        }
        startActivity(intent);
    }


    public void showActivityForResult(Class<?> clazz, Serializable value, int requestCode) {
        Intent intent = new Intent(this, clazz);
        if (value != null) {
            intent.putExtra(EXTRA_VALUE, value);
        }
        // The target's result returns to onActivityResult with this requestCode.
        startActivityForResult(intent, requestCode);
    }

    public void showActivityForResult(Class<?> clazz, int requestCode) {
        // Here null goes to the Serializable overload, so the target starts with no extra.
        showActivityForResult(clazz, null, requestCode);
    }


    /**
     * 屏幕方向
     */
    public boolean isportrait() {
        //默认竖屏
        return true;
    }

    /**
     * 隐藏底部虚拟按键
     */
    protected void hideBottomMenu() {
        // Versions above Honeycomb and below KitKat only hide the navigation bar; from KitKat the
        // status bar is hidden too and immersive sticky keeps both hidden after a swipe shows them
        // for a moment; Honeycomb and older are left unchanged.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //for new api versions.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }

    private boolean setWindowStyle() {
        return false;
    }
}
