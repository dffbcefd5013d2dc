// Stand-in for PictureSelector 2 (com.github.LuckSiege.PictureSelector): opens the system picker (ACTION_GET_CONTENT) and turns its answer into LocalMedia backed by local files.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.util.Log;
import android.webkit.MimeTypeMap;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Launch and result meet through the static pending model; each returned content URI is copied
 * into the cache folder, then cropped and compressed as its settings ask.
 */
public final class PictureSelector {
    private static final String TAG = "PictureSelector";

    /**
     * The settings of the last opened picker, read when its answer comes back.
     */
    private static PictureSelectionModel pending;

    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(activity, mimeType);
    }

    static void setPending(PictureSelectionModel model) {
        pending = model;
    }

    /**
     * The earlier selection followed by the newly picked images, each copied into the cache
     * folder; when that is more than the maximum, the oldest are dropped.
     */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        PictureSelectionModel model = pending;
        if (model == null) {
            return result;
        }
        // The library reads the list from the result intent; here the earlier selection from the
        // pending model comes first, so trimming past the maximum drops it before new picks, and
        // without a pending model the list is empty.
        result.addAll(model.getSelectionMedia());
        if (data != null) {
            List<Uri> uris = new ArrayList<>();
            ClipData clipData = data.getClipData();
            if (clipData != null) {
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    uris.add(clipData.getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
            for (Uri uri : uris) {
                try {
                    result.add(toLocalMedia(model, uri));
                } catch (IOException e) {
                    Log.w(TAG, "cannot read " + uri, e);
                }
            }
        }
        while (result.size() > model.getMaxSelectNum()) {
            result.remove(0);
        }
        return result;
    }

    private static LocalMedia toLocalMedia(PictureSelectionModel model, Uri uri) throws IOException {
        Context context = model.getContext();
        File dir = new File(context.getCacheDir(), "picture_selector");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(context.getContentResolver().getType(uri));
        if (extension == null) {
            extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
        }
        String name = "IMG_" + System.currentTimeMillis() + "_" + Math.abs(uri.hashCode());
        File file = new File(dir, name + "." + (extension != null && !extension.isEmpty() ? extension : "jpg"));
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                throw new IOException("no stream for " + uri);
            }
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
        String path = file.getAbsolutePath();
        String cutPath = null;
        // PictureSelector lets the user crop in an editor; here the centre is cut without asking,
        // and compression is a plain JPEG re-encode at quality 80.
        if (model.isEnableCrop()) {
            cutPath = crop(file, new File(dir, name + "_cut.jpg"), model.getAspectRatioX(), model.getAspectRatioY());
        }
        String compressPath = null;
        if (model.isCompress()) {
            File source = cutPath != null ? new File(cutPath) : file;
            compressPath = source.length() <= model.getMinimumCompressSize() * 1024L
                    ? source.getAbsolutePath()
                    : reencode(source, new File(dir, name + "_compress.jpg"), 80);
        }
        return new LocalMedia(path, compressPath, cutPath);
    }

    /**
     * Cuts the middle of the image to the aspect ratio x:y; without a ratio, or when the image
     * cannot be decoded, the file is used as it is.
     */
    private static String crop(File source, File target, int x, int y) throws IOException {
        Bitmap bitmap = BitmapFactory.decodeFile(source.getAbsolutePath());
        if (bitmap == null || x <= 0 || y <= 0) {
            return source.getAbsolutePath();
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int cropWidth = Math.min(width, height * x / y);
        int cropHeight = Math.min(height, width * y / x);
        Bitmap cropped = Bitmap.createBitmap(bitmap, (width - cropWidth) / 2, (height - cropHeight) / 2,
                Math.max(1, cropWidth), Math.max(1, cropHeight), new Matrix(), true);
        write(cropped, target, 90);
        return target.getAbsolutePath();
    }

    private static String reencode(File source, File target, int quality) throws IOException {
        Bitmap bitmap = BitmapFactory.decodeFile(source.getAbsolutePath());
        if (bitmap == null) {
            return source.getAbsolutePath();
        }
        write(bitmap, target, quality);
        return target.getAbsolutePath();
    }

    private static void write(Bitmap bitmap, File target, int quality) throws IOException {
        try (OutputStream out = new FileOutputStream(target)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
    }
}
