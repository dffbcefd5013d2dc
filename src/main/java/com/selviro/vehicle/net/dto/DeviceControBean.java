/*
 * Carries the switch and setting values of one device's aroma, light, seat cushion, ADAS and DMS
 * features, plus network and push switches. Most values are private ints with getter and setter
 * pairs. aromPower is public and also has accessors, while adasAgile, dmsAgile and speedSwitch are
 * public with no accessors, so they must be read or written directly. Every int starts at 0 until
 * set, which the field notes read as off for the 0/1 switches. It is Serializable, so the whole
 * set of values can travel as one serialized object.
 */
package com.selviro.vehicle.net.dto;

import java.io.Serializable;

public class DeviceControBean implements Serializable {
    /**
     * deviceId is the only String here, and it stays null until setDeviceId is called.
     */
    private String          deviceId;               // 设备ID

    // aroma
    public  int             aromPower;              // 香氛电源 0：关闭，1：开启
    /**
     * Although this is a mode, its note gives the same 0/1 meaning as a power switch. The setter
     * accepts any int without checking it.
     */
    private int             aromModel;              // 香氛模式 0：关闭，1：开启
    /**
     * The value is held in seconds, so five minutes is stored as 300.
     */
    private int             aromTimes;              // 工作时间 秒
    private int             aromLife;               // 使用寿命
    private int             aromDuration;           // 使用时长

    private int             lightPower;             // 灯光电源 0:关闭，1：开启
    /**
     * The setter stores any int unchanged, so a value outside 1 to 10, such as 11, is kept as
     * given.
     */
    private int             lightModel;             // 灯光模式 1~10
    private int             cushionPower;           // 座椅按摩器电源 0:关闭，1：开启
    private int             cushionDuration;        // 座椅按摩时长

    /**
     * adasPower is the overall ADAS switch beside the two sub-switches that follow. The class does
     * not tie them together, so each one must be set on its own.
     */
    private int             adasPower;              // ADSA电源 0:关闭，1：开启     是否开启ADAS
    private int             adasFcwPower;           // 碰撞预警
    private int             adasLdwPower;           // 车道偏离提醒

    /**
     * dmsPower and the five dms flags below are independent fields. Setting dmsPower to 0 leaves
     * the other flags unchanged.
     */
    private int             dmsPower;           // DMS安全系统 0:关闭，1：开启     是否开启DMS
    private int             dmsDfwPower;        // DMS分神警告 0:关闭，1：开启     是否开启DMS的分神预警
    private int             dmsDdwPower;        // DMS危险驾驶 0:关闭，1：开启     是否开启DMS的危险驾驶预警
    private int             dmsDcaPower;        // DMS防磕碰 0:关闭，1：开启       是否开启DMS的防磕碰预警
    private int             dmsDsaPower;        // 不系安全带 0:关闭，1：开启      是否开启DMS的不系安全带的的预警
    /**
     * Here 0 means no limit, so the default 0 leaves the frequency unrestricted until a 1 is set.
     */
    private int             dmsFlsPower;        // 疲劳驾驶检测限频开关 是否限频设置    0:不限制，1：限制

    /**
     * The network and push switches are plain ints with accessors. Like the others, they hold
     * whatever value is set, with no check against 0 or 1.
     */
    private int             networkSwitch;          // 网络开关 0：关闭，1：开启
    private int             informSubSwitch; // 是否开启AM/PM推送

    /**
     * These three public fields have no getters or setters and start at 0 like the rest.
     */
    public  int             adasAgile;              // 碰撞预警
    public  int             dmsAgile;               // 其余DMS预警
    public  int             speedSwitch;            // 车速

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * Reads the same public field that callers may also access directly, so both paths see one
     * shared value.
     */
    public int getAromPower() {
        return aromPower;
    }

    public void setAromPower(int aromPower) {
        this.aromPower = aromPower;
    }

    public int getAromModel() {
        return aromModel;
    }

    public void setAromModel(int aromModel) {
        this.aromModel = aromModel;
    }

    public int getAromTimes() {
        return aromTimes;
    }

    public void setAromTimes(int aromTimes) {
        this.aromTimes = aromTimes;
    }

    public int getAromLife() {
        return aromLife;
    }

    public void setAromLife(int aromLife) {
        this.aromLife = aromLife;
    }

    public int getAromDuration() {
        return aromDuration;
    }

    public void setAromDuration(int aromDuration) {
        this.aromDuration = aromDuration;
    }

    public int getLightPower() {
        return lightPower;
    }

    public void setLightPower(int lightPower) {
        this.lightPower = lightPower;
    }

    public int getLightModel() {
        return lightModel;
    }

    public void setLightModel(int lightModel) {
        this.lightModel = lightModel;
    }

    public int getCushionPower() {
        return cushionPower;
    }

    public void setCushionPower(int cushionPower) {
        this.cushionPower = cushionPower;
    }

    public int getCushionDuration() {
        return cushionDuration;
    }

    public void setCushionDuration(int cushionDuration) {
        this.cushionDuration = cushionDuration;
    }

    public int getAdasPower() {
        return adasPower;
    }

    public void setAdasPower(int adasPower) {
        this.adasPower = adasPower;
    }

    public int getAdasFcwPower() {
        return adasFcwPower;
    }

    public void setAdasFcwPower(int adasFcwPower) {
        this.adasFcwPower = adasFcwPower;
    }

    public int getAdasLdwPower() {
        return adasLdwPower;
    }

    public void setAdasLdwPower(int adasLdwPower) {
        this.adasLdwPower = adasLdwPower;
    }

    public int getDmsPower() {
        return dmsPower;
    }

    public void setDmsPower(int dmsPower) {
        this.dmsPower = dmsPower;
    }

    public int getDmsDfwPower() {
        return dmsDfwPower;
    }

    public void setDmsDfwPower(int dmsDfwPower) {
        this.dmsDfwPower = dmsDfwPower;
    }

    public int getDmsDdwPower() {
        return dmsDdwPower;
    }

    public void setDmsDdwPower(int dmsDdwPower) {
        this.dmsDdwPower = dmsDdwPower;
    }

    public int getDmsDcaPower() {
        return dmsDcaPower;
    }

    public void setDmsDcaPower(int dmsDcaPower) {
        this.dmsDcaPower = dmsDcaPower;
    }


    public int getDmsDsaPower() {
        return dmsDsaPower;
    }

    public void setDmsDsaPower(int dmsDsaPower) {
        this.dmsDsaPower = dmsDsaPower;
    }

    public int getDmsFlsPower() {
        return dmsFlsPower;
    }

    public void setDmsFlsPower(int dmsFlsPower) {
        this.dmsFlsPower = dmsFlsPower;
    }

    public int getNetworkSwitch() {
        return networkSwitch;
    }

    public void setNetworkSwitch(int networkSwitch) {
        this.networkSwitch = networkSwitch;
    }

    public int getInformSubSwitch() {
        return informSubSwitch;
    }

    public void setInformSubSwitch(int informSubSwitch) {
        this.informSubSwitch = informSubSwitch;
    }
}
