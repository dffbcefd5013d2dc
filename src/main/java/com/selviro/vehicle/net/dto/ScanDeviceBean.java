package com.selviro.vehicle.net.dto;

import java.io.Serializable;

/**
 * The device QR code's JSON; passed back as the "result" extra.
 */
public class ScanDeviceBean implements Serializable {
    private String imei;
    private String iccid;

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getIccid() {
        return iccid;
    }

    public void setIccid(String iccid) {
        this.iccid = iccid;
    }
}
