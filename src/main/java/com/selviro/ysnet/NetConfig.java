package com.selviro.ysnet;

public class NetConfig {
    /**
     * Root of the backend, without a trailing slash, since every path starts with "/". Read from
     * the system property selviro.url.root.
     */
    public static String URL_ROOT = System.getProperty("selviro.url.root", "http://api.example");
}
