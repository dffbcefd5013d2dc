/*
 * Pairs an integer type code with an optional payload that stays null unless given.
 */
package com.selviro.vehicle.event;

public class MqttMsgEvent {
    public int type = 0;

    public Object obj = null;

    public MqttMsgEvent(int type) {
        this.type = type;
    }

    public MqttMsgEvent(int type, Object data) {
        this.type = type;
        this.obj = data;
    }
}
