package com.selviro.vehicle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.selviro.hosts.BackendServer;
import com.selviro.hosts.Broker;
import com.selviro.vehicle.mqtt.MyMqttService;
import com.selviro.vehicle.net.dto.UserInfoBean;
import com.selviro.ysnet.NetConfig;
import com.ys.module.sharedpreferences.SPHelper;

import org.eclipse.paho.android.service.MqttService;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** The hosts the app talks to, started once per test JVM, and the waits a test needs. */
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
        backend();
        String token = call("/login", "{\"account\":\"" + PHONE + "\",\"loginway\":2,\"password\":\""
                + PASSWORD + "\"}", null).getAsJsonObject("data").get("token").getAsString();
        SPHelper.getInstance().put("sp_token", token);
        UserInfoBean user = new Gson().fromJson(call("/getPersonal", "{}", token).get("data"), UserInfoBean.class);
        SPHelper.getInstance().putBean("sp_user", user);
        return user;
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
}
