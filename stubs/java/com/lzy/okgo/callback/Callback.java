// Stand-in for OkGo's Callback (com.lzy.net:okgo): the calls a request makes on the main thread, and the conversion it runs on the network thread.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public interface Callback<T> {

    void onStart(Request<T, ? extends Request> request);

    void onSuccess(Response<T> response);

    void onError(Response<T> response);

    void onFinish();

    void downloadProgress(Progress progress);

    /**
     * Runs on the network thread and turns the HTTP response into the result.
     */
    T convertResponse(okhttp3.Response response) throws Throwable;

    /**
     * What a failed conversion left behind (for a download, the partial file), or null.
     */
    T partialBody();
}
