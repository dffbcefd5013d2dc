/*
 * Callbacks for batch file downloads: saved paths, progress counts, and the final result.
 */
package com.selviro.vehicle.download;

public interface OkHttpDownloadCall {


    void publishProgress(int count, int total);

    void downloadSuccess();

    void downloadFail(Exception e);

    void downloadFile(String filePath);
}
