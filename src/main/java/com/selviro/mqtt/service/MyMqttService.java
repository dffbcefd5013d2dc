/*
 * Runs an Android Service that holds one Paho MqttAndroidClient and hands itself to in-process
 * callers through a Binder. A caller binds, registers an MqttMessageCallback, then calls
 * connectMQTT. The connect runs asynchronously, and on success its listener subscribes the first
 * topic given. Incoming payloads, connection loss and each connect, subscribe and disconnect step
 * reach the registered callback as strings or MQTTSTATUS tips. The isConnecting flag is shared by
 * every listener and blocks repeated connectMQTT calls. publishMessage and disconnectMQTT act on
 * whichever client is current.
 */
package com.selviro.mqtt.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;

import com.ys.module.log.LogUtils;
import com.selviro.mqtt.enums.MQTTSTATUS;
import com.selviro.mqtt.listener.MqttMessageCallback;

import org.eclipse.paho.android.service.MqttAndroidClient;
import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;

public class MyMqttService extends Service {
    public static final String TAG = "MqttService";

    /**
     * Replaced on each accepted connectMQTT call, and set to null by disconnectMQTT only when it
     * was connected.
     */
    private MqttAndroidClient mqttAndroidClient;
    private MqttMessageCallback mqttMsgCallback;
    /**
     * Set true when a connect starts and kept true after success, so connectMQTT ignores calls
     * until a failure, a lost connection or disconnectMQTT clears it.
     */
    private boolean isConnecting = false;
    /**
     * Kept from the last accepted connectMQTT call so the connect listener can subscribe once the
     * connection exists.
     */
    private String[] topicsArray;

    /**
     * Returns the service instance itself, so bound callers invoke its public methods directly;
     * onBind builds a new binder each time.
     */
    public class IMqttBinder extends Binder {
        public MyMqttService getService() {
            return MyMqttService.this;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.e(TAG, "============> onCreate:");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.e(TAG, "============>action:" + intent.getAction());

        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        Log.e(TAG, "============>onBind:");
        return new IMqttBinder();
    }

    public void setMqttMsgCallback(MqttMessageCallback callback) {
        this.mqttMsgCallback = callback;
    }

    public void connectMQTT(String url, String clientId, String username, String password, String[] topic, int timeOut) {
        try {
            if (!isConnecting) {
                Log.e(TAG, "============> MQTT 连接中1");
                isConnecting = true;
                topicsArray = topic;

                MqttConnectOptions options = new MqttConnectOptions();
                options.setUserName(username);
                // The password must not be null, since toCharArray is called on it.
                options.setPassword(password.toCharArray());
                // Paho reads the keep-alive interval in seconds.
                options.setKeepAliveInterval(timeOut);
                options.setAutomaticReconnect(true);
                if (mqttAndroidClient != null) {
                    // Releases the previous client's binding to the Paho service before that
                    // client is replaced.
                    mqttAndroidClient.unregisterResources();
                }
                mqttAndroidClient = new MqttAndroidClient(getApplicationContext(), url, clientId);
                mqttAndroidClient.setCallback(mqttCallback);
                // Fires synchronously, so setMqttMsgCallback must come first for the caller to see
                // this tip.
                onMsgTips(MQTTSTATUS.MQTT_CONNECTING);
                // Returns at once; the outcome arrives later at iMqttConnectListener.
                mqttAndroidClient.connect(options, null, iMqttConnectListener);


            } else {
                Log.e(TAG, "============> MQTT 连接中2");
            }
        } catch (MqttException e) {
            e.printStackTrace();
            // Clearing the flag lets a later connectMQTT call try again after the constructor or
            // connect throws.
            isConnecting = false;
            onMsgTips(MQTTSTATUS.MQTT_CONNECT_FAIL);
        }
    }

    /**
     * Handles publish results by logging only; no tip reaches the callback.
     */
    IMqttActionListener iMqttPublishListener = new IMqttActionListener() {
        @Override
        public void onSuccess(IMqttToken asyncActionToken) {
            Log.e(TAG, "============>onSuccess  消息发送成功");
        }

        @Override
        public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
            Log.e(TAG, "============>onSuccess  消息发送失败" + exception.getMessage());
        }
    };


    //订阅主题回调
    IMqttActionListener iMqttSubscribeListener = new IMqttActionListener() {
        @Override
        public void onSuccess(IMqttToken asyncActionToken) {
            onMsgTips(MQTTSTATUS.MQTT_SUBSCRIBE_TOPIC_SUCCESS);
        }

        @Override
        public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
            onMsgTips(MQTTSTATUS.MQTT_SUBSCRIBE_TOPIC_FAIL);
        }
    };

    //mqtt连接回调
    IMqttActionListener iMqttConnectListener = new IMqttActionListener() {
        @Override
        public void onSuccess(IMqttToken asyncActionToken) {
            Log.e(TAG, "============>onSuccess  MQTT连接成功");
            onMsgTips(MQTTSTATUS.MQTT_CONNECT_SUCCESS);
            isConnecting = true;

            if (topicsArray != null && topicsArray.length > 0) {
                int[] qos = new int[topicsArray.length];
                String[] trimmedTopics = new String[topicsArray.length];
                for (int i = 0; i < topicsArray.length; i++) {
                    qos[i] = 1;
                    trimmedTopics[i] = topicsArray[i].substring(1);
                }
                // Only the first configured topic is subscribed, at QoS 1; with topics
                // {"/a","/b"}, only "/a" is subscribed.
                subscribeTopic(topicsArray[0], 1);
            }
        }

        @Override
        public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
            isConnecting = false;
            onMsgTips(MQTTSTATUS.MQTT_CONNECT_FAIL);
            Log.e(TAG, "============>onFailure  MQTT连接失败" + exception.getMessage());
        }
    };


    // mqtt消息监听回调
    MqttCallback mqttCallback = new MqttCallback() {
        @Override
        public void connectionLost(Throwable cause) {
            onMsgTips(MQTTSTATUS.MQTT_DISCONNECT);

            isConnecting = false;
        }

        @Override
        public void messageArrived(String topic, MqttMessage message) throws Exception {
            // An arriving message shows the link is up again, for example after an automatic
            // reconnect, so the flag cleared by connectionLost is set once more.
            isConnecting = true;

            // The payload bytes are decoded with the platform default charset, once for the log
            // and once for the listener.
            LogUtils.e("topic:" + topic + ":message:" + new String(message.getPayload()));
            if (mqttMsgCallback != null) {
                mqttMsgCallback.messageArrived(topic, new String(message.getPayload()));
            }
        }

        @Override
        public void deliveryComplete(IMqttDeliveryToken token) {
            Log.e(TAG, "============>deliveryComplete  处理完成");
        }
    };


    /**
     * 订阅某个主题
     *
     * @param subscribeTopic topic主题
     * @param qos            消息质量
     */
    void subscribeTopic(String subscribeTopic, int qos) {
        try {
            if (mqttAndroidClient != null) {
                mqttAndroidClient.subscribe(subscribeTopic, qos, null, iMqttSubscribeListener);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 订阅某些主题
     *
     * @param subscribeTopic topic主题
     * @param qos            消息质量
     */
    void subscribeTopic(String[] subscribeTopic, int[] qos) {
        try {
            onMsgTips(MQTTSTATUS.MQTT_SUBSCRIBE_TOPIC);
            if (mqttAndroidClient != null && mqttAndroidClient.isConnected()) {
                mqttAndroidClient.subscribe(subscribeTopic, qos, null, iMqttSubscribeListener);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 发布消息
     *
     * @param topic   topic主题
     * @param payload 消息内容
     * @param qos     消息质量
     */
    public void publishMessage(String topic, String payload, int qos) {

        // Messages are dropped silently while no client exists, before connectMQTT and after
        // disconnectMQTT. While the client is disconnected, they are dropped with an
        // MQTT_DISCONNECT tip.
        if (mqttAndroidClient == null) {
            return;
        }
        try {
            if (!mqttAndroidClient.isConnected()) {
                onMsgTips(MQTTSTATUS.MQTT_DISCONNECT);
                return;
            }
            LogUtils.e("============> topic:" + topic);
            LogUtils.e("============> payload:" + payload);
            MqttMessage mqttMessage = new MqttMessage();
            // The payload is encoded with the platform default charset.
            mqttMessage.setPayload(payload.getBytes());
            // Paho accepts QoS values 0 to 2 only; any other value throws
            // IllegalArgumentException, which this catch block does not handle.
            mqttMessage.setQos(qos);
            // Publishing is asynchronous; the result goes to iMqttPublishListener.
            mqttAndroidClient.publish(topic, mqttMessage, null, iMqttPublishListener);
        } catch (MqttException e) {
            e.printStackTrace();
        }
    }

    /**
     * 断开连接
     */
    public void disconnectMQTT() {
        try {
            // The tip and the flag reset happen even when there is no connected client to close.
            onMsgTips(MQTTSTATUS.MQTT_ACTIVE_DISCONNECT);
            isConnecting = false;
            // A client that exists but is not connected is neither disconnected nor released here.
            if (mqttAndroidClient != null && mqttAndroidClient.isConnected()) {
                mqttAndroidClient.disconnect();
                // Paho's service forgets a disconnected client, so it is released and not used
                // again.
                mqttAndroidClient.unregisterResources();
                mqttAndroidClient = null;
            }
        } catch (MqttException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        try {
            Log.e(TAG, "============>onDestroy");
            if (mqttAndroidClient != null) {
                // Runs without an isConnected check. super.onDestroy sits after the catch block,
                // so it still runs if disconnect throws.
                mqttAndroidClient.disconnect();
                mqttAndroidClient.unregisterResources();
            }
        } catch (MqttException e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    /**
     * Tips are dropped whenever no callback is registered.
     */
    void onMsgTips(MQTTSTATUS msg) {
        if (mqttMsgCallback != null) {
            mqttMsgCallback.onMessageTips(msg);
        }
    }
}
