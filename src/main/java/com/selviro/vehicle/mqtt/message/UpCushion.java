/*
 * A serializable holder for one cushion record: a cushion id, an integer status, a time kept as
 * text, an integer power value and the id of the device the cushion belongs to, each reached
 * through a plain getter and setter pair.
 */
package com.selviro.vehicle.mqtt.message;

import java.io.Serializable;

/**
 * Has no constructor or checks of its own, so the int fields start at 0 and the String fields at
 * null until a setter runs.
 */
public class UpCushion implements Serializable {
    private String cushionId;
    private int cushionStatus;
    private String cushionTime;
    private int cushionPower;
    private String deviceId;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getCushionId() {
        return cushionId;
    }

    public void setCushionId(String cushionId) {
        this.cushionId = cushionId;
    }

    public int getCushionStatus() {
        return cushionStatus;
    }

    public void setCushionStatus(int cushionStatus) {
        this.cushionStatus = cushionStatus;
    }

    public String getCushionTime() {
        return cushionTime;
    }

    public void setCushionTime(String cushionTime) {
        this.cushionTime = cushionTime;
    }

    public int getCushionPower() {
        return cushionPower;
    }

    public void setCushionPower(int cushionPower) {
        this.cushionPower = cushionPower;
    }
}
