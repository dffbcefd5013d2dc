/*
 * Caches bitmaps by URL in a process-wide in-memory LruCache, backed by JPEG copies in the app's
 * cache directory named after the URL's last path segment. The constructor creates the shared
 * cache, so an instance must be built before the static methods are used. Until then, or after
 * clearCache, calls that touch the cache throw inside their catch blocks before reaching the disk.
 * getPicFromMemory checks memory first, then disk, and puts disk hits back into memory.
 */
package com.selviro.vehicle.download;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.util.LruCache;

import com.ys.module.log.LogUtils;
import com.selviro.vehicle.MyApp;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Date;

public class LruCacheUtils {

    /**
     * Shared by all instances; each construction replaces it with a new, empty cache.
     */
    private static LruCache<String, Bitmap> mLruCache;


    public LruCacheUtils(Context context) {
        long maxMemory = Runtime.getRuntime().maxMemory();
        //设置最大的内存3/8用来存放图片
        int cacheSize = (int) Math.min(maxMemory * 3 / 8, Integer.MAX_VALUE);

        //创建LruCache
        mLruCache = new LruCache<String, Bitmap>(cacheSize) {
            //主要返回存放图片实际内存大小
            @Override
            protected int sizeOf(String key, Bitmap bitmap) {
                // Entries are weighed in bytes, matching the byte-based budget, so eviction begins
                // once the decoded pixels together exceed it.
                return bitmap.getByteCount();
            }
        };

    }

    //保存图片到内存
    public static void savePicToMemory(String url, Bitmap bitmap) {
        try {
            //保存图片名字
            LogUtils.e("key:::::保存图片：："+url);
            //保存图片到内存中
            mLruCache.put(url, bitmap);

            //获取手机的缓存目录
            File localFile = MyApp.getInstance().getCacheDir();
            // The disk copy is written only once per file name; saving another bitmap under a URL
            // with the same last segment leaves the old file in place.
            String savePath = localFile.getAbsolutePath() + File.separator +  PhotoUtil.getFileName(url);
            File file = new File(savePath);
            if (!file.exists()) {
                File saveFile = new File(localFile, PhotoUtil.getFileName(url));
                FileOutputStream outStream = new FileOutputStream(saveFile);
                //壓縮圖片
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outStream);
                outStream.flush();
                outStream.close();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //从内存中得到图片
    public static Bitmap getPicFromMemory(String url) {
        Bitmap bitmap = null;
        try {
            LogUtils.e("key:::::" + url);
            //从LurCache中根据key得到图片
            bitmap = mLruCache.get(url);
            if (bitmap == null) {
                LogUtils.e("key:::::" + url+"图片未缓存");
                //从缓存中找
                String localPath = MyApp.getInstance().getCacheDir().getAbsolutePath() + File.separator + PhotoUtil.getFileName(url);
                File file = new File(localPath);
                if (file.exists()) {
                    LogUtils.e("key:::::" + url+"有图片");
                    //从缓存目录中读取到图片并得到bitmap
                    InputStream inputStream = new FileInputStream(localPath);
                    // decodeStream returns null for unreadable data; the put below then throws
                    // into the catch, and null is returned.
                    bitmap = BitmapFactory.decodeStream(inputStream);
                    inputStream.close();
                    //添加到内存
                    mLruCache.put(url, bitmap);
                }

            }else{
                LogUtils.e("key:::::" + url+"图片已缓存");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }


    public static void removePicFromMemory(String url, boolean isVideo) {
        try {
            mLruCache.remove(url);

            File localFile = MyApp.getInstance().getCacheDir();
            // Video thumbnails carry a "thumb" prefix, e.g. .../clip.mp4 maps to thumbclip.mp4;
            // other entries use the bare name.
            String savePath = localFile.getAbsolutePath() + File.separator + (isVideo ? "thumb" : "") + PhotoUtil.getFileName(url);
            File file = new File(savePath);
            if (file.exists()) {
                file.delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * 清除缓存
     */
    public static void clearCache() {
        if (mLruCache != null) { // 不为null才进行清理操作
            if (mLruCache.size() > 0) {
                Log.d("CacheUtils", "mMemoryCache.size() " + mLruCache.size());
                mLruCache.evictAll();
                Log.d("CacheUtils", "mMemoryCache.size()" + mLruCache.size());
            }
            // The reference is dropped after clearing, so a new instance must be constructed
            // before anything is cached again.
            mLruCache = null;
        }


    }

    /**
     * 判断文件是否存在，存在时返回其路径
     */
    public static String isExit(String tag) {
        // Checks the disk only, not memory: it returns the cache-directory path for the URL's last
        // segment if that file exists, otherwise null.
        String localPath = MyApp.getInstance().getCacheDir().getAbsolutePath() + File.separator + PhotoUtil.getFileName(tag);

        File file = new File(localPath);

        if (file.exists()) {
            return localPath;
        }
        return null;
    }


    //将图片保存到缓存目录，返回保存路径
    public static String saveBitmapLruCache(Bitmap bitmap) {
        String name = "";
        try {
            //获取手机的缓存目录
            File savefile = MyApp.getInstance().getCacheDir();
            // Named by the current time in milliseconds, so two saves in the same millisecond
            // target the same file; the bitmap is not added to the memory cache, and "" is
            // returned on failure.
            name = new Date().getTime() + ".jpg";
            String savePath =  savefile.getAbsolutePath() + File.separator +name;
            File file = new File(savefile,  name);
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            //压缩
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
            return  savePath;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return  "";
    }


}
