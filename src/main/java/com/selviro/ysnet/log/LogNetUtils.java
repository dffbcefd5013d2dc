package com.selviro.ysnet.log;

import android.util.Log;

import com.ys.module.log.LogUtils;

/**
 * Log of the HTTP layer. It follows the error switch of LogUtils.
 */
public class LogNetUtils {
    private static final String TAG = "ysnet_log";

    public static void e(String content) {
        if (!LogUtils.allowE) return;
        Log.e(TAG, content);
    }
}
