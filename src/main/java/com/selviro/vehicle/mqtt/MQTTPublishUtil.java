/*
 * Builds outgoing device messages and hands them off over EventBus as event type 2 with a payload
 * of {topic, JSON body}. Each method fills the device id into the topic template and also writes
 * it into the message body, so one bus subscriber can publish every kind of message the same way.
 */
package com.selviro.vehicle.mqtt;

import com.blankj.utilcode.util.GsonUtils;
import com.selviro.vehicle.event.MqttMsgEvent;
import com.selviro.vehicle.mqtt.bean.Contro;
import com.selviro.vehicle.mqtt.bean.DeviceContro;
import com.selviro.vehicle.mqtt.bean.DownCushion;
import com.selviro.vehicle.mqtt.bean.WifiConfig;
import com.selviro.vehicle.net.dto.DeviceInfoBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MQTTPublishUtil {

    public static void deviceContro(DeviceInfoBean deviceInfo, Contro... contros) {
        List<Contro> data = new ArrayList<>();
        // Null entries are skipped. For example, (a, null, b) sends an array of two, and a call
        // with no controls still posts an empty array.
        for (Contro contro : contros) {
            if (contro != null) {
                data.add(contro);
            }
        }
        DeviceContro deviceContro = new DeviceContro();
        deviceContro.setDeviceId(deviceInfo.getDeviceId());
        deviceContro.setArray(data);
        // 事件类型2：发布消息，内容为{主题, 消息}
        EventBus.getDefault().post(new MqttMsgEvent(2, new String[]{String.format(MQTT_TOPIC.DEVICE_CONTRO_TOPIC, deviceInfo.getDeviceId()), GsonUtils.toJson(deviceContro)}));

    }

    public static void wifiContro(DeviceInfoBean deviceInfo, WifiConfig wifiConfig) {
        // This sets the id on the caller's own object, which the caller keeps afterwards.
        wifiConfig.setDeviceId(deviceInfo.getDeviceId());
        EventBus.getDefault().post(new MqttMsgEvent(2, new String[]{String.format(MQTT_TOPIC.DEVICE_WIFI_CONFIG_TOPIC, deviceInfo.getDeviceId()), GsonUtils.toJson(wifiConfig)}));
    }

    public static void downCushion(DeviceInfoBean deviceInfo, DownCushion cushion) {
        // This also changes the caller's object, in the same way as wifiContro.
        cushion.setDeviceId(deviceInfo.getDeviceId());
        EventBus.getDefault().post(new MqttMsgEvent(2, new String[]{String.format(MQTT_TOPIC.DEVICE_DOWN_CUSHION_TOPIC, deviceInfo.getDeviceId()), GsonUtils.toJson(cushion)}));
    }

}
