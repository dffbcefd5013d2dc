package com.selviro.ysnet.response;

/**
 * Receives the outcome of one request through OktCallback, always on the main thread. Only
 * onSuccess must be written; the other hooks have defaults.
 */
public abstract class RequestListener<T> {
    private boolean isLoading;
    private String failedMsg;

    /**
     * Shows the loading dialog while the request runs.
     */
    public RequestListener() {
        this(true);
    }

    public RequestListener(boolean isLoading) {
        this(isLoading, null);
    }

    /**
     * failedMsg is the message meant for a failed request.
     */
    public RequestListener(boolean isLoading, String failedMsg) {
        this.isLoading = isLoading;
        this.failedMsg = failedMsg;
    }

    /**
     * The server answered with code 200.
     */
    public abstract void onSuccess(T t);

    /**
     * The server answered with another code. Returning true lets the callback show the server
     * message.
     */
    public boolean onError(ReturnCodeType type, T t) {
        return true;
    }

    /**
     * Gets the raw body before it is parsed. Returning true consumes it, so nothing else follows.
     */
    public boolean intercept(String result) {
        return false;
    }

    /**
     * The request failed, the server did not answer with HTTP 200, or its reply could not be
     * read.
     */
    public void netError() {
    }

    /**
     * Runs once per request, before the result.
     */
    public void complete() {
    }

    public String failedMsg() {
        return failedMsg;
    }

    /**
     * Null keeps the loading dialog's own text.
     */
    public String loadingMsg() {
        return null;
    }

    public boolean isLoading() {
        return isLoading;
    }
}
