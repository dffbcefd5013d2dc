// Stand-in for Glide 4's RequestOptions (com.github.bumptech.glide:glide): crop, placeholder and cache choice of a request (changed in place, as in Glide).
package com.bumptech.glide.request;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

public class RequestOptions {
    private BitmapTransformation transformation;
    private int placeholderId;

    public static RequestOptions bitmapTransform(BitmapTransformation transformation) {
        RequestOptions options = new RequestOptions();
        options.transformation = transformation;
        return options;
    }

    public RequestOptions centerCrop() {
        transformation = new CenterCrop();
        return this;
    }

    public RequestOptions placeholder(int resourceId) {
        placeholderId = resourceId;
        return this;
    }

    /**
     * Accepted and left unused: this stand-in keeps no cache, so every load fetches its source
     * afresh.
     */
    public RequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        return this;
    }

    public void mergeFrom(RequestOptions other) {
        if (other.transformation != null) {
            transformation = other.transformation;
        }
        if (other.placeholderId != 0) {
            placeholderId = other.placeholderId;
        }
    }

    public void setTransformation(BitmapTransformation transformation) {
        this.transformation = transformation;
    }

    public BitmapTransformation getTransformation() {
        return transformation;
    }

    public int getPlaceholderId() {
        return placeholderId;
    }

    /**
     * Scales the image to cover the output size and cuts off what overhangs, keeping the middle.
     */
    private static final class CenterCrop extends BitmapTransformation {
        @Override
        public Bitmap transform(Bitmap source, int outWidth, int outHeight) {
            if (source.getWidth() == outWidth && source.getHeight() == outHeight) {
                return source;
            }
            float scale = Math.max((float) outWidth / source.getWidth(), (float) outHeight / source.getHeight());
            Matrix matrix = new Matrix();
            matrix.setScale(scale, scale);
            matrix.postTranslate((outWidth - source.getWidth() * scale) / 2f, (outHeight - source.getHeight() * scale) / 2f);
            Bitmap result = Bitmap.createBitmap(outWidth, outHeight, Bitmap.Config.ARGB_8888);
            new Canvas(result).drawBitmap(source, matrix, new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG));
            return result;
        }
    }
}
