package com.selviro.vehicle.mqtt.message;

import java.io.Serializable;

/**
 * Response report; only the device id is read.
 */
public class UpResponse implements Serializable {
    private String deviceId;

    public String getDeviceId() {
        return deviceId;
    }
}
