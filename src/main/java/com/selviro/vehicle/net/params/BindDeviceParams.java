/*
 * Request parameters for binding a device by its id and card number, set one by one; getAES gives
 * null here.
 */
package com.selviro.vehicle.net.params;

import com.selviro.ysnet.param.base.BaseParam;

public class BindDeviceParams extends BaseParam {

    private String deviceId;
    private String iccid;

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setIccid(String iccid) {
        this.iccid = iccid;
    }

    @Override
    public String getAES() {
        return null;
    }
}
