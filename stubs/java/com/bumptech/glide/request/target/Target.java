// Stand-in for Glide 4's Target (com.github.bumptech.glide:glide): what a load goes into (the app only receives it in its listeners).
package com.bumptech.glide.request.target;

public interface Target<R> {
}
