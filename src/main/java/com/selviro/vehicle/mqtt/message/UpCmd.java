package com.selviro.vehicle.mqtt.message;

import java.io.Serializable;

/**
 * Command result report; only the device id is read.
 */
public class UpCmd implements Serializable {
    private String deviceId;

    public String getDeviceId() {
        return deviceId;
    }
}
