/*
 * Login request: the account, the way of logging in and the password; getAES gives null.
 */
package com.selviro.vehicle.net.params;

import com.selviro.ysnet.param.base.BaseParam;

public class LoginParams extends BaseParam {

    private String account;
    /**
     * Takes a LOGIN_WAY value; as an int it is 0 whenever the setter is not called.
     */
    private int    loginway; //LOGIN_WAY
    private String password;

    public void setAccount(String account) {
        this.account = account;
    }

    public void setLoginway(int loginway) {
        this.loginway = loginway;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    @Override
    public String getAES() {
        return null;
    }
}
