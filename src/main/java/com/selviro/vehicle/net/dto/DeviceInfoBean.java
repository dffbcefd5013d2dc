/*
 * Describes one device's identity, SIM, network, versions, status and aroma and light settings,
 * with a toString that prints every field. Most fields are private with getter and setter pairs,
 * while aromStatus, aromPower and aromModel are public and also have accessors. Strings default to
 * null and ints to 0. An unset deviceStatus of 0 therefore matches none of the listed codes 1 to
 * 5. It is Serializable, so a full record can be passed as one serialized object.
 */
package com.selviro.vehicle.net.dto;

import java.io.Serializable;

public class DeviceInfoBean implements Serializable {
    private String          deviceId;
    private String          deviceName;
    private String          deviceMac;               // 设备标识
    private String          misisdn;                 // sim卡 流量卡
    private String          iccid;                   // 流量卡卡号
    private String          chipId;
    private String          model;
    /**
     * netType is an int whose codes the class does not define, and it is stored as given.
     */
    private int             netType;
    private String          publicIp;
    private String          hardwareVersion;                 // 硬件版本号
    private String          softwareVersion;                 // 软件版本号
    /**
     * Any int is accepted. For example, setDeviceStatus(6) stores 6 even though the listed codes
     * stop at 5.
     */
    private int             deviceStatus;            // 设备状态 1出售 2已售 3锁定 4运行 5停用
    /**
     * The default is 0, so an instance whose status was never set reads as offline.
     */
    private int             onlineStatus;            // 设备状态 0离线 1在线
    /**
     * This field is public and is also wrapped by getAromStatus and setAromStatus, so both paths
     * share one value.
     */
    public  int             aromStatus;              // 香氛状态 0：关闭，1：开启
    /**
     * The default 0 is the code listed for before shipment, so an unset bean reads as a card not
     * yet activated.
     */
    private int             simState;                // Sim卡激活状态（发货前是0，需要手动激活；发货后是1。）
    private int             lightPower;              // 灯光电源 0:关闭，1：开启
    private int             lightModel;              // 灯光模式 1~10
    /**
     * aromPower and aromModel, like aromStatus, can be changed without their setters because they
     * are public.
     */
    public  int             aromPower;               // 香氛电源 0：关闭，1：开启
    public  int             aromModel;               // 香氛模式 0：关闭，1：开启
    /**
     * barrage is free text with no length or format check, and it is null until set.
     */
    private String          barrage;                 // 弹幕消息

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getIccid() {
        return iccid;
    }

    public void setIccid(String iccid) {
        this.iccid = iccid;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public int getNetType() {
        return netType;
    }

    public void setNetType(int netType) {
        this.netType = netType;
    }

    public int getDeviceStatus() {
        return deviceStatus;
    }

    public void setDeviceStatus(int deviceStatus) {
        this.deviceStatus = deviceStatus;
    }

    public int getOnlineStatus() {
        return onlineStatus;
    }

    public void setOnlineStatus(int onlineStatus) {
        this.onlineStatus = onlineStatus;
    }

    public int getSimState() {
        return simState;
    }

    public void setSimState(int simState) {
        this.simState = simState;
    }

    public String getDeviceMac() {
        return deviceMac;
    }

    public void setDeviceMac(String deviceMac) {
        this.deviceMac = deviceMac;
    }

    public String getMisisdn() {
        return misisdn;
    }

    public void setMisisdn(String misisdn) {
        this.misisdn = misisdn;
    }

    public String getChipId() {
        return chipId;
    }

    public void setChipId(String chipId) {
        this.chipId = chipId;
    }

    public String getPublicIp() {
        return publicIp;
    }

    public void setPublicIp(String publicIp) {
        this.publicIp = publicIp;
    }

    public String getHardwareVersion() {
        return hardwareVersion;
    }

    public void setHardwareVersion(String hardwareVersion) {
        this.hardwareVersion = hardwareVersion;
    }

    public String getSoftwareVersion() {
        return softwareVersion;
    }

    public void setSoftwareVersion(String softwareVersion) {
        this.softwareVersion = softwareVersion;
    }

    public int getAromStatus() {
        return aromStatus;
    }

    public void setAromStatus(int aromStatus) {
        this.aromStatus = aromStatus;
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

    public String getBarrage() {
        return barrage;
    }

    public void setBarrage(String barrage) {
        this.barrage = barrage;
    }

    /**
     * Builds the text by concatenation in field declaration order. String fields are wrapped in
     * single quotes and ints are not. A null string prints as 'null', so a bean with only deviceId
     * "d1" set begins DeviceInfoBean{deviceId='d1', deviceName='null' and later shows netType=0.
     */
    @Override
    public String toString() {
        return "DeviceInfoBean{" +
                "deviceId='" + deviceId + '\'' +
                ", deviceName='" + deviceName + '\'' +
                ", deviceMac='" + deviceMac + '\'' +
                ", misisdn='" + misisdn + '\'' +
                ", iccid='" + iccid + '\'' +
                ", chipId='" + chipId + '\'' +
                ", model='" + model + '\'' +
                ", netType=" + netType +
                ", publicIp='" + publicIp + '\'' +
                ", hardwareVersion='" + hardwareVersion + '\'' +
                ", softwareVersion='" + softwareVersion + '\'' +
                ", deviceStatus=" + deviceStatus +
                ", onlineStatus=" + onlineStatus +
                ", aromStatus=" + aromStatus +
                ", simState=" + simState +
                ", lightPower=" + lightPower +
                ", lightModel=" + lightModel +
                ", aromPower=" + aromPower +
                ", aromModel=" + aromModel +
                ", barrage='" + barrage + '\'' +
                '}';
    }

}
