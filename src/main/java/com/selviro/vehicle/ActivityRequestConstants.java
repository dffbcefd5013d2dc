package com.selviro.vehicle;

/**
 * activity 跳转请求值,避免重复
 */
public class ActivityRequestConstants {
    /**
     * Keep it distinct from other request codes in the app.
     */
    public static final int REQUEST_SCAN = 1001;
}
