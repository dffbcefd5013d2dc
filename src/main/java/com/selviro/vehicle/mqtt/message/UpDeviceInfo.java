/*
 * Read-only report of a device's identity, hardware, software and network fields; with no setters
 * or constructor, each value is only the one filled in when the message is read.
 */
package com.selviro.vehicle.mqtt.message;

import java.io.Serializable;

/**
 * Device information report, copied onto the device's DeviceInfoBean.
 */
public class UpDeviceInfo implements Serializable {
    private String deviceId;
    private String deviceMac;
    private String iccid;
    private String hardwareVersion;
    private String softwareVersion;
    /**
     * netType is a primitive int, so a report without it reads as 0, while a missing String field
     * reads as null.
     */
    private int netType;
    private String publicIp;

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceMac() {
        return deviceMac;
    }

    public String getIccid() {
        return iccid;
    }

    public String getHardwareVersion() {
        return hardwareVersion;
    }

    public String getSoftwareVersion() {
        return softwareVersion;
    }

    public int getNetType() {
        return netType;
    }

    public String getPublicIp() {
        return publicIp;
    }
}
