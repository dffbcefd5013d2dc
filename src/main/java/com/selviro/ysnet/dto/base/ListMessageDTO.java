package com.selviro.ysnet.dto.base;

import java.util.List;

/**
 * A reply whose "data" is a list.
 */
public class ListMessageDTO<T> extends MessageDTO {
    private List<T> data;

    public List<T> getData() {
        return data;
    }
}
