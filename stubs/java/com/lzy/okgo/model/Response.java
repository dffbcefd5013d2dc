// Stand-in for OkGo's Response (com.lzy.net:okgo): what a request delivers to its callback.
package com.lzy.okgo.model;

public final class Response<T> {
    private final T body;

    public Response(T body) {
        this.body = body;
    }

    /**
     * The result; for a failed download, the partial file (or null when none was written).
     */
    public T body() {
        return body;
    }
}
