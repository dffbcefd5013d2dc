// Stand-in for OkGo's base Request (com.lzy.net:okgo): tag and execute; the call runs on OkHttp's threads and every callback comes on the main thread.
package com.lzy.okgo.request.base;

import android.util.Log;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Response;

import java.io.IOException;

import okhttp3.Call;

/**
 * execute posts onStart, then runs the call on OkHttp's threads; every outcome, including an HTTP
 * error status or a failed conversion, ends in onSuccess or onError followed by onFinish on the
 * main thread.
 */
public abstract class Request<T, R extends Request> {
    protected final String url;
    protected Object tag;

    protected Request(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    protected abstract okhttp3.Request buildRequest();

    public void execute(final Callback<T> callback) {
        final OkGo okGo = OkGo.getInstance();
        okGo.runOnMain(() -> callback.onStart(this));
        okhttp3.Request request;
        try {
            request = buildRequest();
        } catch (IllegalArgumentException e) {
            deliverError(okGo, callback, null, e);
            return;
        }
        okGo.getOkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliverError(okGo, callback, null, e);
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                try {
                    if (!response.isSuccessful()) {
                        deliverError(okGo, callback, null, new IOException("HTTP " + response.code()));
                        return;
                    }
                    T body = callback.convertResponse(response);
                    okGo.runOnMain(() -> {
                        callback.onSuccess(new Response<>(body));
                        callback.onFinish();
                    });
                } catch (Throwable e) {
                    deliverError(okGo, callback, callback.partialBody(), e);
                } finally {
                    response.close();
                }
            }
        });
    }

    private void deliverError(OkGo okGo, Callback<T> callback, T body, Throwable error) {
        Log.w("OkGo", "request failed: " + url, error);
        okGo.runOnMain(() -> {
            callback.onError(new Response<>(body));
            callback.onFinish();
        });
    }
}
