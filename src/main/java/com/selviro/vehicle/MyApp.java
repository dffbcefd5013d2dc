/*
 * Application entry point that stores itself as a static singleton and, in onCreate, sets up
 * routing, shared preferences, logging, crash reporting, a cache helper and the OkGo HTTP client.
 * getInstance returns null until onCreate has run.
 */
package com.selviro.vehicle;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lzy.okgo.OkGo;
import com.tencent.bugly.crashreport.CrashReport;
import com.ys.module.log.LogUtils;
import com.ys.module.sharedpreferences.SPHelper;
import com.selviro.vehicle.download.LruCacheUtils;

public class MyApp extends Application {
    private static MyApp myApp;

    public static MyApp getInstance() {
        return myApp;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        myApp = this;
        initRouter(this);
        SPHelper.init(this);
        LogUtils.setLog(LogUtils.WARN_LOG);
        LogUtils.setLog(BuildConfig.DEBUG);
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
        new LruCacheUtils(this);
        OkGo.getInstance().init(this);

        // Log-to-file for the utilcode logger is on only in debug builds.
        com.blankj.utilcode.util.LogUtils.getConfig().setLog2FileSwitch(BuildConfig.DEBUG);
    }

    public static void initRouter(Application application) {
        ARouter.init(application);
    }
}
