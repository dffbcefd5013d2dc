/*
 * Takes the text after the last slash as the file name, e.g. a/b/c.jpg gives c.jpg; split drops
 * trailing empty parts, so a/b/ gives b.
 */
package com.selviro.vehicle.download;

public class PhotoUtil {

    public static String getFileName(String url) {
        String filename;
        if (url.contains("/")) {
            String[] split = url.split("/");
            filename = split[split.length - 1];
        } else {
            filename = url;
        }
        return filename;
    }
}
