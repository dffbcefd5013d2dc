package com.selviro.vehicle.mqtt.bean;

import java.io.Serializable;

/**
 * One control entry: a ControlType code and its value. Sent in DeviceContro and read back from
 * UpDeviceControl.
 */
public class Contro implements Serializable {
    private int controlType;
    private int controlValue;

    public Contro(int controlType, int controlValue) {
        this.controlType = controlType;
        this.controlValue = controlValue;
    }

    public int getControlType() {
        return controlType;
    }

    public int getControlValue() {
        return controlValue;
    }
}
