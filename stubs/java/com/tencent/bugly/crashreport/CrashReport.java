// Stand-in for Tencent Bugly's CrashReport: the crash-report service is outside this machine, so initialisation only logs.
package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

public final class CrashReport {

    private CrashReport() {
    }

    public static void initCrashReport(Context context, String appId, boolean isDebug) {
        Log.i("CrashReport", "crash reporting not connected (app id " + appId + ", debug " + isDebug + ")");
    }
}
