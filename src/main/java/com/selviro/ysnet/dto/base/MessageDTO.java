package com.selviro.ysnet.dto.base;

import java.io.Serializable;

/**
 * The envelope of every server reply: {"code":200,"msg":"..."}. Filled by Gson.
 */
public class MessageDTO implements Serializable {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
