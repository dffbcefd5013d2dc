/*
 * Connection-state codes carried by type 0 MqttMsgEvent posts.
 */
package com.selviro.vehicle.mqtt;

public interface MqttStatus {

    //未连接
    public static final int CONNECT_NONE = 0;

    //开始连接
    public static final int CONNECT_START = 1;

    //连接成功
    public static final int CONNECT_SUCCEED = 2;

    //连接失败
    public static final int CONNECT_FAIL = 3;

    //断开连接
    public static final int CONNECT_DISCON = 4;
}
