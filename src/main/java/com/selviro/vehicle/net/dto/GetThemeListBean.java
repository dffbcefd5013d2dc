package com.selviro.vehicle.net.dto;

import java.io.Serializable;

/**
 * One news theme; in a subscription, sort is its order.
 */
public class GetThemeListBean implements Serializable {
    private int    themeId;
    private String themeName;
    private int    sort; //排序

    public int getThemeId() {
        return themeId;
    }

    public String getThemeName() {
        return themeName;
    }

    public int getSort() {
        return sort;
    }
}
