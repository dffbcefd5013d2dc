/*
 * Topic templates. Each %s takes a device id through String.format, and the trailing # subscribes
 * to every subtopic under a device.
 */
package com.selviro.vehicle.mqtt;

public class MQTT_TOPIC {

    //订阅的主题
    public static final String SUBSCRIBE_TOPIC = "smartx/v9/device/%s/#";

    //设备控制
    public static final String DEVICE_CONTRO_TOPIC = "smartx/v9/mobile/%s/down_deviceControl";

    //wifi配置
    public static final String DEVICE_WIFI_CONFIG_TOPIC = "smartx/v9/mobile/%s/down_wifiConfig";

    //靠垫档位
    public static final String DEVICE_DOWN_CUSHION_TOPIC = "smartx/v9/mobile/%s/down_cushion";

}
