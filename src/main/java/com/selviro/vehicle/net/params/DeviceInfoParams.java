/*
 * Request parameters naming one device by id, set through the setter; getAES gives null.
 */
package com.selviro.vehicle.net.params;

import com.selviro.ysnet.param.base.BaseParam;

public class DeviceInfoParams extends BaseParam {

    private String deviceId;

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    @Override
    public String getAES() {
        return null;
    }
}
