package com.selviro.ysnet.dto.base;

/**
 * A reply whose "data" is a single object.
 */
public class DataMessageDTO<T> extends MessageDTO {
    private T data;

    public T getData() {
        return data;
    }
}
