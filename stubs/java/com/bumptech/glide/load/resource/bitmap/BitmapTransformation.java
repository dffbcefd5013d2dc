// Stand-in for Glide 4's BitmapTransformation (com.github.bumptech.glide:glide): a change made to a decoded bitmap for a given output size.
package com.bumptech.glide.load.resource.bitmap;

import android.graphics.Bitmap;

public abstract class BitmapTransformation {

    public abstract Bitmap transform(Bitmap source, int outWidth, int outHeight);
}
