/*
 * Enum pairing each upstream or downstream interface name with an int api number: upstream names
 * use 10 to 16, and downstream names use 20 to 26 and 30 to 33.
 */
package com.selviro.vehicle.mqtt.enums;

public enum ResponseType {
    up_connectStatus(10,"up_connectStatus"),
    up_deviceInfo(11,"up_deviceInfo"),
    up_aromatherapyStatus(12,"up_aromatherapyStatus"),
    up_deviceControl(13,"up_deviceControl"),
    up_alertInfo(14,"up_alertInfo"),
    up_gpsInfo(15,"up_gpsInfo"),
    up_cushion(16,"up_cushion"),
    down_deviceStatus(20,"down_deviceStatus"),
    down_simStatus(21,"down_simStatus"),
    down_systemConfig(22,"down_systemConfig"),
    down_emoji(23,"down_emoji"),
    down_barrage(24,"down_barrage"),
    down_welcome(25,"down_welcome"),
    down_information(26,"down_information"),
    down_deviceControl(30,"down_deviceControl"),
    down_cushion(31,"down_cushion"),
    down_wifiConfig(32,"down_wifiConfig"),
    down_camera(33,"down_camera"),
            /**
             * This lone semicolon ends the constant list; the trailing comma before it is legal
             * Java and adds no constant.
             */
            ;
    /**
     * Set only by the constructor and given no setter, so each constant keeps its number for the
     * life of the program.
     */
    private int api;
    /**
     * Repeats the constant's own name; all seven up_ values here also appear as keys in
     * MessageType.
     */
    private String interfaceName;

    ResponseType(int api, String interfaceName) {
        this.api = api;
        this.interfaceName = interfaceName;
    }

    public int getApi() {
        return api;
    }

    public String getInterfaceName() {
        return interfaceName;
    }
}
