/*
 * Callbacks for thumbnail loading: each URL with its bitmap, then completion or failure.
 */
package com.selviro.vehicle.download;

import android.graphics.Bitmap;

public interface ThumbnailCall {

    void publishProgress(String url, Bitmap bitmap);

    void downloadSuccess();

    void downloadFail(Exception e);
}
