// Stand-in for utilcode's LogUtils (com.blankj:utilcodex): e/d to android.util.Log. The log-to-file switch is taken but writes nothing (the app turns it on only in debug builds).
package com.blankj.utilcode.util;

import android.util.Log;

public final class LogUtils {
    private static final String TAG = "LogUtils";
    private static final Config CONFIG = new Config();

    private LogUtils() {
    }

    public static Config getConfig() {
        return CONFIG;
    }

    public static void e(Object... contents) {
        log(Log.ERROR, contents);
    }

    public static void d(Object... contents) {
        log(Log.DEBUG, contents);
    }

    private static void log(int priority, Object... contents) {
        StringBuilder message = new StringBuilder();
        if (contents != null) {
            for (int i = 0; i < contents.length; i++) {
                if (i > 0) {
                    message.append(", ");
                }
                message.append(contents[i]);
            }
        } else {
            message.append("null");
        }
        Log.println(priority, TAG, message.toString());
    }

    public static final class Config {
        private Config() {
        }

        public Config setLog2FileSwitch(boolean log2FileSwitch) {
            return this;
        }
    }
}
