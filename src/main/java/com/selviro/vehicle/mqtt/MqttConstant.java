/*
 * Connection settings. HOST comes from a JVM system property and falls back to a built-in default
 * when the property is not set.
 */
package com.selviro.vehicle.mqtt;

public class MqttConstant {

    //用户名
    public static final String USERNAME = "YOUR_MQTT_USERNAME";

    //密码
    public static final String PASSWORD = "YOUR_MQTT_PASSWORD";

    //保活
    public static final int KEEP_INTERVAL = 10;

    //客户ID
    public static final String CLIENT_ID = "v9_a_%s";

    //服务器地址
    public static final String HOST = System.getProperty("selviro.mqtt.host", "tcp://mqtt.example");

}
