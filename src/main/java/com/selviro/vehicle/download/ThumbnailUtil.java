/*
 * Loads bitmaps for a list of image URLs on an AsyncTask. Each one comes from LruCacheUtils'
 * memory or disk cache when present; otherwise it is read from a plain URL stream and stored
 * there. Each URL's bitmap goes to the callback in list order, followed by downloadSuccess. The
 * first failed fetch reports downloadFail and stops the batch without a success call. Callbacks
 * run on the background thread and stop once the shared task is cancelled.
 */
package com.selviro.vehicle.download;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import com.ys.module.log.LogUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.URL;
import java.util.List;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class ThumbnailUtil {


    // log print
    private static final String TAG = "ThumbnailUtil";

    /**
     * Only the latest task is held; a new call replaces it without cancelling the previous one.
     */
    public static AsyncTask task;

    //异步线程
    public static void dowmloadLocal(List<String> urls, ThumbnailCall call) {
        LogUtils.e("ThumbnailUtil：开始加载");

        //异步线程
        task = new AsyncTask() {

            //异步线程，后台执行
            @Override
            protected Integer doInBackground(Object[] objects) {
                for (int i = 0; i < urls.size() && !isCancelled(); i++) {

                    String url = urls.get(i);
                    // Needs an LruCacheUtils instance to exist; without one the lookup returns
                    // null and every image is fetched from the network.
                    Bitmap bitmap = LruCacheUtils.getPicFromMemory(url);

                    if (bitmap == null) {
                        try {
                            LogUtils.e("ThumbnailUtil：加载的图片" + url);
                            InputStream inputStream = new URL(url).openStream();
                            // A stream that doesn't decode gives null; savePicToMemory then fails
                            // inside its own catch, and the callback still receives the URL with a
                            // null bitmap.
                            bitmap = BitmapFactory.decodeStream(inputStream);
                            inputStream.close();
                            LruCacheUtils.savePicToMemory(url, bitmap);

                        } catch (Exception e) {
                            e.printStackTrace();
                            //下载失败
                            if (call != null && !isCancelled()) {
                                call.downloadFail(e);
                            }
                            // Returning here skips the remaining URLs and downloadSuccess.
                            return null;
                        }
                    }

                    if (call != null && !isCancelled()) {
                        // Called on the worker thread; listeners must post to the main thread
                        // before updating views.
                        call.publishProgress(url, bitmap);
                    }
                }

                //下载成功
                if (call != null && !isCancelled()) {
                    call.downloadSuccess();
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
            if (task.getStatus() == AsyncTask.Status.RUNNING) {
                // Only a running task is cancelled; isCancelled then stops the loop before the
                // next URL and silences further callbacks.
                task.cancel(true);
                task = null;
            }
        }
    }


    //下载处理
    private static void downloadUtil(OkHttpClient mOkHttpClient, final String updateUrl, String filePath) throws IOException {
        LogUtils.e("ThumbnailUtil:实际下载链接" + updateUrl);

        long orginsize = OkHttpDownLoadUtil.getContentLength(updateUrl);

        LogUtils.e("ThumbnailUtil:getContentLength(updateUrl)" + orginsize);


        //创建请求
        Request request = new Request.Builder().url(updateUrl).build();
        //创建执行下载任务的对象
        Call call = mOkHttpClient.newCall(request);
        //执行下载任务
        Response response = call.execute();

        if (response != null) {
            if (!response.isSuccessful()) {
                response.close();
                throw new IOException("Unexpected code " + response);
            }
            InputStream is = response.body().byteStream();

            File file = craetFilePath(filePath);

            RandomAccessFile RAF = new RandomAccessFile(file, "rw");
            try {
                //随机访问本地文件，从第几个字节开始写数据
                RAF.seek(0);
                RAF.setLength(0);


                byte[] buf = new byte[1024];
                int len = 0;
                long total = 0;
                //循环读取数据
                while ((len = is.read(buf)) != -1) {
                    //循环写入到文件
                    RAF.write(buf, 0, len);
                    total += len;

                }

                LogUtils.e("OssOkHttpdownloadUtil:实际下载长度" + total + ":::::" + orginsize + ",,路径：" + filePath);
            } finally {
                RAF.close();
                response.body().close();
                is.close();
            }

            //下载成功


        }



    }


    //创建文件对象
    public static File craetFilePath(String FilePath) {

        try {
            return new File(FilePath);
        } catch (
                Exception e) {
            e.printStackTrace();
        }
        return null;
    }


}
