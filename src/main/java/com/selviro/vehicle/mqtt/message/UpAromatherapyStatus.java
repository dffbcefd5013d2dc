package com.selviro.vehicle.mqtt.message;

import java.io.Serializable;

/**
 * Aromatherapy status report; status is stored as the device's aromStatus.
 */
public class UpAromatherapyStatus implements Serializable {
    private String deviceId;
    private int status;

    public String getDeviceId() {
        return deviceId;
    }

    public int getStatus() {
        return status;
    }
}
