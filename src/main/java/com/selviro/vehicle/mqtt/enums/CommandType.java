/*
 * Int command codes held as public static final compile-time constants, so they can be used as
 * switch case labels or compared with a message's command field.
 */
package com.selviro.vehicle.mqtt.enums;

/**
 * Holds only constants. Each value equals the digits in its name, and the codes form two blocks:
 * 1000xx and 2000xx.
 */
public class CommandType {
    /**
     * 断电存储
     */
    public static final int COMMAND_TYPE_100001 = 100001;
    /**
     * 播放设备声音
     */
    public static final int COMMAND_TYPE_100002 = 100002;
    /**
     * 设备重启
     */
    public static final int COMMAND_TYPE_100003 = 100003;
    /**
     * 获取设备当前GPS位置信息
     */
    public static final int COMMAND_TYPE_200001 = 200001;
    /**
     * GPS周期型汇报开关设置
     */
    public static final int COMMAND_TYPE_200002 = 200002;
    /**
     * 上报GPS信号周期，周期型汇报
     */
    public static final int COMMAND_TYPE_200003 = 200003;
    /**
     * 设置服务器地址，设备端连接的MQTT服务器地址
     */
    public static final int COMMAND_TYPE_200004 = 200004;
    /**
     * 调整SIM卡选择
     */
    public static final int COMMAND_TYPE_200005 = 200005;
    /**
     * 获取设备当前基站定位
     */
    public static final int COMMAND_TYPE_200006 = 200006;
    /**
     * 上报基站定位信号周期，周期型汇报
     */
    public static final int COMMAND_TYPE_200007 = 200007;
}
