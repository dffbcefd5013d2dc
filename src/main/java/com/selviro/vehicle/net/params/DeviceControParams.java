/*
 * Request parameters naming one device, fixed at construction with no setter; getAES gives null.
 */
package com.selviro.vehicle.net.params;

import com.selviro.ysnet.param.base.BaseParam;

public class DeviceControParams extends BaseParam {

    private String deviceId;

    public DeviceControParams(String deviceId) {
        this.deviceId = deviceId;
    }

    @Override
    public String getAES() {
        return null;
    }
}
