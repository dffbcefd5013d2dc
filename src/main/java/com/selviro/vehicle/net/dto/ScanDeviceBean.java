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

    public String getIccid() {
        return iccid;
    }
}
