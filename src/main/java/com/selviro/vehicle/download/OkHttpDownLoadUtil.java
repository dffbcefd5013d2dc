/*
 * Downloads a list of URLs one after another on an AsyncTask with OkHttp, saving each into an img
 * folder under the app's files directory, named after the URL's last path segment. For each file
 * the callback gets downloadFile with the saved path, then publishProgress with the count done so
 * far; after the last file it gets downloadSuccess. The first failure ends the loop and reports
 * downloadFail, leaving later URLs untried. Every callback runs on the background thread, and
 * cancelling the shared task silences further callbacks. The other helpers create and measure
 * files in that same folder.
 */
package com.selviro.vehicle.download;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.ys.module.log.LogUtils;
import com.selviro.vehicle.MyApp;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class OkHttpDownLoadUtil {

    /**
     * Holds only the most recent task; starting a new batch replaces the reference without
     * stopping an earlier one.
     */
    public static AsyncTask task;

    //异步线程
    public static void dowmloadLocal(List<String> urls, OkHttpDownloadCall call) {
        LogUtils.e("OssOkHttpdownloadUtil：开始下载");

        //异步线程
        task = new AsyncTask() {

            //异步线程，后台执行
            @Override
            protected Integer doInBackground(Object[] objects) {

                try {
                    OkHttpClient mOkHttpClient = new OkHttpClient();
                    // Cancellation is checked before each file.
                    for (int i = 0; i < urls.size() && !isCancelled(); i++) {

                        downloadUtil(mOkHttpClient, urls.get(i), call);

                        if (call != null && !isCancelled()) {
                            // e.g. with 3 URLs, progress arrives as (1,3), (2,3), (3,3).
                            call.publishProgress(i + 1, urls.size());
                        }
                    }

                    //下载成功
                    if (call != null && !isCancelled()) {
                        call.downloadSuccess();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtils.e("OssOkHttpdownloadUtil：下载失败");

                    //下载失败
                    if (call != null && !isCancelled()) {
                        // Called from doInBackground, so listeners must switch to the main thread
                        // themselves before touching views.
                        call.downloadFail(e);
                    }
                }

                return null;

            }

            //更新当前线程状态，在主线程执行
            @Override
            protected void onProgressUpdate(Object[] values) {
                super.onProgressUpdate(values);
            }
        };

        //任务开始，子线程
        task.execute();
    }

    public static void cancelTask() {
        if (task != null) {
            // Only a running task is cancelled and forgotten; a pending or finished one stays
            // referenced.
            if (task.getStatus() == AsyncTask.Status.RUNNING) {
                task.cancel(true);
                task = null;
            }
        }
    }


    //下载处理
    private static void downloadUtil(OkHttpClient mOkHttpClient, final String updateUrl, OkHttpDownloadCall call) throws IOException {
        LogUtils.e("OssOkHttpdownloadUtil:实际下载链接" + updateUrl);

        // A separate full GET is made just to read the length, which is used only in the log line
        // below; OkHttp reports -1 when the server sends no length.
        long orginsize = getContentLength(updateUrl);

        LogUtils.e("OssOkHttpdownloadUtil:getContentLength(updateUrl)" + orginsize);


        //创建请求
        Request request = new Request.Builder().url(updateUrl).build();
        //执行下载任务
        Response response = mOkHttpClient.newCall(request).execute();

        if (response != null) {
            // A non-2xx status closes the response and throws, which ends the whole batch in
            // doInBackground.
            if (!response.isSuccessful()) {
                response.close();
                throw new IOException("Unexpected code " + response);
            }
            InputStream is = response.body().byteStream();
            // Files with the same last path segment overwrite each other, e.g. a/x.jpg and b/x.jpg
            // both land in img/x.jpg.
            File file = creatFilePath(PhotoUtil.getFileName(updateUrl));
            String filePath = file.getAbsolutePath();


            RandomAccessFile RAF = new RandomAccessFile(file, "rw");
            try {
                //随机访问本地文件，从第几个字节开始写数据
                RAF.seek(0);
                // Truncating discards any longer earlier content, so the file ends with exactly
                // the new bytes.
                RAF.setLength(0);


                byte[] buf = new byte[1024];
                int len = 0;
                long total = 0;
                //循环读取数据
                while ((len = is.read(buf)) != -1) {
                    //循环写入到文件
                    RAF.write(buf, 0, len);
                    total += len;
                    LogUtils.e("正在下载");
                }

                LogUtils.e("OssOkHttpdownloadUtil:实际下载长度" + total + ":::::" + orginsize + ",,路径：" + filePath);
            } finally {
                // Closing in finally releases the file and the connection even when a read or
                // write throws.
                RAF.close();
                response.body().close();
                is.close();
            }

            //下载成功

            if (call != null) {
                // Reported only after the file has been fully written and closed.
                call.downloadFile(filePath);
            }

        }

    }

    /**
     * Returns 0 for an empty URL or an unsuccessful response, otherwise the body's declared
     * length, which may be -1; network errors propagate to the caller.
     */
    public static long getContentLength(String downloadUrl) throws IOException {
        if (TextUtils.isEmpty(downloadUrl)) {
            return 0;
        }
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder()
                .url(downloadUrl)
                .build();
        Response response = client.newCall(request).execute();
        if (response != null && response.isSuccessful()) {
            long contentLength = response.body().contentLength();
            response.close();
            return contentLength;
        }
        if (response != null) {
            response.close();
        }
        return 0;
    }

    /**
     * 文件的length
     */
    public static long fileLength(String path) {
        try {
            // Looks up the same img/<last segment> path the downloader writes; 0 means an empty
            // path, a missing folder or file, or an error, so it can't be told apart from an empty
            // file.
            if (TextUtils.isEmpty(path)) {
                return 0;
            }
            File localFile = MyApp.getInstance().getFilesDir();

            File imgDir = new File(localFile.getAbsolutePath() + "/img");
            if (!imgDir.exists()) {
                return 0;
            }
            LogUtils.e("OSS:文件创建成功");
            File file = new File(imgDir, PhotoUtil.getFileName(path));
            if (!file.exists()) {
                return 0;
            }

            long fileSize = getFileSize(file.getPath());
            LogUtils.e("OSS:文件大小：" + getFileSize(file.getPath()));
            return fileSize;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }


    /**
     * Size in bytes via the file channel; 0 for missing paths, directories or I/O errors.
     */
    public static long getFileSize(String path) {
        FileChannel fc = null;
        try {
            File f = new File(path);
            if (f.exists() && f.isFile()) {
                FileInputStream fis = new FileInputStream(f);
                fc = fis.getChannel();
                return fc.size();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fc != null) {
                try {
                    fc.close();
                } catch (IOException e) {
                }
            }
        }
        return 0;
    }

    //创建文件
    public static File creatFilePath(String FileName) {

        // Creates the img folder and an empty file if needed, so RandomAccessFile can open it;
        // returns null if an exception occurs.
        try {
            File localFile = MyApp.getInstance().getFilesDir();

            File imgDir = new File(localFile.getAbsolutePath() + "/img");
            if (!imgDir.exists()) {
                imgDir.mkdirs();
            }
            File file = new File(imgDir, FileName);
            if (!file.exists()) {
                file.createNewFile();
            }

            return file;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
