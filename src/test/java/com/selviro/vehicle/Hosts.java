package com.selviro.vehicle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.selviro.hosts.BackendServer;
import com.selviro.hosts.Broker;
import com.selviro.vehicle.device.MyDeviceActivity;
import com.selviro.vehicle.home.HomeActivity;
import com.selviro.vehicle.mqtt.MyMqttService;
import com.selviro.vehicle.net.dto.DeviceListBean;
import com.selviro.vehicle.net.dto.UserInfoBean;
import com.selviro.ysnet.NetConfig;
import com.ys.module.loading.CustomProgressDialog;
import com.ys.module.sharedpreferences.SPHelper;

import org.eclipse.paho.android.service.MqttService;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.function.BooleanSupplier;
import java.util.function.Function;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** The hosts the app talks to, started once per test JVM, and the waits and steps the tests share. */
public final class Hosts {
    public static final String PHONE = "13800138000";
    public static final String EMAIL = "demo@selviro.example";
    public static final String PASSWORD = "abc12345";
    public static final String DEVICE_ID = "20240001";

    private static BackendServer backend;

    private Hosts() {
    }

    /** The backend stand-in, following the devices on the broker, with the app's setting pointing at it. */
    public static synchronized BackendServer backend() throws Exception {
        if (backend == null) {
            broker();
            backend = BackendServer.start(0);
            System.setProperty("selviro.url.root", backend.url());
        }
        NetConfig.URL_ROOT = backend.url();
        return backend;
    }

    /**
     * The MQTT broker's address, with the app's setting pointing at it; call before MqttConstant
     * loads. One broker serves the whole JVM, whichever Robolectric sandbox asks first.
     */
    public static synchronized String broker() throws Exception {
        if (System.getProperty("selviro.mqtt.host") == null) {
            System.setProperty("selviro.mqtt.host", new Broker().uri());
        }
        return System.getProperty("selviro.mqtt.host");
    }

    /** Logs the seeded account in and stores token and user as the login screens do. */
    public static UserInfoBean login() throws Exception {
        return login(PHONE, PASSWORD);
    }

    /** Logs a phone account in and stores token and user as the login screens do. */
    public static UserInfoBean login(String phone, String password) throws Exception {
        backend();
        String token = call("/login", "{\"account\":\"" + phone + "\",\"loginway\":2,\"password\":\""
                + password + "\"}", null).getAsJsonObject("data").get("token").getAsString();
        SPHelper.getInstance().put("sp_token", token);
        UserInfoBean user = new Gson().fromJson(call("/getPersonal", "{}", token).get("data"), UserInfoBean.class);
        SPHelper.getInstance().putBean("sp_user", user);
        return user;
    }

    /** Registers a new phone account through the backend, as the register job does. */
    public static String newPhoneAccount(String password) throws Exception {
        String phone = "139" + String.format("%08d", new Random().nextInt(100_000_000));
        call("/getCode", "{\"codeType\":0,\"phone\":\"" + phone + "\"}", null);
        call("/register", "{\"phone\":\"" + phone + "\",\"code\":\"" + backend().lastCode(phone)
                + "\",\"password\":\"" + password + "\"}", null);
        return phone;
    }

    /** The token the last login stored. */
    public static String token() {
        return SPHelper.getInstance().get("sp_token", null);
    }

    /** Posts to the backend as the app does, for setting up a state. */
    public static JsonObject call(String path, String json, String token) throws Exception {
        Request.Builder request = new Request.Builder().url(backend().url() + path)
                .post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json));
        if (token != null) {
            request.addHeader("AppToken", token);
        }
        String body = new OkHttpClient().newCall(request.build()).execute().body().string();
        JsonObject reply = new Gson().fromJson(body, JsonObject.class);
        assertEquals(body, 200, reply.get("code").getAsInt());
        return reply;
    }

    /** Runs the main looper, as the phone would, until the condition holds (at most 10 s). */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            run(50);
        }
    }

    /** Lets the main looper run for about the given time. */
    public static void run(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * The host's part: bindService reaches the app's MQTT service and Paho's service. Returns them,
     * Paho's first, for destroying after the test.
     */
    public static List<ServiceController<?>> bindMqttServices() {
        List<ServiceController<?>> services = new ArrayList<>();
        Application app = RuntimeEnvironment.getApplication();
        bind(services, new Intent(app, MyMqttService.class), MyMqttService.class);
        bind(services, new Intent().setClassName(app, MqttService.class.getName()), MqttService.class);
        return services;
    }

    private static <S extends Service> void bind(List<ServiceController<?>> services, Intent intent, Class<S> type) {
        ServiceController<S> service = Robolectric.buildService(type, intent).create();
        services.add(0, service);
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(intent,
                new ComponentName(RuntimeEnvironment.getApplication(), type), service.get().onBind(intent));
    }

    /** Whether the view, or a view inside it, shows exactly this text. */
    public static boolean shows(View view, String text) {
        if (view instanceof TextView) {
            return text.contentEquals(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Opens the device hub as the device list does, started by the given step, and waits until its MQTT
     * connection is made.
     */
    public static MyDeviceActivity openHub(Function<Intent, MyDeviceActivity> start) throws Exception {
        DeviceListBean bean = null;
        for (JsonElement item : call("/getDeviceList", "{}", token()).getAsJsonArray("data")) {
            if (DEVICE_ID.equals(item.getAsJsonObject().get("deviceId").getAsString())) {
                bean = new Gson().fromJson(item, DeviceListBean.class);
            }
        }
        MyDeviceActivity hub = start.apply(new Intent(RuntimeEnvironment.getApplication(), MyDeviceActivity.class)
                .putExtra("value", bean));
        waitFor("the progress dialog", () -> ShadowDialog.getLatestDialog() instanceof CustomProgressDialog);
        waitFor("the connection", () -> !ShadowDialog.getLatestDialog().isShowing());
        return hub;
    }

    /** A tap on the tab bar's tab. */
    public static void tab(HomeActivity home, int index) {
        home.binding.tabhost.getTabWidget().getChildTabViewAt(index).performClick();
        run(100);
    }

    /** The class name of the screen the activity started last. */
    public static String started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /** The text of the latest toast. */
    public static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(com.ys.module.R.id.tv_toast)).getText().toString();
    }

    /** The message of the latest dialog while it shows, or null. */
    public static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            return null;
        }
        return ((TextView) dialog.findViewById(R.id.txt_content)).getText().toString();
    }

    /** Pushes the list up by its refresh layout until it shows its end. */
    public static void scrollToEnd(View refresh, RecyclerView list) {
        for (int i = 0; i < 40 && list.canScrollVertically(1); i++) {
            drag(refresh, -300);
            run(100);
        }
        run(500);
    }

    /** A finger moved from the middle of the view by dy pixels, in steps. */
    public static void drag(View view, float dy) {
        move(view, 0, dy);
    }

    /** A finger moved from the middle of the view by dx and dy pixels, in steps. */
    public static void move(View view, float dx, float dy) {
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(now, now + i * 16, MotionEvent.ACTION_MOVE, x + dx * i / 10, y + dy * i / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 200, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
    }
}
