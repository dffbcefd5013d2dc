/*
 * Classifies the code field of a reply: getType turns 200 into SUCCEE and any other code, such as
 * 404 or 100, into UNKNOW, while toString returns the numeric code.
 */
package com.selviro.ysnet.response;

import java.io.Serializable;

public enum ReturnCodeType implements Serializable {
    SUCCEE(200), TOKEN(100), UNKNOW(9999);
    private int nCode;

    private ReturnCodeType(int _nCode) {
        this.nCode = _nCode;
    }

    @Override
    public String toString() {
        return String.valueOf(nCode);
    }

    public static ReturnCodeType getType(int nCode) {
        switch (nCode) {
            case 200:
                return SUCCEE;
            default:
                return UNKNOW;
        }
    }
}
