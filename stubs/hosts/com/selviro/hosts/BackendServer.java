// Host stand-in for the app's HTTP backend (the server behind NetConfig.URL_ROOT): a loopback
// server on the JDK's com.sun.net.httpserver answering every NetUrl path that OkHttp posts to.
// Accounts, codes, tokens, bindings and settings live in memory; read-only content comes from
// the seed file backend-seed.json on the class path. Replies use {"code":200,"msg":..,"data":..}.
// Where it knows the MQTT broker (selviro.mqtt.host), it keeps what the devices report on their
// up_* topics: device info, control values and cushions.
package com.selviro.hosts;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.Deflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class BackendServer {

    private static final String SEED = "/backend-seed.json";
    private static final int TOKEN_CODE = 100;
    private static final int ERROR_CODE = 500;
    /** The /getDeviceControl field each control type of up_deviceControl sets, as the app's screens read it. */
    private static final Map<Integer, String> CONTROLS = Map.ofEntries(Map.entry(10, "lightPower"),
            Map.entry(11, "lightModel"), Map.entry(20, "aromPower"), Map.entry(40, "adasPower"),
            Map.entry(41, "adasFcwPower"), Map.entry(42, "adasLdwPower"), Map.entry(43, "adasAgile"),
            Map.entry(50, "dmsPower"), Map.entry(51, "dmsDfwPower"), Map.entry(52, "dmsDsaPower"),
            Map.entry(53, "dmsDcaPower"), Map.entry(54, "dmsDdwPower"), Map.entry(55, "dmsFlsPower"),
            Map.entry(56, "dmsAgile"), Map.entry(61, "informSubSwitch"), Map.entry(63, "speedSwitch"));
    /** The /getDeviceInfo field each control type sets, as the app's UpDeviceControParser and CurretNetActivity read it. */
    private static final Map<Integer, String> INFO = Map.of(10, "lightPower", 11, "lightModel", 20, "aromPower",
            21, "aromStatus", 60, "netType");

    private final HttpServer server;
    private final String url;
    private final JsonObject seed;
    private final Gson gson = new Gson();
    private final Random random = new Random();

    private final Map<Integer, JsonObject> users = new LinkedHashMap<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();      // account#codeType -> code
    private final Map<String, String> lastCodes = new HashMap<>();  // account -> last code
    private final Map<String, JsonObject> devices = new LinkedHashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final List<JsonObject> advices = new ArrayList<>();
    private int nextUserId = 1;
    /** The seeded account, the only one that has driven and so has a ranking of its own. */
    private int seedUser;

    /** Starts on 127.0.0.1; port 0 takes a free port. Follows the devices on the broker selviro.mqtt.host names, if set. */
    public static BackendServer start(int port) throws IOException, MqttException {
        return new BackendServer(port);
    }

    /** Arguments: the port, and the broker's address (e.g. tcp://127.0.0.1:1883) to follow the devices. */
    public static void main(String[] args) throws IOException, MqttException, InterruptedException {
        if (args.length > 1) {
            System.setProperty("selviro.mqtt.host", args[1]);
        }
        BackendServer backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        log("listening on " + backend.url() + " (set NetConfig.URL_ROOT to this)");
        Thread.currentThread().join();
    }

    private BackendServer(int port) throws IOException, MqttException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        url = "http://127.0.0.1:" + server.getAddress().getPort();
        seed = JsonParser.parseString(readSeed().replace("${base}", url)).getAsJsonObject();
        JsonObject account = seed.getAsJsonObject("account").deepCopy();
        account.addProperty("voiceCallSwitch", seed.getAsJsonObject("voiceCallConfig").get("voiceCallSwitch").getAsInt());
        seedUser = addUser(account);
        for (JsonElement element : seed.getAsJsonArray("devices")) {
            JsonObject device = element.getAsJsonObject().deepCopy();
            if (device.has("boundTo")) {
                device.addProperty("boundTo", seedUser);
            }
            devices.put(device.get("deviceId").getAsString(), device);
        }
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "backend-stand-in");
            thread.setDaemon(true);
            return thread;
        }));
        server.start();
        String broker = System.getProperty("selviro.mqtt.host");
        if (broker != null) {
            MqttClient client = new MqttClient(broker, "backend_standin_" + System.nanoTime(), new MemoryPersistence());
            MqttConnectOptions options = new MqttConnectOptions();
            options.setUserName("backend");
            options.setAutomaticReconnect(true);
            client.connect(options);
            client.subscribe("smartx/v9/device/+/+", 1, this::report);
        }
    }

    /** Keeps what a device reports on smartx/v9/device/<id>/up_*, for the calls that answer from it. */
    private synchronized void report(String topic, MqttMessage message) {
        String[] parts = topic.split("/");
        JsonObject device = devices.get(parts[3]);
        if (device == null) {
            return;
        }
        try {
            JsonObject up = JsonParser.parseString(new String(message.getPayload(), StandardCharsets.UTF_8)).getAsJsonObject();
            up.remove("deviceId");
            switch (parts[4]) {
                case "up_deviceInfo":
                    for (Map.Entry<String, JsonElement> field : up.entrySet()) {
                        device.add(field.getKey(), field.getValue());
                    }
                    break;
                case "up_deviceControl":
                    for (JsonElement element : up.getAsJsonArray("array")) {
                        int type = element.getAsJsonObject().get("controlType").getAsInt();
                        JsonElement value = element.getAsJsonObject().get("controlValue");
                        if (CONTROLS.containsKey(type)) {
                            device.getAsJsonObject("control").add(CONTROLS.get(type), value);
                        }
                        if (INFO.containsKey(type)) {
                            device.add(INFO.get(type), value);
                        }
                    }
                    break;
                case "up_cushion": {
                    JsonArray cushions = device.getAsJsonArray("cushions");
                    JsonObject cushion = findOrNull(cushions, "cushionId", up.get("cushionId").getAsString());
                    if (cushion == null) {
                        cushion = new JsonObject();
                        cushions.add(cushion);
                    }
                    for (Map.Entry<String, JsonElement> field : up.entrySet()) {
                        cushion.add(field.getKey(), field.getValue());
                    }
                    break;
                }
                default:
                    return;
            }
            log(topic + " kept");
        } catch (RuntimeException e) {
            // A report it can't read is left out; throwing here would drop the broker connection.
            log(topic + " not read: " + e);
        }
    }

    /** Base URL without a trailing slash, e.g. http://127.0.0.1:41234. */
    public String url() {
        return url;
    }

    /** The last code issued by /getCode for this phone or email, or null. */
    public synchronized String lastCode(String account) {
        return lastCodes.get(account);
    }

    /** The feedback kept by /advice, oldest first: account, content and the URLs of its files. */
    public synchronized List<JsonObject> advices() {
        return new ArrayList<>(advices);
    }

    private static String readSeed() {
        try (InputStream in = BackendServer.class.getResourceAsStream(SEED)) {
            if (in == null) {
                throw new IllegalStateException(SEED + " is not on the class path");
            }
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void log(String line) {
        System.out.println("[backend] " + line);
    }

    /** A reply with a code other than 200; its msg is what the app shows. */
    private static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private static Fail fail(String msg) {
        return new Fail(ERROR_CODE, msg);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if ("GET".equals(exchange.getRequestMethod())) {
                serveFile(exchange, path);
                return;
            }
            byte[] body = exchange.getRequestBody().readAllBytes();
            String contentType = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
            String token = exchange.getRequestHeaders().getFirst("AppToken");
            JsonObject reply = new JsonObject();
            try {
                JsonElement data;
                synchronized (this) {
                    data = contentType.startsWith("multipart/")
                            ? upload(path, token, multipart(contentType, body))
                            : answer(path, token, params(body));
                }
                if (data == null) {
                    log(path + " -> 404");
                    send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                    return;
                }
                reply.addProperty("code", 200);
                reply.addProperty("msg", "成功");
                reply.add("data", data);
            } catch (Fail e) {
                reply.addProperty("code", e.code);
                reply.addProperty("msg", e.getMessage());
            } catch (RuntimeException e) {
                e.printStackTrace();
                reply.addProperty("code", ERROR_CODE);
                reply.addProperty("msg", "请求参数错误");
            }
            log(path + " -> " + reply.get("code") + " " + reply.get("msg").getAsString());
            send(exchange, 200, "application/json; charset=utf-8", gson.toJson(reply).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private static JsonObject params(byte[] body) {
        String text = new String(body, StandardCharsets.UTF_8).trim();
        JsonElement element = text.isEmpty() ? null : JsonParser.parseString(text);
        return element != null && element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
    }

    private static String text(JsonObject params, String name) {
        JsonElement value = params.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static String required(JsonObject params, String name, String msg) {
        String value = text(params, name);
        if (value == null || value.trim().isEmpty()) {
            throw fail(msg);
        }
        return value.trim();
    }

    private static int number(JsonObject params, String name, int fallback) {
        String value = text(params, name);
        return value == null || value.isEmpty() ? fallback : Integer.parseInt(value);
    }

    private JsonElement answer(String path, String token, JsonObject params) {
        switch (path) {
            case "/getCode":
                return getCode(params);
            case "/register":
                return register(params);
            case "/login":
                return login(params);
            case "/forgetPwd":
                return forgetPassword(params);
            case "/getDriverankList":
                user(token);
                return page(seed.getAsJsonArray("driveRanking"), params);
            case "/getMyDriverank": {
                JsonObject user = user(token);
                if (user.get("id").getAsInt() != seedUser) {
                    throw fail("暂无排名");
                }
                JsonObject mine = seed.getAsJsonObject("myRanking").deepCopy();
                mine.add("nickName", user.get("nickName"));
                mine.add("avatar", user.get("avatar"));
                return mine;
            }
            case "/getDriverating":
                user(token);
                return page(seed.getAsJsonArray("driverating"), params);
            case "/getStoreList":
                user(token);
                return page(seed.getAsJsonArray("stores"), params);
            case "/getProductList":
                user(token);
                return page(seed.getAsJsonArray("products"), params);
            case "/getProductInfo":
                user(token);
                return find(seed.getAsJsonArray("products"), "id", text(params, "id"), "商品不存在");
            case "/getLuckPub":
                user(token);
                return seed.get("lottery");
            case "/getMyLuckList":
                user(token);
                return seed.get("myPrizes");
            case "/getSysInfoList": {
                user(token);
                JsonArray list = new JsonArray();
                for (JsonElement notice : seed.getAsJsonArray("notices")) {
                    JsonObject item = new JsonObject();
                    item.add("noticeId", notice.getAsJsonObject().get("noticeId"));
                    item.add("noticeTitle", notice.getAsJsonObject().get("noticeTitle"));
                    list.add(item);
                }
                return list;
            }
            case "/getSysInfo":
                user(token);
                return find(seed.getAsJsonArray("notices"), "noticeId", text(params, "noticeId"), "消息不存在");
            case "/inform/getThemeList":
                user(token);
                return seed.get("themes");
            case "/getHobbyList":
                user(token);
                return seed.get("hobbies");
            case "/getCarBrandList":
                user(token);
                return seed.get("carBrands");
            case "/getCarModelList": {
                user(token);
                JsonElement models = seed.getAsJsonObject("carModels").get(String.valueOf(text(params, "brandId")));
                return models != null ? models : new JsonArray();
            }
            case "/getVoiceCallList":
                user(token);
                return page(seed.getAsJsonArray("voiceCalls"), params);
            case "/getAppConfig":
                user(token);
                return seed.get("appConfig");
            case "/getAppVersion":
                user(token);
                return seed.get("appVersion");
            case "/getResouceList":
                user(token);
                return seed.get("resources");
            default:
                return userCall(path, user(token), params);
        }
    }

    /** Calls that read or change the token's user or one of its devices; null for an unknown path. */
    private JsonElement userCall(String path, JsonObject user, JsonObject params) {
        int userId = user.get("id").getAsInt();
        switch (path) {
            case "/updatePwd":
                if (!user.get("password").getAsString().equals(text(params, "oldPassword"))) {
                    throw fail("原密码错误");
                }
                user.addProperty("password", required(params, "newPassword", "请输入新密码"));
                return JsonNull.INSTANCE;
            case "/getPersonal":
                return personal(user);
            case "/updatePersonal":
                for (String name : new String[]{"nickName", "sex", "carBrandName", "carModelName", "hobby"}) {
                    if (params.has(name) && !params.get(name).isJsonNull()) {
                        user.add(name, params.get(name));
                    }
                }
                return JsonNull.INSTANCE;
            case "/logoff":
                users.remove(userId);
                tokens.values().removeIf(id -> id == userId);
                for (JsonObject device : devices.values()) {
                    if (isBoundTo(device, userId)) {
                        device.remove("boundTo");
                    }
                }
                log("account " + account(user) + " deleted");
                return JsonNull.INSTANCE;
            case "/getVoiceCallConfig": {
                JsonObject config = seed.getAsJsonObject("voiceCallConfig").deepCopy();
                config.add("voiceCallSwitch", user.get("voiceCallSwitch"));
                return config;
            }
            case "/setVoiceCallSwitch":
                user.addProperty("voiceCallSwitch", number(params, "voiceCallSwitch", 0) == 1 ? 1 : 0);
                return JsonNull.INSTANCE;
            case "/getDeviceList": {
                JsonArray list = new JsonArray();
                for (JsonObject device : devices.values()) {
                    if (isBoundTo(device, userId)) {
                        JsonObject item = new JsonObject();
                        for (String name : new String[]{"deviceId", "deviceName", "iccid", "onlineStatus"}) {
                            item.add(name, device.get(name));
                        }
                        list.add(item);
                    }
                }
                return list;
            }
            case "/bindDevice":
                return bindDevice(userId, params);
            default:
                return deviceCall(path, userId, params);
        }
    }

    private JsonElement bindDevice(int userId, JsonObject params) {
        String id = required(params, "deviceId", "设备号不能为空");
        String iccid = text(params, "iccid");
        for (JsonObject device : devices.values()) {
            if (id.equals(device.get("imei").getAsString()) || id.equals(device.get("deviceId").getAsString())) {
                if (iccid != null && !iccid.isEmpty() && !iccid.equals(device.get("iccid").getAsString())) {
                    throw fail("设备卡号不匹配");
                }
                if (device.has("boundTo") && !isBoundTo(device, userId)) {
                    throw fail("设备已被其他账号绑定");
                }
                device.addProperty("boundTo", userId);
                return JsonNull.INSTANCE;
            }
        }
        throw fail("设备不存在");
    }

    /** Calls about one device, which must be bound to the user; null for an unknown path. */
    private JsonElement deviceCall(String path, int userId, JsonObject params) {
        switch (path) {
            case "/unbindDevice":
            case "/getDeviceInfo":
            case "/updateDeviceName":
            case "/updateBarrage":
            case "/getDeviceControl":
            case "/getCushionList":
            case "/deleteCushion":
            case "/inform/getSubribeThemeList":
            case "/inform/subscribeTheme":
            case "/inform/unsubscribeTheme":
                break;
            default:
                return null;
        }
        JsonObject device = devices.get(required(params, "deviceId", "设备号不能为空"));
        if (device == null || !isBoundTo(device, userId)) {
            throw fail("设备不存在或未绑定");
        }
        switch (path) {
            case "/unbindDevice":
                device.remove("boundTo");
                return JsonNull.INSTANCE;
            case "/getDeviceInfo": {
                JsonObject info = device.deepCopy();
                for (String name : new String[]{"boundTo", "control", "cushions", "subscriptions"}) {
                    info.remove(name);
                }
                return info;
            }
            case "/updateDeviceName":
                device.addProperty("deviceName", required(params, "deviceName", "设备名称不能为空"));
                return JsonNull.INSTANCE;
            case "/updateBarrage":
                device.addProperty("barrage", text(params, "barrage") == null ? "" : text(params, "barrage"));
                return JsonNull.INSTANCE;
            case "/getDeviceControl": {
                JsonObject control = device.getAsJsonObject("control").deepCopy();
                control.add("deviceId", device.get("deviceId"));
                return control;
            }
            case "/getCushionList":
                return device.get("cushions");
            case "/deleteCushion": {
                JsonArray cushions = device.getAsJsonArray("cushions");
                cushions.remove(find(cushions, "cushionId", text(params, "cushionId"), "坐垫不存在"));
                return JsonNull.INSTANCE;
            }
            case "/inform/getSubribeThemeList": {
                JsonArray list = new JsonArray();
                for (JsonElement element : device.getAsJsonArray("subscriptions")) {
                    JsonObject half = element.getAsJsonObject();
                    JsonObject item = new JsonObject();
                    item.add("deviceId", device.get("deviceId"));
                    item.add("ampm", half.get("ampm"));
                    JsonArray themes = new JsonArray();
                    for (JsonElement picked : half.getAsJsonArray("themes")) {
                        JsonObject theme = find(seed.getAsJsonArray("themes"), "themeId",
                                picked.getAsJsonObject().get("themeId").getAsString(), "主题不存在").deepCopy();
                        theme.add("sort", picked.getAsJsonObject().get("sort"));
                        themes.add(theme);
                    }
                    item.add("themes", themes);
                    list.add(item);
                }
                return list;
            }
            case "/inform/subscribeTheme": {
                String themeId = required(params, "themeId", "请选择主题");
                find(seed.getAsJsonArray("themes"), "themeId", themeId, "主题不存在");
                int ampm = number(params, "ampm", 1);
                JsonObject half = null;
                for (JsonElement element : device.getAsJsonArray("subscriptions")) {
                    if (element.getAsJsonObject().get("ampm").getAsInt() == ampm) {
                        half = element.getAsJsonObject();
                    }
                }
                if (half == null) {
                    half = new JsonObject();
                    half.addProperty("ampm", ampm);
                    half.add("themes", new JsonArray());
                    device.getAsJsonArray("subscriptions").add(half);
                }
                JsonArray themes = half.getAsJsonArray("themes");
                themes.remove(findOrNull(themes, "themeId", themeId));
                JsonObject picked = new JsonObject();
                picked.addProperty("themeId", Integer.parseInt(themeId));
                picked.addProperty("sort", number(params, "sort", themes.size() + 1));
                themes.add(picked);
                return JsonNull.INSTANCE;
            }
            default: {
                // /inform/unsubscribeTheme names no half of the day, so the theme leaves both.
                String themeId = required(params, "themeId", "请选择主题");
                boolean removed = false;
                for (JsonElement element : device.getAsJsonArray("subscriptions")) {
                    JsonArray themes = element.getAsJsonObject().getAsJsonArray("themes");
                    removed |= themes.remove(findOrNull(themes, "themeId", themeId));
                }
                if (!removed) {
                    throw fail("未订阅该主题");
                }
                return JsonNull.INSTANCE;
            }
        }
    }

    private JsonElement getCode(JsonObject params) {
        String account = required(params, "phone", "请输入手机号或邮箱");
        int codeType = number(params, "codeType", 0);
        boolean exists = findUser(account) != null;
        if (codeType == 0 && exists) {
            throw fail("该账号已注册");
        }
        if (codeType == 2 && !exists) {
            throw fail("账号不存在");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(account + "#" + codeType, code);
        lastCodes.put(account, code);
        log("code " + code + " for " + account + " (codeType " + codeType + ")");
        return JsonNull.INSTANCE;
    }

    /** Checks and uses up the code last issued for this account and code type. */
    private void useCode(String account, int codeType, String code) {
        if (code == null || !code.trim().equals(codes.get(account + "#" + codeType))) {
            throw fail("验证码错误");
        }
        codes.remove(account + "#" + codeType);
    }

    private JsonElement register(JsonObject params) {
        String phone = text(params, "phone");
        String email = text(params, "email");
        String account = phone != null && !phone.isEmpty() ? phone : email;
        if (account == null || account.isEmpty()) {
            throw fail("请输入手机号或邮箱");
        }
        if (findUser(account) != null || (email != null && !email.isEmpty() && findUser(email) != null)) {
            throw fail("该账号已注册");
        }
        // The register screen asks for a code only for a phone number.
        if (phone != null && !phone.isEmpty()) {
            useCode(account, 0, text(params, "code"));
        }
        JsonObject user = new JsonObject();
        user.addProperty("phone", phone);
        user.addProperty("email", email);
        user.addProperty("password", required(params, "password", "请输入密码"));
        user.addProperty("nickName", "用户" + account.substring(Math.max(0, account.length() - 4)));
        user.addProperty("avatar", url + "/img/avatar0.png");
        user.addProperty("sex", 0);
        user.add("hobby", new JsonArray());
        user.add("voiceCallSwitch", seed.getAsJsonObject("voiceCallConfig").get("voiceCallSwitch"));
        addUser(user);
        log("registered " + account);
        return JsonNull.INSTANCE;
    }

    private JsonElement login(JsonObject params) {
        String account = required(params, "account", "请输入账号");
        int loginway = number(params, "loginway", 0);
        JsonObject user = findUser(account);
        String field = loginway == 2 ? "phone" : loginway == 3 ? "email" : null;
        if (field == null) {
            throw fail("不支持的登录方式");
        }
        if (user == null || !account.equals(text(user, field))
                || !user.get("password").getAsString().equals(text(params, "password"))) {
            throw fail("账号或密码错误");
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user.get("id").getAsInt());
        JsonObject login = new JsonObject();
        login.addProperty("token", token);
        return login;
    }

    private JsonElement forgetPassword(JsonObject params) {
        String account = required(params, "phone", "请输入手机号或邮箱");
        JsonObject user = findUser(account);
        if (user == null) {
            throw fail("账号不存在");
        }
        useCode(account, 2, text(params, "code"));
        user.addProperty("password", required(params, "password", "请输入新密码"));
        return JsonNull.INSTANCE;
    }

    private JsonElement upload(String path, String token, Map<String, List<Part>> parts) {
        JsonObject user = user(token);
        if ("/updateAvatar".equals(path)) {
            List<Part> files = parts.get("avatarFile");
            if (files == null || files.get(0).bytes.length == 0) {
                throw fail("请选择头像");
            }
            String avatar = store(files.get(0));
            user.addProperty("avatar", avatar);
            return new JsonPrimitive(avatar);
        }
        if ("/advice".equals(path)) {
            List<Part> content = parts.get("adviceContent");
            if (content == null || new String(content.get(0).bytes, StandardCharsets.UTF_8).trim().isEmpty()) {
                throw fail("请输入反馈内容");
            }
            JsonObject advice = new JsonObject();
            advice.addProperty("account", account(user));
            advice.addProperty("content", new String(content.get(0).bytes, StandardCharsets.UTF_8));
            JsonArray files = new JsonArray();
            for (Part file : parts.getOrDefault("adviceFile", new ArrayList<>())) {
                files.add(store(file));
            }
            advice.add("files", files);
            advices.add(advice);
            log("advice kept: " + advice);
            return new JsonPrimitive("感谢您的反馈");
        }
        return null;
    }

    private String store(Part part) {
        String name = (uploads.size() + 1) + "-" + part.fileName.replaceAll("[^A-Za-z0-9._-]", "_");
        uploads.put(name, part.bytes);
        return url + "/uploads/" + name;
    }

    private JsonObject user(String token) {
        if (token == null || token.isEmpty()) {
            throw new Fail(TOKEN_CODE, "请先登录");
        }
        Integer id = tokens.get(token);
        if (id == null || !users.containsKey(id)) {
            throw new Fail(TOKEN_CODE, "登录已失效，请重新登录");
        }
        return users.get(id);
    }

    private int addUser(JsonObject user) {
        int id = nextUserId++;
        user.addProperty("id", id);
        users.put(id, user);
        return id;
    }

    private JsonObject findUser(String account) {
        for (JsonObject user : users.values()) {
            if (account.equals(text(user, "phone")) || account.equals(text(user, "email"))) {
                return user;
            }
        }
        return null;
    }

    private static String account(JsonObject user) {
        String phone = text(user, "phone");
        return phone != null && !phone.isEmpty() ? phone : text(user, "email");
    }

    private static boolean isBoundTo(JsonObject device, int userId) {
        return device.has("boundTo") && device.get("boundTo").getAsInt() == userId;
    }

    private JsonObject personal(JsonObject user) {
        JsonObject info = new JsonObject();
        info.addProperty("account", account(user));
        for (String name : new String[]{"phone", "email", "nickName", "avatar", "sex", "carBrandName", "carModelName"}) {
            if (user.has(name)) {
                info.add(name, user.get(name));
            }
        }
        JsonArray hobbys = new JsonArray();
        for (JsonElement id : user.getAsJsonArray("hobby")) {
            JsonObject hobby = findOrNull(seed.getAsJsonArray("hobbies"), "id", id.getAsString());
            if (hobby != null) {
                hobbys.add(hobby);
            }
        }
        info.add("hobbys", hobbys);
        return info;
    }

    /** One page of a list, by the params' pageNum (from 1) and pageSize (50 by default). */
    private static JsonArray page(JsonArray all, JsonObject params) {
        int size = Math.max(1, number(params, "pageSize", 50));
        int from = (Math.max(1, number(params, "pageNum", 1)) - 1) * size;
        JsonArray page = new JsonArray();
        for (int i = from; i < Math.min(all.size(), from + size); i++) {
            page.add(all.get(i));
        }
        return page;
    }

    private static JsonObject findOrNull(JsonArray list, String field, String value) {
        for (JsonElement element : list) {
            JsonObject item = element.getAsJsonObject();
            if (item.has(field) && item.get(field).getAsString().equals(value)) {
                return item;
            }
        }
        return null;
    }

    private static JsonObject find(JsonArray list, String field, String value, String msg) {
        JsonObject item = findOrNull(list, field, value);
        if (item == null) {
            throw fail(msg);
        }
        return item;
    }

    private static class Part {
        String fileName;
        byte[] bytes;
    }

    /** The parts of a multipart/form-data body by field name, in order. */
    private static Map<String, List<Part>> multipart(String contentType, byte[] body) {
        Map<String, List<Part>> parts = new HashMap<>();
        Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)").matcher(contentType);
        if (!boundary.find()) {
            throw fail("上传格式错误");
        }
        // ISO-8859-1 maps every byte to one char, so the file bytes survive the split unchanged.
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String chunk : all.split(Pattern.quote("--" + boundary.group(1)))) {
            int split = chunk.indexOf("\r\n\r\n");
            Matcher name = Pattern.compile("[; ]name=\"([^\"]*)\"").matcher(chunk);
            if (split < 0 || !name.find() || name.start() > split) {
                continue;
            }
            Matcher fileName = Pattern.compile("filename=\"([^\"]*)\"").matcher(chunk.substring(0, split));
            String data = chunk.substring(split + 4);
            Part part = new Part();
            part.fileName = fileName.find() ? fileName.group(1) : "";
            part.bytes = (data.endsWith("\r\n") ? data.substring(0, data.length() - 2) : data).getBytes(StandardCharsets.ISO_8859_1);
            parts.computeIfAbsent(name.group(1), key -> new ArrayList<>()).add(part);
        }
        return parts;
    }

    /** GET: placeholder images /img/*.png, uploaded files /uploads/*, the update package /files/*. */
    private void serveFile(HttpExchange exchange, String path) throws IOException {
        byte[] bytes = null;
        String type = "application/octet-stream";
        if (path.startsWith("/img/") && path.endsWith(".png")) {
            bytes = png(path.hashCode());
            type = "image/png";
        } else if (path.startsWith("/uploads/")) {
            synchronized (this) {
                bytes = uploads.get(path.substring("/uploads/".length()));
            }
            type = path.endsWith(".png") ? "image/png" : path.endsWith(".jpg") || path.endsWith(".jpeg") ? "image/jpeg" : type;
        } else if (path.equals("/files/app-update.apk")) {
            bytes = updatePackage();
            type = "application/vnd.android.package-archive";
        }
        log("GET " + path + " -> " + (bytes == null ? 404 : 200));
        if (bytes == null) {
            send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        } else {
            send(exchange, 200, type, bytes);
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** A 64x64 PNG of one soft colour picked from the seed value. */
    private static byte[] png(int seedValue) throws IOException {
        int size = 64;
        Random colour = new Random(seedValue);
        byte[] rgb = {(byte) (120 + colour.nextInt(120)), (byte) (120 + colour.nextInt(120)), (byte) (120 + colour.nextInt(120))};
        byte[] raw = new byte[size * (1 + size * 3)];
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                System.arraycopy(rgb, 0, raw, y * (1 + size * 3) + 1 + x * 3, 3);
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        ByteArrayOutputStream idat = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        while (!deflater.finished()) {
            idat.write(buffer, 0, deflater.deflate(buffer));
        }
        deflater.end();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(size).putInt(size).put((byte) 8).put((byte) 2).array());
        chunk(out, "IDAT", idat.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        CRC32 crc = new CRC32();
        crc.update(type.getBytes(StandardCharsets.US_ASCII));
        crc.update(data);
        out.write(ByteBuffer.allocate(4).putInt(data.length).array());
        out.write(type.getBytes(StandardCharsets.US_ASCII));
        out.write(data);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    /** The "new version" download: a small zip holding one text entry, not an installable app. */
    private static byte[] updatePackage() throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            ZipEntry entry = new ZipEntry("README.txt");
            // A fixed time, so every download of the package has the same bytes.
            entry.setTime(1_700_000_000_000L);
            zip.putNextEntry(entry);
            zip.write("Placeholder update package served by the backend stand-in.\n".getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        return bytes.toByteArray();
    }
}
