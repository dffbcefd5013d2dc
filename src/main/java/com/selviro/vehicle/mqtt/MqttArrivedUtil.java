/*
 * Routes an incoming MQTT message to the parser chosen by the last segment of its topic. For
 * example, "a/b/c" looks up "c". Topics without "/" and unknown segments are not parsed.
 */
package com.selviro.vehicle.mqtt;

import com.blankj.utilcode.util.LogUtils;
import com.selviro.vehicle.mqtt.factory.ArrivedFactory;
import com.selviro.vehicle.mqtt.factory.BaseArrivedParser;

/**
 * MQTT 消息接收
 */
public class MqttArrivedUtil {

    /**
     * 消息到达，按主题最后一段分发给对应的解析器
     *
     * @param topic   主题
     * @param message 消息内容
     */
    public static void messageArrived(String topic, String message) {
        LogUtils.e("MQTT 消息开始分发");
        if (topic.contains("/")) {
            String[] topicset = topic.split("/");
            // String.split drops trailing empty strings, so "a/b/" looks up "b".
            BaseArrivedParser parser = ArrivedFactory.getBaseArrivedParser(topicset[topicset.length - 1]);
            if (parser != null) {
                LogUtils.e("MQTT 消息分发成功 -> " + message);
                parser.parserMessage(message);
            } else {
                LogUtils.e("MQTT 消息未分发 -> " + message);
            }
        }
    }
}
