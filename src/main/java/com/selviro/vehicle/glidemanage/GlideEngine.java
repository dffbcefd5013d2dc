package com.selviro.vehicle.glidemanage;

import com.luck.picture.lib.engine.ImageEngine;

/**
 * The picture picker's image loader; the picker asks nothing of it. One instance serves every picker.
 */
public class GlideEngine implements ImageEngine {

    private static final GlideEngine INSTANCE = new GlideEngine();

    private GlideEngine() {
    }

    public static GlideEngine createGlideEngine() {
        return INSTANCE;
    }
}
