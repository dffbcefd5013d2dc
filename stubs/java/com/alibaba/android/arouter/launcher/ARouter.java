// Stand-in for ARouter (com.alibaba:arouter-api): the app declares no routes and no injected fields, so init and inject have nothing to set up.
package com.alibaba.android.arouter.launcher;

import android.app.Application;
import android.util.Log;

public final class ARouter {
    private static final String TAG = "ARouter";
    private static final ARouter INSTANCE = new ARouter();
    private static volatile boolean initialized;

    private ARouter() {
    }

    public static void init(Application application) {
        initialized = true;
        Log.i(TAG, "initialised for " + application.getPackageName() + " (no routes)");
    }

    public static ARouter getInstance() {
        if (!initialized) {
            throw new IllegalStateException("ARouter.init must be called first");
        }
        return INSTANCE;
    }

    /**
     * Fills a target's routed fields. The app's classes have none, so there is nothing to fill.
     */
    public void inject(Object target) {
    }
}
