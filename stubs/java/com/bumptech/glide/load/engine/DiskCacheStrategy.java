// Stand-in for Glide 4's DiskCacheStrategy (com.github.bumptech.glide:glide): the one strategy the app names.
package com.bumptech.glide.load.engine;

public final class DiskCacheStrategy {
    public static final DiskCacheStrategy ALL = new DiskCacheStrategy();

    private DiskCacheStrategy() {
    }
}
