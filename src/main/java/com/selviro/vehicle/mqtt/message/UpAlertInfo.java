package com.selviro.vehicle.mqtt.message;

import java.io.Serializable;

/**
 * Alert report; only the device id is read.
 */
public class UpAlertInfo implements Serializable {
    private String deviceId;

    public String getDeviceId() {
        return deviceId;
    }
}
