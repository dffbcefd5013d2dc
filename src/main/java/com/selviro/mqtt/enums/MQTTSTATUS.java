package com.selviro.mqtt.enums;

/**
 * Connection and subscription states that the service reports through MqttMessageCallback.
 */
public enum MQTTSTATUS {
    MQTT_CONNECTING,
    MQTT_CONNECT_SUCCESS,
    MQTT_CONNECT_FAIL,
    MQTT_DISCONNECT,
    MQTT_ACTIVE_DISCONNECT,
    MQTT_SUBSCRIBE_TOPIC,
    MQTT_SUBSCRIBE_TOPIC_SUCCESS,
    MQTT_SUBSCRIBE_TOPIC_FAIL
}
