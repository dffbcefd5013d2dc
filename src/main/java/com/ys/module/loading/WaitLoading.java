package com.ys.module.loading;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;

import com.ys.module.log.LogUtils;

/**
 * Description: 等待框.
 * <p> 通过Handler.Runnable延迟一定时间后再显示，再关闭。会在500ms后显示。
 */
public class WaitLoading {
    /**
     * The holder class defers creating the instance until the first getInstance call. JVM class
     * initialization makes that creation thread-safe.
     */
    private static class SingletonHolder {
        private static final WaitLoading instance = new WaitLoading();
    }

    public static WaitLoading getInstance() {
        return WaitLoading.SingletonHolder.instance;
    }

    /**
     * Bound to the main looper so the delayed runnable always touches the dialog on the UI thread,
     * whatever thread calls show.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private WaitLoading() {
    }

    private CustomProgressDialog progressDialog;
    private Context mContext = null;
    private String text = null;

    public void show(Context context) {
        show(context, "");
    }

    private boolean isShow = false;

    /**
     * Only records the request. The dialog appears 500 ms later unless dismiss runs first. If it
     * is already showing, the new text is not applied.
     */
    public void show(Context context, String text) {
        isShow = true;
        mContext = context;
        this.text = text;
        if (progressDialog != null && progressDialog.isShowing()) {
            return;
        }
        LogUtils.e("弹框事件开启");
        mHandler.postDelayed(mRun, 500);
    }

    public void dismiss() {
        isShow = false;
        // A load that finishes within 500 ms removes the pending runnable, so the dialog never
        // appears.
        mHandler.removeCallbacks(mRun);
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                // The dialog's context wraps the context it was created with. Unwrapping reaches
                // the Activity so its state can be checked.
                ContextWrapper cw = (ContextWrapper) progressDialog.getContext();
                Context baseContext = cw.getBaseContext();
                if (baseContext instanceof Activity) {
                    // Dismissing on a finishing or destroyed Activity's window is skipped. The
                    // dialog is dropped instead, so it no longer counts as showing.
                    if (!((Activity) baseContext).isFinishing() && !((Activity) baseContext).isDestroyed()) {
                        progressDialog.dismiss();
                    } else {
                        progressDialog = null;
                    }
                } else {
                    progressDialog.dismiss();
                }
            }
        } catch (Exception ignored) {
        }
    }

    private final Runnable mRun = new Runnable() {
        @Override
        public void run() {
            // Guards against a dismiss that came after this runnable was posted.
            if (!isShow) {
                return;
            }
            // Created with the context last passed to show, and made again when a later show
            // passes another one, so it opens on the screen that asked for it.
            if (null != mContext && (progressDialog == null
                    || ((ContextWrapper) progressDialog.getContext()).getBaseContext() != mContext)) {
                progressDialog = new CustomProgressDialog(mContext);
                progressDialog.setCanceledOnTouchOutside(true);
            }
            LogUtils.e("弹框显示了");
            progressDialog.show(text);
        }
    };


}
