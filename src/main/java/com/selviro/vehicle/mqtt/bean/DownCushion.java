/*
 * Serializable holder for one downlink cushion command. It pairs a command code with the target
 * device id, the cushion id and a power value. The constructor fills all four fields, and the
 * setters replace them one at a time.
 */
package com.selviro.vehicle.mqtt.bean;

import java.io.Serializable;

public class DownCushion implements Serializable {
    private int command;
    private String deviceId;
    private String cushionId;
    private int cushionPower;

    /**
     * Arguments are stored exactly as passed, so null ids and any int values, including zero or
     * negative ones, are accepted unchanged.
     */
    public DownCushion(int command, String deviceId, String cushionId, int cushionPower) {
        this.command = command;
        this.deviceId = deviceId;
        this.cushionId = cushionId;
        this.cushionPower = cushionPower;
    }

    public int getCommand() {
        return command;
    }

    public void setCommand(int command) {
        this.command = command;
    }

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

    public int getCushionPower() {
        return cushionPower;
    }

    public void setCushionPower(int cushionPower) {
        this.cushionPower = cushionPower;
    }
}
