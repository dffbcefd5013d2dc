/*
 * Routes an incoming message type string to the parser that handles it. A static map is filled
 * once when the class loads, and getBaseArrivedParser looks up a MessageType key in it. Each
 * registered parser is a single shared instance that is reused for every message of its type.
 */
package com.selviro.vehicle.mqtt.factory;

import com.selviro.vehicle.mqtt.enums.MessageType;

import java.util.HashMap;
import java.util.Map;

public class ArrivedFactory {
    /**
     * Written only in the static block below and never changed afterwards in this class, so every
     * lookup after class loading reads the same nine entries.
     */
    private static Map<String, BaseArrivedParser> parserMap = new HashMap<>();

    static {
        parserMap.put(MessageType.up_connectStatus, new UpConnectStatusParser());
        parserMap.put(MessageType.up_deviceInfo, new UpDeviceInfoParser());
        parserMap.put(MessageType.up_aromatherapyStatus, new UpAromatherapyStatusParser());
        parserMap.put(MessageType.up_deviceControl, new UpDeviceControParser());
        parserMap.put(MessageType.up_alertInfo, new UpAlertInfoParser());
        parserMap.put(MessageType.up_gpsInfo, new UpGpsInfoParser());
        parserMap.put(MessageType.up_cushion, new UpCushionParser());
        parserMap.put(MessageType.up_cmd, new UpCmdParser());
        parserMap.put(MessageType.up_response, new UpResponseParser());
    }

    /**
     * Returns null for an unregistered type, and for a null type, since HashMap.get gives null for
     * a missing key; callers need to check the result before calling parserMessage.
     */
    public static BaseArrivedParser getBaseArrivedParser(String msgType) {
        return parserMap.get(msgType);
    }

}
