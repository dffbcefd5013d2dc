package com.selviro.vehicle.mqtt.message;

import java.io.Serializable;

/**
 * Connection report; status is stored as the device's onlineStatus (0 offline, 1 online).
 */
public class UpConnectStatus implements Serializable {
    private String deviceId;
    private int status;

    public String getDeviceId() {
        return deviceId;
    }

    public int getStatus() {
        return status;
    }
}
