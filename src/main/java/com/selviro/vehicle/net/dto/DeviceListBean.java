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

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getIccid() {
        return iccid;
    }

    public void setIccid(String iccid) {
        this.iccid = iccid;
    }

    public int getOnlineStatus() {
        return onlineStatus;
    }

    public void setOnlineStatus(int onlineStatus) {
        this.onlineStatus = onlineStatus;
    }
}
