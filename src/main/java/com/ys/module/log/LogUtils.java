/*
 * Writes to the Android log under one fixed tag and starts each message with the calling method,
 * file and line. Five static flags turn each level on or off. d, e, i, v and w check their flag,
 * then call log. log adds the caller prefix and splits long text into pieces of at most
 * SINGLE_LOG_LENGTH characters, which logPrint writes at the chosen level. setLog sets all flags
 * at once, either to one boolean or from a threshold level. The caller fields are static state
 * that only getCallerStackTraceElement writes.
 */
package com.ys.module.log;

import android.text.TextUtils;
import android.util.Log;

/**
 * Des : logUtil.
 * <p>可进行全局控制，提供不同级别的日志开启，输出的信息包含函数名和行数.
 */
public class LogUtils {
    // 是否允许输出log
    @SuppressWarnings("WeakerAccess")
    public static boolean allowD = true;
    @SuppressWarnings("WeakerAccess")
    public static boolean allowE = true;
    @SuppressWarnings("WeakerAccess")
    public static boolean allowI = true;
    @SuppressWarnings("WeakerAccess")
    public static boolean allowV = true;
    @SuppressWarnings("WeakerAccess")
    public static boolean allowW = true;

    // 日志类型
    @SuppressWarnings("WeakerAccess")
    public static final int VERBOSE_LOG = 1;
    @SuppressWarnings("WeakerAccess")
    public static final int DEBUG_LOG = 2;
    @SuppressWarnings("WeakerAccess")
    public static final int INFO_LOG = 3;
    @SuppressWarnings("WeakerAccess")
    public static final int WARN_LOG = 4;
    @SuppressWarnings("WeakerAccess")
    public static final int ERROR_LOG = 5;
    @SuppressWarnings("WeakerAccess")
    public static final int CLOSE_LOG = 6;

    /**
     * 日志类型.
     */
    @SuppressWarnings("WeakerAccess")
    public enum Type {
        D, E, I, V, W
    }

    /**
     * 设置自定义的TAG前缀
     */
    @SuppressWarnings("WeakerAccess")
    public static String customTagPrefix = "";

    /**
     * 单条日志长度.
     */
    @SuppressWarnings("WeakerAccess")
    public static final int SINGLE_LOG_LENGTH = 3600;


    /**
     * 获取进行调用的函数名和代码行数.
     *
     * @return 格式为==test(FragmentTest.java:12)==
     */
    public static synchronized String getCallerStackTraceElement() {
        // Index 5 depends on a fixed call depth. Calling log or this method directly, rather than
        // through d, e, i, v or w, reads a different frame.
        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        StringBuffer tag = new StringBuffer();
        // With fewer than six frames the prefix is empty and the message is logged without it.
        if (stackTrace != null && stackTrace.length >= 6) {
            className = stackTrace[5].getFileName();
            methodName = stackTrace[5].getMethodName();
            lineNumber = stackTrace[5].getLineNumber();

            tag.append("==");
            tag.append(methodName);
            tag.append("(");
            tag.append(className);
            tag.append(":");
            tag.append(lineNumber);
            tag.append(")==");
        }

        return tag.toString();
    }

    @SuppressWarnings("WeakerAccess")
    public static void d(String content) {
        if (!allowD) return;
        log(Type.D, content);
    }

    @SuppressWarnings("WeakerAccess")
    public static void e(String content) {
        if (!allowE) return;
        log(Type.E, content);
    }

    @SuppressWarnings("WeakerAccess")
    public static void i(String content) {
        if (!allowI) return;
        log(Type.I, content);
    }

    @SuppressWarnings("WeakerAccess")
    public static void v(String content) {
        if (!allowV) return;
        log(Type.V, content);
    }

    @SuppressWarnings("WeakerAccess")
    public static void w(String content) {
        if (!allowW) return;
        log(Type.W, content);
    }

    @SuppressWarnings("WeakerAccess")
    public static void log(Type type, String content) {
        // Example: 8000 characters, prefix included, print as 3600, 3600, then the last 800. At
        // exactly 7200, two pieces print and the empty remainder is skipped by the check below.
        content = getCallerStackTraceElement() + content;
        while (content.length() > SINGLE_LOG_LENGTH) {
            logPrint(type, content.substring(0, SINGLE_LOG_LENGTH));
            content = content.substring(SINGLE_LOG_LENGTH);
        }
        if (!TextUtils.isEmpty(content)) {
            logPrint(type, content);
        }
    }

    @SuppressWarnings("WeakerAccess")
    public static void logPrint(Type type, String content) {
        // generateTag returns the same constant on every call, so all levels share one tag.
        String tag = generateTag();
        switch (type) {
            case D:
                Log.d(tag, content);
                break;
            case E:
                Log.e(tag, content);
                break;
            case I:
                Log.i(tag, content);
                break;
            case V:
                Log.v(tag, content);
                break;
            case W:
                Log.w(tag, content);
                break;
        }
    }

    /**
     * 设置是否输出log.
     * @param allowLog true 表示输出，false 不显示
     */
    @SuppressWarnings("WeakerAccess")
    public static void setLog(boolean allowLog) {
        // The chained assignment gives all five flags the same value.
        allowV = allowD = allowI = allowW = allowE = allowLog;
    }

    /**
     * 按照等级输出log.
     * @param level log等级
     */
    @SuppressWarnings("WeakerAccess")
    public static void setLog(int level) {
        // Each level turns off everything below it. For example, setLog(WARN_LOG) leaves only w
        // and e printing. Values outside 1 to 6 leave the flags unchanged.
        switch (level) {
            case VERBOSE_LOG:
                allowV = allowD = allowI = allowW = allowE = true;
                break;
            case DEBUG_LOG:
                allowV = false;
                allowD = allowI = allowW = allowE = true;
                break;
            case INFO_LOG:
                allowV = allowD = false;
                allowI = allowW = allowE = true;
                break;
            case WARN_LOG:
                allowV = allowD = allowI = false;
                allowW = allowE = true;
                break;
            case ERROR_LOG:
                allowV = allowD = allowI = allowW = false;
                allowE = true;
                break;
            case CLOSE_LOG:
                allowV = allowD = allowI = allowW = allowE = false;
                break;
            default:
                break;
        }
    }

    /**
     * Shared between threads, so they are only written inside the synchronized
     * getCallerStackTraceElement.
     */
    private static String className;
    private static String methodName;
    private static int lineNumber;

    private static String generateTag() {
        return "zlsd_log";
    }
}
