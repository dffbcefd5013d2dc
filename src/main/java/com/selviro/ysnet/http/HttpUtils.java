/*
 * Builds and sends OkHttp requests (JSON, form or raw bodies, plus GET) through one shared client
 * that is created on first use. A url starting with "http" (so also "https") is used as it is; any
 * other url is appended to NetConfig.URL_ROOT, so "user/info" becomes URL_ROOT + "user/info". The
 * post helpers log the resolved url and then pass the body to postRequestBody. That method adds
 * the optional AppToken header and enqueues the call with a ResponseInfo, which parses the reply
 * for the listener.
 */
package com.selviro.ysnet.http;

import android.content.Context;
import android.text.TextUtils;

import com.ys.module.log.LogUtils;
import com.selviro.ysnet.NetConfig;
import com.selviro.ysnet.log.LogNetUtils;
import com.selviro.ysnet.response.RequestListener;
import com.selviro.ysnet.response.ResponseInfo;

import java.util.concurrent.TimeUnit;

import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public class HttpUtils {
    /**
     * Content type for every JSON body sent here, including the "{}" body of basePost.
     */
    public final static MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * Shared by all instances: built on the first getHttp call and reused after that.
     */
    private static OkHttpClient sHttp;
    private static final String PREFIX_HTTPS = "https";
    private static final String PREFIX_HTTP = "http";

    protected Context mContext;

    public HttpUtils(Context context) {
        this.mContext = context;
    }

    /**
     * Only the log line differs from postRequestBody, which resolves the url again and sends the
     * body, for example a multipart upload, unchanged.
     */
    public void postFile(String url, String token, RequestBody body, RequestListener<?> listener, Class<?>... classes) {
        if (url.startsWith(PREFIX_HTTP) || url.startsWith(PREFIX_HTTPS)) {
            LogUtils.e(url);
        } else {
            LogUtils.e(NetConfig.URL_ROOT + url);
        }

        postRequestBody(url, token, body, listener, classes);
    }

    public void postJson(String url, String token, String json, RequestListener<?> listener, Class<?>... classes) {

        if (url.startsWith(PREFIX_HTTP) || url.startsWith(PREFIX_HTTPS)) {
            LogNetUtils.e("postJson::" + url);
        } else {
            LogNetUtils.e("postJson::" + NetConfig.URL_ROOT + url);
        }
        LogNetUtils.e("json::" + json);

        // A null or empty string is sent as "{}", so the body is always a JSON object; the log
        // line above still shows the value as it was passed in.
        if (TextUtils.isEmpty(json)) {
            json = "{}";
        }
        RequestBody body = RequestBody.create(JSON, json);

        postRequestBody(url, token, body, listener, classes);
    }

    public void postFormBody(String url, String token, FormBody.Builder params, RequestListener<?> listener, Class<?>... classes) {
        if (url.startsWith(PREFIX_HTTP) || url.startsWith(PREFIX_HTTPS)) {
            LogNetUtils.e("post::" + url);
        } else {
            LogNetUtils.e("post::" + NetConfig.URL_ROOT + url);
        }

        RequestBody requestBody = params.build();

        postRequestBody(url, token, requestBody, listener, classes);
    }

    /**
     * A null value is sent as an empty string, and every other value goes through String.valueOf,
     * so 5 becomes "5".
     */
    public void addParam(FormBody.Builder builder, String key, Object value) {
        if (value == null) {
            value = "";
        }
        LogUtils.e("参数:" + key + "==>" + value);

        builder.add(key, String.valueOf(value));
    }

    public void requestFile(String url, FormBody.Builder params, Class clazz, RequestListener<?> listener) {
    }

    /**
     * classes selects the reply type: one class for a flat DTO, or a wrapper class followed by its
     * element class for a generic one.
     */
    public void postRequestBody(String url, final String token, RequestBody requestBody, RequestListener<?> listener, Class<?>... classes) {
        if (url.startsWith(PREFIX_HTTP) || url.startsWith(PREFIX_HTTPS)) {
            LogNetUtils.e("post::" + url);
        } else {
            LogNetUtils.e("post::" + NetConfig.URL_ROOT + url);
        }

        Request.Builder builder = new Request.Builder();

        // With a null or empty token the header is left out entirely.
        if (!TextUtils.isEmpty(token)) {
            builder = builder.addHeader("AppToken", token);
        }

        Request request = builder
                .url(url.startsWith(PREFIX_HTTP) || url.startsWith(PREFIX_HTTPS) ? url : NetConfig.URL_ROOT + url)
                .post(requestBody).build();

        HttpUtils.getHttp().newCall(request).enqueue(new ResponseInfo(mContext, listener, classes));

    }

    public void basePost(String url, Callback callback) {
        if (url.startsWith(PREFIX_HTTP) || url.startsWith(PREFIX_HTTPS)) {
            LogNetUtils.e("basePost::" + url);
        } else {
            LogNetUtils.e("basePost::" + NetConfig.URL_ROOT + url);
        }

        // The body is always the empty JSON object; the caller's callback receives the raw
        // response on OkHttp's callback thread.
        Request request = new Request.Builder().url(url.startsWith(PREFIX_HTTP) || url.startsWith(PREFIX_HTTPS) ? url : NetConfig.URL_ROOT + url).post(RequestBody.create(JSON, "{}")).build();
        HttpUtils.getHttp().newCall(request).enqueue(callback);
    }

    public void get(String url, RequestListener<?> listener, Class<?>... classes) {
        Request request = new Request.Builder().url(url.startsWith(PREFIX_HTTP) || url.startsWith(PREFIX_HTTPS) ? url : NetConfig.URL_ROOT + url).get().build();
        HttpUtils.getHttp().newCall(request).enqueue(new ResponseInfo(mContext, listener, classes));
    }

    /**
     * Builds a default client, then keeps only a derived one whose read, write and connect
     * timeouts are each 1000 * 180 ms = 180,000 ms, which is three minutes.
     */
    public static OkHttpClient getHttp() {
        if (sHttp == null) {
            sHttp = new OkHttpClient();
            OkHttpClient.Builder builder = sHttp.newBuilder();
            builder.readTimeout(1000 * 180, TimeUnit.MILLISECONDS);
            builder.writeTimeout(1000 * 180, TimeUnit.MILLISECONDS);
            builder.connectTimeout(1000 * 180, TimeUnit.MILLISECONDS);
            sHttp = builder.build();
        }
        return sHttp;
    }
}
