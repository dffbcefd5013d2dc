/*
 * Password reset request: the code, the phone number and the new password, each set by its own
 * setter; getAES gives null.
 */
package com.selviro.vehicle.net.params;

import com.selviro.ysnet.param.base.BaseParam;

public class ForgetPswdParams extends BaseParam {

    private String code;
    private String phone;
    private String password;

    public void setCode(String code) {
        this.code = code;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    @Override
    public String getAES() {
        return null;
    }
}
