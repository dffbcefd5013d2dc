/*
 * Int alert event codes held as compile-time constants and grouped by tens: 11 to 14, 21 to 25 and
 * 31 to 33. Going by their descriptions, the first group covers battery and camera faults, the
 * second covers light-strip format errors and a memory fault, and the third covers speaker and
 * module test failures.
 */
package com.selviro.vehicle.mqtt.enums;

/**
 * Holds only constants, twelve in all; any code outside these values has no named constant.
 */
public class WarningEventsType {
    /**
     * 电池亏电报警
     */
    public static final int WARNING_EVENTS_TYPE_11=11;
    /**
     * 车上电池软重启 电压瞬间超过阈值重启一次
     */
    public static final int WARNING_EVENTS_TYPE_12=12;
    /**
     * 摄像头初始化失败
     */
    public static final int WARNING_EVENTS_TYPE_13=13;
    /**
     * 拍照过程中唤醒, 管家重启
     */
    public static final int WARNING_EVENTS_TYPE_14=14;
    /**
     * 车灯舱特殊类型灯带，格式化错误
     */
    public static final int WARNING_EVENTS_TYPE_21=21;
    /**
     * 车灯舱常规类型灯带，格式化错误
     */
    public static final int WARNING_EVENTS_TYPE_22=22;
    /**
     * 车灯舱按摩类型灯带，格式化错误
     */
    public static final int WARNING_EVENTS_TYPE_23=23;
    /**
     * 翘头灯带，格式化错误
     */
    public static final int WARNING_EVENTS_TYPE_24=24;
    /**
     * sdk内存申请异常（保姆未消除）
     */
    public static final int WARNING_EVENTS_TYPE_25=25;
    /**
     * 喇叭初化失败
     */
    public static final int WARNING_EVENTS_TYPE_31=31;
    /**
     * 摄像头测试超时
     */
    public static final int WARNING_EVENTS_TYPE_32=32;
    /**
     * 载波模块测试超时
     */
    public static final int WARNING_EVENTS_TYPE_33=33;
}
