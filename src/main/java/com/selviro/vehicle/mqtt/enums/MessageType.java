/*
 * String keys for upstream message types. ArrivedFactory registers one parser under each of these
 * nine keys, so a value here must match the type string an incoming message carries exactly, case
 * included.
 */
package com.selviro.vehicle.mqtt.enums;

/**
 * Each constant's value is the same text as its name, which keeps the factory map keys and the
 * constants easy to match by eye.
 */
public class MessageType {
    /**
     * 设备上线状态改变上行
     */
    public static final String up_connectStatus="up_connectStatus";
    /**
     * 设备信息上行
     */
    public static final String up_deviceInfo="up_deviceInfo";
    /**
     * 香薰状态主动上报
     */
    public static final String up_aromatherapyStatus="up_aromatherapyStatus";
    /**
     * 设备控制主动上报
     */
    public static final String up_deviceControl="up_deviceControl";
    /**
     * 设备告警主动上报
     */
    public static final String up_alertInfo="up_alertInfo";
    /**
     * 设备GPS主动/被动触发上传
     */
    public static final String up_gpsInfo="up_gpsInfo";
    /**
     * 设备按摩数据主动上报
     */
    public static final String up_cushion="up_cushion";
    /**
     * 命令响应-获取设备运行数据
     */
    public static final String up_cmd="up_cmd";
    /**
     * 服务响应-控制设备响应或者推送服务响应
     */
    public static final String up_response="up_response";
}
