package com.selviro.vehicle.net.dto.bean;

import java.io.Serializable;

/**
 * One resource (advert image or video) by its address.
 */
public class ResBean implements Serializable {
    private String url;

    public String getUrl() {
        return url;
    }
}
