package com.selviro.vehicle.net.params;

import com.selviro.ysnet.param.base.BaseParam;

/**
 * phone and email are set only when the account has that form; an unset one stays null and
 * is left out of the JSON.
 */
public class RegisterParams extends BaseParam {

    private String code;
    private String phone;
    private String email;
    private String password;

    public void setCode(String code) {
        this.code = code;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    @Override
    public String getAES() {
        return null;
    }
}
