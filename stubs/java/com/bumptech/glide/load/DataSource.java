// Stand-in for Glide 4's DataSource (com.github.bumptech.glide:glide): where a loaded image came from.
package com.bumptech.glide.load;

public enum DataSource {
    LOCAL,
    REMOTE,
    MEMORY_CACHE
}
