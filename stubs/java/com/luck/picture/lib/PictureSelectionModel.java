// Stand-in for PictureSelector 2's PictureSelectionModel (com.github.LuckSiege.PictureSelector): the picker settings the app chains, ending in forResult.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the chained picker settings and hands them to PictureSelector through forResult, which
 * stores this model as the pending one before launching the system picker.
 */
public final class PictureSelectionModel {
    private final Activity activity;
    private final int mimeType;
    private int maxSelectNum = 9;
    private int selectionMode = PictureConfig.MULTIPLE;
    private boolean compress;
    private int minimumCompressSize = 100;
    private boolean enableCrop;
    private int aspectRatioX;
    private int aspectRatioY;
    private final List<LocalMedia> selectionMedia = new ArrayList<>();

    PictureSelectionModel(Activity activity, int mimeType) {
        this.activity = activity;
        this.mimeType = mimeType;
    }

    /**
     * Taken for the call shape; the system picker draws its own thumbnails.
     */
    public PictureSelectionModel imageEngine(ImageEngine engine) {
        return this;
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    public PictureSelectionModel compress(boolean compress) {
        this.compress = compress;
        return this;
    }

    public PictureSelectionModel selectionMedia(List<LocalMedia> selectionMedia) {
        this.selectionMedia.clear();
        if (selectionMedia != null) {
            this.selectionMedia.addAll(selectionMedia);
        }
        return this;
    }

    /**
     * In KB: images up to this size are not compressed.
     */
    public PictureSelectionModel minimumCompressSize(int minimumCompressSize) {
        this.minimumCompressSize = minimumCompressSize;
        return this;
    }

    /**
     * Taken for the call shape; the system picker lays out its own grid.
     */
    public PictureSelectionModel imageSpanCount(int imageSpanCount) {
        return this;
    }

    public PictureSelectionModel selectionMode(int selectionMode) {
        this.selectionMode = selectionMode;
        return this;
    }

    public PictureSelectionModel enableCrop(boolean enableCrop) {
        this.enableCrop = enableCrop;
        return this;
    }

    public PictureSelectionModel withAspectRatio(int aspectRatioX, int aspectRatioY) {
        this.aspectRatioX = aspectRatioX;
        this.aspectRatioY = aspectRatioY;
        return this;
    }

    /**
     * Opens the system picker; the activity gets its answer in onActivityResult under this code.
     */
    public void forResult(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType(mimeType == PictureConfig.TYPE_IMAGE ? "image/*" : "*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // Any mode other than MULTIPLE, or a maximum of one, lets the user pick a single item; the
        // count limit is applied only afterwards, by trimming in obtainMultipleResult, not while
        // picking.
        if (selectionMode == PictureConfig.MULTIPLE && maxSelectNum > 1) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        PictureSelector.setPending(this);
        activity.startActivityForResult(intent, requestCode);
    }

    Context getContext() {
        return activity.getApplicationContext();
    }

    int getMaxSelectNum() {
        return maxSelectNum;
    }

    boolean isCompress() {
        return compress;
    }

    int getMinimumCompressSize() {
        return minimumCompressSize;
    }

    boolean isEnableCrop() {
        return enableCrop;
    }

    int getAspectRatioX() {
        return aspectRatioX;
    }

    int getAspectRatioY() {
        return aspectRatioY;
    }

    List<LocalMedia> getSelectionMedia() {
        return selectionMedia;
    }
}
