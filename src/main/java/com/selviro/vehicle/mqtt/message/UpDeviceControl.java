package com.selviro.vehicle.mqtt.message;

import com.selviro.vehicle.mqtt.bean.Contro;

import java.io.Serializable;
import java.util.List;

/**
 * Control report from a device: the control entries with their values now in force.
 */
public class UpDeviceControl implements Serializable {
    private String deviceId;
    private List<Contro> array;

    public String getDeviceId() {
        return deviceId;
    }

    public List<Contro> getArray() {
        return array;
    }
}
