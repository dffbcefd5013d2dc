/*
 * A bound Android service that owns one Paho MQTT client. It connects with fixed credentials,
 * subscribes to one device's wildcard topic, and reports progress on EventBus as MqttMsgEvent type
 * 0 (status codes from MqttStatus) and type 1 ({topic, payload}). A client binds, gets the service
 * from IMqttBinder, calls connectMQTT, and then calls publishMessage. The isConnecting flag both
 * blocks repeated connects and allows publishing. It is set on success, connection completion and
 * message arrival, and cleared on loss, failure and disconnect. onDestroy disconnects the client
 * and releases it.
 */
package com.selviro.vehicle.mqtt;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.selviro.vehicle.event.MqttMsgEvent;

import org.eclipse.paho.android.service.MqttAndroidClient;
import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.greenrobot.eventbus.EventBus;

public class MyMqttService extends Service {

    private MqttAndroidClient mqttAndroidClient; //MQTT客户端实例
    private boolean isConnecting = false;
    /**
     * Stored so connectComplete can subscribe again after each automatic reconnect.
     */
    private String topics;

    @Override
    public IBinder onBind(Intent intent) {
        return new IMqttBinder(MyMqttService.this);
    }


    /**
     * 连接mqtt
     */
    public void connectMQTT(String phone, String deviceId) {
        try {
            // While the flag is set, a second call does nothing, even when it passes a different
            // deviceId.
            if (isConnecting) {
                return;
            }
            LogUtils.e("MQTT 开始连接");
            isConnecting = true;
            //主题设置
            this.topics = String.format(MQTT_TOPIC.SUBSCRIBE_TOPIC, deviceId);
            //连接配置
            MqttConnectOptions options = new MqttConnectOptions();
            options.setUserName(MqttConstant.USERNAME); // 设置用户名
            options.setPassword(MqttConstant.PASSWORD.toCharArray()); // 设置密码
            options.setKeepAliveInterval(MqttConstant.KEEP_INTERVAL); // 心跳时间
            // Paho reconnects by itself after a loss and calls connectComplete again with
            // reconnect set to true.
            options.setAutomaticReconnect(true); //打开自动重连
            //创建客户端连接
            mqttAndroidClient = new MqttAndroidClient(getApplicationContext(), MqttConstant.HOST, String.format(MqttConstant.CLIENT_ID, phone));
            //设置回调
            mqttAndroidClient.setCallback(new MqttCallbackExtended() {

                @Override
                public void connectionLost(Throwable cause) {
                    //几种连接失败的情况。
                    // 1，客户端连不上服务器  cause = org.eclipse.paho.client.mqttv3.MqttException: Connect timed out
                    // 2，客户端连上了服务器，但是服务器重启了，或者从客户端维护的列表中把网页删掉了  cause = java.io.EOFException
                    // 3，客户端连上服务器，但是遇到网络不通  cause = java.net.SocketException: Connect failed: ENETUNREACH (Network is unreachable)
                    // 4，客户端连上服务器，但是用户没权限， cause = org.eclipse.paho.client.mqttv3.MqttException: Not authorized to publish to smartx/usr/0001/cmd/up
                    LogUtils.d("MQTT 断开连接");
                    // 此时重新建立连接，直到重连成功，才会触发connectComplete这个回调函数
                    // 事件类型0：连接状态
                    EventBus.getDefault().post(new MqttMsgEvent(0, MqttStatus.CONNECT_DISCON));
                    // Clearing the flag lets connectMQTT run again and makes publishMessage report
                    // CONNECT_NONE.
                    isConnecting = false;
                }

                @Override
                public void messageArrived(String topic, MqttMessage message) throws Exception {

                    LogUtils.d("MQTT 接收到的消息 主题：" + topic + "，消息：" + new String(message.getPayload()));
                    // The arrival of a message is taken as proof of a live connection.
                    isConnecting = true;
                    // 事件类型1：收到消息，内容为{主题, 消息}
                    EventBus.getDefault().post(new MqttMsgEvent(1, new String[]{topic, new String(message.getPayload())}));
                }

                @Override
                public void deliveryComplete(IMqttDeliveryToken token) {
                    LogUtils.d("MQTT 消息发送成功");
                }

                @Override
                public void connectComplete(boolean reconnect, String serverURI) {
                    LogUtils.d("MQTT 连接成功");
                    EventBus.getDefault().post(new MqttMsgEvent(0, MqttStatus.CONNECT_SUCCEED));
                    isConnecting = true;
                    // With Paho's default clean session, the broker does not keep subscriptions
                    // across reconnects, so they are renewed here each time.
                    if (!TextUtils.isEmpty(MyMqttService.this.topics)) {
                        //异步消息，connect事件
                        subscribeTopic(MyMqttService.this.topics);
                    }
                }
            });
            // Posted before connect is issued, so listeners see START before SUCCEED or FAIL.
            EventBus.getDefault().post(new MqttMsgEvent(0, MqttStatus.CONNECT_START));
            mqttAndroidClient.connect(options, MyMqttService.this, new IMqttActionListener() {
                @Override
                public void onSuccess(IMqttToken asyncActionToken) {
                    LogUtils.e("MQTT 连接成功2");
                    // connectComplete can also post SUCCEED and subscribe for the first
                    // connection, so listeners may see SUCCEED twice.
                    EventBus.getDefault().post(new MqttMsgEvent(0, MqttStatus.CONNECT_SUCCEED));
                    isConnecting = true;
                    subscribeTopic(MyMqttService.this.topics);
                }

                @Override
                public void onFailure(IMqttToken asyncActionToken, Throwable e) {
                    // Clearing the flag lets a later connectMQTT call try again.
                    isConnecting = false;
                    EventBus.getDefault().post(new MqttMsgEvent(0, MqttStatus.CONNECT_FAIL));
                    LogUtils.e("MQTT 连接失败");
                }
            });
        } catch (MqttException e) {
            e.printStackTrace();
        }
    }

    /**
     * 订阅主题
     *
     * @param topic 主题
     */
    public void subscribeTopic(String topic) {
        LogUtils.e("MQTT 订阅主题：" + topic);
        try {
            // When the client is not connected, nothing is subscribed and nothing is reported. QoS
            // 1 delivers each message at least once.
            if (mqttAndroidClient != null && mqttAndroidClient.isConnected()) {
                mqttAndroidClient.subscribe(topic, 1, MyMqttService.this, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void publishMessage(String topic, String message) {
        if (mqttAndroidClient == null) {
            return;
        }
        try {
            // When not connected, the message is dropped, not queued, and CONNECT_NONE is posted
            // so listeners can react.
            if (!isConnecting || !mqttAndroidClient.isConnected()) {
                EventBus.getDefault().post(new MqttMsgEvent(0, MqttStatus.CONNECT_NONE));
                return;
            }

            LogUtils.e("MQTT 发布消息", "topic = " + topic, "消息内容 = " + message);
            MqttMessage mqttMessage = new MqttMessage();
            mqttMessage.setPayload(message.getBytes());
            // QoS 2 asks for delivery exactly once.
            mqttMessage.setQos(2);
            mqttAndroidClient.publish(topic, mqttMessage, MyMqttService.this, null);

        } catch (MqttException e) {
            e.printStackTrace();
        }
    }

    /**
     * 断开连接
     */
    private void disconnectMQTT() {
        try {
            // The flag is cleared first, so publishMessage stops sending even if the disconnect
            // throws.
            isConnecting = false;
            if (mqttAndroidClient != null) {
                if (mqttAndroidClient.isConnected()) {
                    mqttAndroidClient.disconnect(MyMqttService.this, null);
                }
                // This releases the client's Android resources whether or not it was still
                // connected.
                mqttAndroidClient.unregisterResources();
            }
        } catch (MqttException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        disconnectMQTT();
        super.onDestroy();
    }


    /**
     * 绑定服务时返回的Binder，持有服务实例
     */
    public static class IMqttBinder extends Binder {
        /**
         * The public reference gives the bound component direct calls to connectMQTT,
         * subscribeTopic and publishMessage.
         */
        public MyMqttService service;

        public IMqttBinder(MyMqttService service) {
            this.service = service;
        }
    }

}
