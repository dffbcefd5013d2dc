package com.selviro.vehicle.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Parcel;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.selviro.hosts.DeviceStandIn;
import com.selviro.vehicle.Hosts;
import com.selviro.vehicle.device.util.DeviceManageUtil;
import com.selviro.vehicle.device.util.DeviceUpdateListener;
import com.selviro.vehicle.mqtt.bean.Contro;
import com.selviro.vehicle.mqtt.message.UpAromatherapyStatus;
import com.selviro.vehicle.mqtt.message.UpCushion;
import com.selviro.vehicle.mqtt.message.UpDeviceControl;
import com.selviro.vehicle.net.dto.DeviceInfoBean;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Runs the device screens as a user would: the backend, the broker and the device stand-in are up,
 * the seeded account is logged in, and bindService reaches the app's MQTT service and Paho's.
 */
abstract class DeviceHubTest {

    private List<ServiceController<?>> services;
    private final List<ActivityController<?>> screens = new ArrayList<>();
    protected DeviceStandIn device;
    protected Application app;
    /** Control types of the up_deviceControl messages that reached the open screens. */
    private final List<Integer> answers = new CopyOnWriteArrayList<>();
    /** How many device updates reached the open screens. */
    private final AtomicInteger reports = new AtomicInteger();
    private final DeviceUpdateListener answerListener = new DeviceUpdateListener() {
        @Override
        public void updateDeviceInfo(String code, DeviceInfoBean deviceInfoBean) {
            reports.incrementAndGet();
        }

        @Override
        public void updateResponse(String code) {
        }

        @Override
        public void upDeviceContro(String code, UpDeviceControl result) {
            for (Contro contro : result.getArray()) {
                answers.add(contro.getControlType());
            }
        }

        @Override
        public void upCushion(String code, UpCushion upCushion) {
        }

        @Override
        public void aromatherapyStatus(String code, UpAromatherapyStatus upAromatherapyStatus) {
        }
    };

    @Before
    public void setUp() throws Exception {
        Hosts.broker();
        app = RuntimeEnvironment.getApplication();
        Hosts.login();
        device = new DeviceStandIn(Hosts.broker());
        services = Hosts.bindMqttServices();
        DeviceManageUtil.addDeviceUpdateListener(answerListener);
    }


    @After
    public void tearDown() throws Exception {
        DeviceManageUtil.removeDeviceUpdateListener(answerListener);
        for (ActivityController<?> screen : screens) {
            screen.pause().stop().destroy();
        }
        for (ServiceController<?> service : services) {
            service.destroy();
        }
        Hosts.run(300);
        device.close();
        // The device list's jobs read the seeded name.
        Hosts.call("/updateDeviceName", "{\"deviceId\":\"" + Hosts.DEVICE_ID + "\",\"deviceName\":\"我的车载香氛\"}", Hosts.token());
    }

    /** Opens the hub as the device list does and waits until it is connected and shows the device. */
    protected MyDeviceActivity openHub() throws Exception {
        MyDeviceActivity hub = Hosts.openHub(intent -> open(MyDeviceActivity.class, intent));
        Hosts.waitFor("the device info", () -> hub.deviceInfoBean != null);
        // The subscription completes after the connection: the device reports being online until
        // a report comes through.
        Hosts.waitFor("the subscription", () -> {
            device.sendConnectStatus(Hosts.DEVICE_ID, 1);
            return reports.get() > 0;
        });
        Hosts.run(200);
        return hub;
    }

    /** Taps a row of the hub and opens the screen it starts. */
    protected <A extends Activity> A openFromHub(MyDeviceActivity hub, View row, Class<A> type) {
        row.performClick();
        Intent started = shadowOf(hub).getNextStartedActivity();
        assertEquals(type.getName(), started.getComponent().getClassName());
        assertEquals(Hosts.DEVICE_ID, ((DeviceInfoBean) started.getSerializableExtra("value")).getDeviceId());
        return open(type, started);
    }

    /** Starts a screen with a copy of the intent, as it comes through the system on a phone. */
    protected <A extends Activity> A open(Class<A> type, Intent intent) {
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent copy = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        copy.setExtrasClassLoader(type.getClassLoader());
        ActivityController<A> screen = Robolectric.buildActivity(type, copy).setup();
        screens.add(0, screen);
        return screen.get();
    }

    protected JsonObject backendDevice() throws Exception {
        return Hosts.call("/getDeviceInfo", "{\"deviceId\":\"" + Hosts.DEVICE_ID + "\"}", Hosts.token()).getAsJsonObject("data");
    }

    /** The next control message that reached the device, as "type=value". */
    protected String nextControl() throws Exception {
        DeviceStandIn.Message message = device.awaitReceived("down_deviceControl", 5000);
        assertNotNull("no control reached the device", message);
        device.clearReceived();
        JsonObject contro = new Gson().fromJson(message.payload, JsonObject.class).getAsJsonArray("array").get(0).getAsJsonObject();
        return contro.get("controlType").getAsInt() + "=" + contro.get("controlValue").getAsInt();
    }

    /** Waits until an up_deviceControl carrying the control type has reached the open screens. */
    protected void awaitAnswer(int type) {
        Hosts.waitFor("the device's answer " + type, () -> answers.remove(Integer.valueOf(type)));
    }

    /** The rows a list shows, laid out as on the screen. */
    protected static List<View> rows(RecyclerView list) {
        Hosts.run(100);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }
}
