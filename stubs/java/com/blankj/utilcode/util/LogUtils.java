// Stand-in for utilcode's LogUtils (com.blankj:utilcodex): e/d to android.util.Log, and the log-to-file switch appending to a day file in the app's cache folder.
package com.blankj.utilcode.util;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class LogUtils {
    private static final String TAG = "LogUtils";
    private static final Config CONFIG = new Config();

    private LogUtils() {
    }

    public static Config getConfig() {
        return CONFIG;
    }

    public static void e(Object... contents) {
        log(Log.ERROR, "E", contents);
    }

    public static void d(Object... contents) {
        log(Log.DEBUG, "D", contents);
    }

    private static void log(int priority, String level, Object... contents) {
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
        if (CONFIG.log2FileSwitch) {
            writeToFile(level, message.toString());
        }
    }

    private static synchronized void writeToFile(String level, String message) {
        Date now = new Date();
        File dir = new File(cacheDir(), "log");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return;
        }
        File file = new File(dir, "util-" + new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(now) + ".txt");
        try (Writer writer = new FileWriter(file, true)) {
            writer.write(new SimpleDateFormat("HH:mm:ss.SSS", Locale.US).format(now) + " " + level + "/" + TAG + ": " + message + "\n");
        } catch (IOException e) {
            Log.w(TAG, "log file not written: " + e);
        }
    }

    /**
     * The running application's cache folder, found without a Context as utilcode finds its
     * application; the temp folder when there is none.
     */
    private static File cacheDir() {
        try {
            Object application = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            if (application instanceof Context) {
                return ((Context) application).getCacheDir();
            }
        } catch (ReflectiveOperationException | RuntimeException e) {
            // Fall back to the temp folder below.
        }
        return new File(System.getProperty("java.io.tmpdir"));
    }

    public static final class Config {
        private volatile boolean log2FileSwitch;

        private Config() {
        }

        public Config setLog2FileSwitch(boolean log2FileSwitch) {
            this.log2FileSwitch = log2FileSwitch;
            return this;
        }
    }
}
