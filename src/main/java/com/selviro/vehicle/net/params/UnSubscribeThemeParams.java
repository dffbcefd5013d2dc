/*
 * Carries a deviceId and a themeId, both set only by the constructor with no accessors; getAES
 * returns null.
 */
package com.selviro.vehicle.net.params;

import com.selviro.ysnet.param.base.BaseParam;

public class UnSubscribeThemeParams extends BaseParam {

    private String deviceId;
    private int themeId;

    public UnSubscribeThemeParams(String deviceId, int themeId) {
        this.deviceId = deviceId;
        this.themeId = themeId;
    }

    @Override
    public String getAES() {
        return null;
    }
}
