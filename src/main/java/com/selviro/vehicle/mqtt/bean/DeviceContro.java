package com.selviro.vehicle.mqtt.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Outgoing control payload: the device and the control entries to apply.
 */
public class DeviceContro implements Serializable {
    private String deviceId;
    private List<Contro> array;

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setArray(List<Contro> array) {
        this.array = array;
    }
}
