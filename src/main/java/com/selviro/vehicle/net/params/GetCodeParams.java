/*
 * Request for a code sent to a phone number; getAES gives null.
 */
package com.selviro.vehicle.net.params;

import com.selviro.ysnet.param.base.BaseParam;

public class GetCodeParams extends BaseParam {

    /**
     * Takes a GET_CODE value; as an int it is 0 if never set.
     */
    private int    codeType; //GET_CODE
    private String phone;

    public void setCodeType(int codeType) {
        this.codeType = codeType;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    @Override
    public String getAES() {
        return null;
    }
}
