/*
 * Password change request carrying the current and the new password, each set on its own; getAES
 * gives null here.
 */
package com.selviro.vehicle.net.params;

import com.selviro.ysnet.param.base.BaseParam;

public class UpdatePswdParams extends BaseParam {

    private String oldPassword;
    private String newPassword;

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    @Override
    public String getAES() {
        return null;
    }
}
