// Stand-in for PictureSelector 2's PictureConfig (com.github.LuckSiege.PictureSelector): selection-mode and media-kind values.
package com.luck.picture.lib.config;

public final class PictureConfig {
    public static final int TYPE_IMAGE = 1;
    public static final int MULTIPLE = 2;

    private PictureConfig() {
    }
}
