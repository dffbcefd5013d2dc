/*
 * Serializable holder that pairs a device id with a wireless network name and its password for a
 * downlink network setup; the constructor fills all three fields.
 */
package com.selviro.vehicle.mqtt.bean;

import java.io.Serializable;

public class WifiConfig implements Serializable {
    private String deviceId;
    private String wifissid;
    private String password;

    /**
     * Values are stored exactly as passed, nulls included, and each setter later replaces one
     * field on its own.
     */
    public WifiConfig(String deviceId, String wifissid, String password) {
        this.deviceId = deviceId;
        this.wifissid = wifissid;
        this.password = password;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getWifissid() {
        return wifissid;
    }

    public void setWifissid(String wifissid) {
        this.wifissid = wifissid;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
