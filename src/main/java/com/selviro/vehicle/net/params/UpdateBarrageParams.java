/*
 * Carries a deviceId and a barrage string, both readable and settable, plus an operType with no
 * accessor; getAES returns null.
 */
package com.selviro.vehicle.net.params;

import com.selviro.ysnet.param.base.BaseParam;

public class UpdateBarrageParams extends BaseParam {

    private String deviceId;
    private String barrage;
    /**
     * The default of 1 never survives construction, because the only constructor assigns operType
     * from its argument.
     */
    private int operType = 1; //编辑类型

    public UpdateBarrageParams(String deviceId, String barrage, int operType) {
        this.deviceId = deviceId;
        this.barrage = barrage;
        this.operType = operType;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getBarrage() {
        return barrage;
    }

    public void setBarrage(String barrage) {
        this.barrage = barrage;
    }

    @Override
    public String getAES() {
        return null;
    }
}
