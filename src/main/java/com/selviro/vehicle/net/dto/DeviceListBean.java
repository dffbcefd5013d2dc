package com.selviro.vehicle.net.dto;

import java.io.Serializable;

/**
 * One bound device in the device list; passed to the device screen as the "value" extra.
 */
public class DeviceListBean implements Serializable {
    private String deviceId;
    private String deviceName;
    private String iccid;                    // 流量卡卡号
    private int    onlineStatus;             // 设备状态 0离线 1在线

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getIccid() {
        return iccid;
    }

    public int getOnlineStatus() {
        return onlineStatus;
    }
}
