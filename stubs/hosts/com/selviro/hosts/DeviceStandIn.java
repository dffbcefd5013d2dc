// Stands in for the car device on the MQTT broker: a Paho client that reads the app's
// smartx/v9/mobile/<id>/down_* messages and publishes the smartx/v9/device/<id>/up_* messages the
// app's parsers read (fields of the app's mqtt/bean and mqtt/message classes).
package com.selviro.hosts;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class DeviceStandIn implements AutoCloseable {

    /**
     * One message as it reached the device: its topic and its text.
     */
    public static class Message {
        public final String topic;
        public final String payload;

        Message(String topic, String payload) {
            this.topic = topic;
            this.payload = payload;
        }

        @Override
        public String toString() {
            return topic + " " + payload;
        }
    }

    /**
     * One cushion paired with the device; status 1 is connected.
     */
    public static class Cushion {
        public String cushionId;
        public int cushionStatus = 1;
        public String cushionTime;
        public int cushionPower;
    }

    /**
     * What a device knows about itself. Tests may change the fields, then send.
     */
    public static class DeviceState {
        public String deviceId;
        public String deviceMac = "A4:C1:38:00:00:00";
        public String iccid = "";
        public String hardwareVersion = "HW1.0";
        public String softwareVersion = "SW1.0";
        public int netType = 1;
        public String publicIp = "127.0.0.1";
        public int onlineStatus = 1;
        public int aromStatus = 1;
        public String wifissid;
        public String wifiPassword;
        /** control type to its last value */
        public Map<Integer, Integer> controls = new LinkedHashMap<>();
        public List<Cushion> cushions = new ArrayList<>();
    }

    private static final String SEED = "/backend-seed.json";

    private final Gson gson = new Gson();
    private final Map<String, DeviceState> devices = new LinkedHashMap<>();
    private final List<Message> received = new ArrayList<>();
    private final ExecutorService replies = Executors.newSingleThreadExecutor();
    private final MqttClient client;
    private int pairedCount;

    /**
     * Plays the devices of the backend seed (backend-seed.json on the class path).
     */
    public DeviceStandIn(String brokerUri) throws Exception {
        for (DeviceState state : readSeed()) {
            devices.put(state.deviceId, state);
        }
        client = new MqttClient(brokerUri, "device_standin_" + System.nanoTime(), new MemoryPersistence());
        MqttConnectOptions options = new MqttConnectOptions();
        options.setUserName("device");
        options.setCleanSession(true);
        client.connect(options);
        for (String deviceId : devices.keySet()) {
            client.subscribe("smartx/v9/mobile/" + deviceId + "/#", 1, (topic, message) -> {
                String payload = new String(message.getPayload(), StandardCharsets.UTF_8);
                synchronized (received) {
                    received.add(new Message(topic, payload));
                    received.notifyAll();
                }
                replies.execute(() -> answer(deviceId, topic, payload));
            });
        }
    }

    private static List<DeviceState> readSeed() throws Exception {
        List<DeviceState> states = new ArrayList<>();
        try (Reader reader = new InputStreamReader(DeviceStandIn.class.getResourceAsStream(SEED), StandardCharsets.UTF_8)) {
            Gson gson = new Gson();
            for (JsonElement element : JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("devices")) {
                // Same field names as the seed's device entries (cushions included); others are left out.
                states.add(gson.fromJson(element, DeviceState.class));
            }
        }
        return states;
    }

    private void answer(String deviceId, String topic, String payload) {
        DeviceState state = devices.get(deviceId);
        JsonObject down = JsonParser.parseString(payload).getAsJsonObject();
        if (topic.endsWith("/down_deviceControl")) {
            JsonArray array = down.getAsJsonArray("array");
            boolean refill = false;
            for (JsonElement element : array) {
                JsonObject contro = element.getAsJsonObject();
                int type = contro.get("controlType").getAsInt();
                int value = contro.get("controlValue").getAsInt();
                state.controls.put(type, value);
                if (type == 60) {
                    state.netType = value;
                }
                // Refill (25, 2): the diffuser is full again.
                refill |= type == 25 && value == 2;
            }
            JsonObject up = new JsonObject();
            up.addProperty("deviceId", deviceId);
            up.add("array", array);
            publish(deviceId, "up_deviceControl", up);
            if (refill) {
                sendAromatherapyStatus(deviceId, 1);
            }
        } else if (topic.endsWith("/down_cushion")) {
            int command = down.get("command").getAsInt();
            Cushion cushion;
            if (command == 100001) {
                // Pairing: a new cushion appears, connected and off.
                cushion = new Cushion();
                do {
                    cushion.cushionId = String.format("CA:FE:00:00:00:%02X", ++pairedCount);
                } while (findCushion(state, cushion.cushionId) != null);
                state.cushions.add(cushion);
            } else if (command == 100003) {
                // Power: the cushion takes the power sent.
                String cushionId = down.get("cushionId").getAsString();
                cushion = findCushion(state, cushionId);
                if (cushion == null) {
                    cushion = new Cushion();
                    cushion.cushionId = cushionId;
                    state.cushions.add(cushion);
                }
                cushion.cushionPower = down.get("cushionPower").getAsInt();
            } else {
                return;
            }
            cushion.cushionStatus = 1;
            cushion.cushionTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
            JsonObject up = gson.toJsonTree(cushion).getAsJsonObject();
            up.addProperty("deviceId", deviceId);
            publish(deviceId, "up_cushion", up);
        } else if (topic.endsWith("/down_wifiConfig")) {
            state.wifissid = down.get("wifissid").getAsString();
            state.wifiPassword = down.get("password").getAsString();
            state.netType = 1;
            sendDeviceInfo(deviceId);
        }
    }

    private static Cushion findCushion(DeviceState state, String cushionId) {
        for (Cushion cushion : state.cushions) {
            if (cushion.cushionId.equals(cushionId)) {
                return cushion;
            }
        }
        return null;
    }

    private void publish(String deviceId, String type, JsonObject body) {
        try {
            client.publish("smartx/v9/device/" + deviceId + "/" + type, gson.toJson(body).getBytes(StandardCharsets.UTF_8), 1, false);
        } catch (MqttException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The state of one played device (null for an id it does not play).
     */
    public DeviceState state(String deviceId) {
        return devices.get(deviceId);
    }

    /**
     * Reports going online (1) or offline (0).
     */
    public void sendConnectStatus(String deviceId, int status) {
        devices.get(deviceId).onlineStatus = status;
        JsonObject up = new JsonObject();
        up.addProperty("deviceId", deviceId);
        up.addProperty("status", status);
        publish(deviceId, "up_connectStatus", up);
    }

    /**
     * Reports the diffuser's status (1 normal, 2 empty: the app then offers the refill).
     */
    public void sendAromatherapyStatus(String deviceId, int status) {
        devices.get(deviceId).aromStatus = status;
        JsonObject up = new JsonObject();
        up.addProperty("deviceId", deviceId);
        up.addProperty("status", status);
        publish(deviceId, "up_aromatherapyStatus", up);
    }

    /**
     * Reports the device's MAC, ICCID, versions, net type (1 Wi-Fi, else 4G) and public IP from
     * its state.
     */
    public void sendDeviceInfo(String deviceId) {
        DeviceState state = devices.get(deviceId);
        JsonObject up = new JsonObject();
        up.addProperty("deviceId", deviceId);
        up.addProperty("deviceMac", state.deviceMac);
        up.addProperty("iccid", state.iccid);
        up.addProperty("hardwareVersion", state.hardwareVersion);
        up.addProperty("softwareVersion", state.softwareVersion);
        up.addProperty("netType", state.netType);
        up.addProperty("publicIp", state.publicIp);
        publish(deviceId, "up_deviceInfo", up);
    }

    /**
     * Everything that reached the device so far, in order.
     */
    public List<Message> received() {
        synchronized (received) {
            return new ArrayList<>(received);
        }
    }

    /**
     * Forgets what was received.
     */
    public void clearReceived() {
        synchronized (received) {
            received.clear();
        }
    }

    /**
     * Waits for the first received message whose topic ends with topicEnd (e.g.
     * "down_deviceControl"); null when none came in time.
     */
    public Message awaitReceived(String topicEnd, long timeoutMillis) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMillis;
        synchronized (received) {
            while (true) {
                for (Message message : received) {
                    if (message.topic.endsWith(topicEnd)) {
                        return message;
                    }
                }
                long left = end - System.currentTimeMillis();
                if (left <= 0) {
                    return null;
                }
                received.wait(left);
            }
        }
    }

    @Override
    public void close() throws MqttException {
        replies.shutdown();
        if (client.isConnected()) {
            client.disconnect();
        }
        client.close();
    }
}
