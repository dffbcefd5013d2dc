/*
 * Groups three lists of ResBean resources, each exposed through a getter and setter pair. The
 * setters keep the list reference they receive and the getters return it. Callers that share a
 * list therefore see each other's changes. Any list stays null until it is set.
 */
package com.selviro.vehicle.net.dto;

import com.selviro.vehicle.net.dto.bean.ResBean;

import java.io.Serializable;
import java.util.List;

public class ResouceListBean implements Serializable {
   
    private List<ResBean> advert;           // 广告赞助
    private List<ResBean> startup;          // 开机广告
    private List<ResBean> propaganda;       // 介绍视频

    public List<ResBean> getStartup() {
        return startup;
    }

    public void setStartup(List<ResBean> startup) {
        this.startup = startup;
    }

    public List<ResBean> getAdvert() {
        return advert;
    }

    public void setAdvert(List<ResBean> advert) {
        this.advert = advert;
    }

    public List<ResBean> getPropaganda() {
        return propaganda;
    }

    public void setPropaganda(List<ResBean> propaganda) {
        this.propaganda = propaganda;
    }

}
