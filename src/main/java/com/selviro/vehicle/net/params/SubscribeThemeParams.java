/*
 * Carries four subscription values (ampm, deviceId, sort, themeId), set only by the constructor
 * and exposed through no getter or setter; getAES returns null.
 */
package com.selviro.vehicle.net.params;

import com.selviro.ysnet.param.base.BaseParam;

public class SubscribeThemeParams extends BaseParam {

    private int ampm; //上午/下午
    private String deviceId;
    private int sort; //排序
    private int themeId;

    public SubscribeThemeParams(int ampm, String deviceId, int sort, int themeId) {
        this.ampm = ampm;
        this.deviceId = deviceId;
        this.sort = sort;
        this.themeId = themeId;
    }

    @Override
    public String getAES() {
        return null;
    }
}
