/*
 * Declares the callbacks that receive incoming MQTT messages and connection status.
 */
package com.selviro.mqtt.listener;

import com.selviro.mqtt.enums.MQTTSTATUS;

public interface MqttMessageCallback {
    void messageArrived(String topic, String message);

    void onMessageTips(MQTTSTATUS tips);

}
