// Stand-in for PictureSelector 2's LocalMedia (com.github.LuckSiege.PictureSelector): one picked image, as local file paths.
package com.luck.picture.lib.entity;

public class LocalMedia {
    private final String path;
    private final String compressPath;
    private final String cutPath;

    public LocalMedia(String path, String compressPath, String cutPath) {
        this.path = path;
        this.compressPath = compressPath;
        this.cutPath = cutPath;
    }

    public String getPath() {
        return path;
    }

    /**
     * The compressed copy (of the cropped copy when cropping is on), the uncompressed file when it
     * is small enough, or null when compression is off.
     */
    public String getCompressPath() {
        return compressPath;
    }

    /**
     * The cropped copy, or null when cropping is off.
     */
    public String getCutPath() {
        return cutPath;
    }
}
