package com.selviro.vehicle.mqtt.message;

import java.io.Serializable;

/**
 * Position report; only the device id is read.
 */
public class UpGpsInfo implements Serializable {
    private String deviceId;

    public String getDeviceId() {
        return deviceId;
    }
}
