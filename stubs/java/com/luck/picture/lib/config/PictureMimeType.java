// Stand-in for PictureSelector 2's PictureMimeType (com.github.LuckSiege.PictureSelector): the media kind the app opens the gallery for.
package com.luck.picture.lib.config;

public final class PictureMimeType {

    private PictureMimeType() {
    }

    public static int ofImage() {
        return PictureConfig.TYPE_IMAGE;
    }
}
