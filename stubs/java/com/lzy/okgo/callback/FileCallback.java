// Stand-in for OkGo's FileCallback (com.lzy.net:okgo): writes the response body into the named file, with progress on the main thread.
package com.lzy.okgo.callback;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

/**
 * Writes the body to destFileDir/destFileName, posting progress at most every 300 ms and once at
 * the end, where an unknown length reports 1 if any bytes came.
 */
public abstract class FileCallback implements Callback<File> {
    /**
     * The least time between two progress reports, as OkGo refreshes its progress.
     */
    private static final long REFRESH_MILLIS = 300;

    private final String destFileDir;
    private final String destFileName;
    private File destFile;

    public FileCallback(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    @Override
    public void onStart(Request<File, ? extends Request> request) {
    }

    @Override
    public void onError(Response<File> response) {
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void downloadProgress(Progress progress) {
    }

    @Override
    public File convertResponse(okhttp3.Response response) throws IOException {
        File dir = new File(destFileDir);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        destFile = new File(dir, destFileName);
        ResponseBody body = response.body();
        if (body == null) {
            throw new IOException("empty response");
        }
        long total = body.contentLength();
        long current = 0;
        long lastReport = 0;
        byte[] buffer = new byte[8192];
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(destFile)) {
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                current += read;
                long now = System.currentTimeMillis();
                if (now - lastReport >= REFRESH_MILLIS) {
                    lastReport = now;
                    report(current, total);
                }
            }
        }
        report(current, total <= 0 ? current : total);
        return destFile;
    }

    @Override
    public File partialBody() {
        return destFile;
    }

    private void report(long current, long total) {
        // OkGo's Progress also carries sizes and speed; only fraction is filled here.
        final Progress progress = new Progress();
        progress.fraction = total > 0 ? (float) current / total : 0f;
        OkGo.getInstance().runOnMain(() -> downloadProgress(progress));
    }
}
