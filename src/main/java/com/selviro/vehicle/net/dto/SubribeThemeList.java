/*
 * Pairs a device id and an ampm int with a list of GetThemeListBean themes, all private with plain
 * accessors. The fields stay null or 0 until set, and the themes list is kept by reference.
 */
package com.selviro.vehicle.net.dto;

import java.io.Serializable;
import java.util.List;

public class SubribeThemeList implements Serializable {
   
    private String deviceId;
    private int ampm;
    private List<GetThemeListBean> themes;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public int getAmpm() {
        return ampm;
    }

    public void setAmpm(int ampm) {
        this.ampm = ampm;
    }

    public List<GetThemeListBean> getThemes() {
        return themes;
    }

    public void setThemes(List<GetThemeListBean> themes) {
        this.themes = themes;
    }

    

}
