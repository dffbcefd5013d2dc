package com.selviro.vehicle.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.selviro.hosts.DeviceStandIn;
import com.selviro.vehicle.Hosts;
import com.selviro.vehicle.mqtt.MyMqttService;
import com.selviro.vehicle.net.dto.DeviceListBean;
import com.ys.module.loading.CustomProgressDialog;
import com.ys.module.sharedpreferences.SPHelper;

import org.eclipse.paho.android.service.MqttService;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DeviceJobsTest {

    private final List<ServiceController<?>> services = new ArrayList<>();
    private final List<ActivityController<?>> screens = new ArrayList<>();
    private DeviceStandIn device;
    private Application app;

    @Before
    public void setUp() throws Exception {
        Hosts.broker();
        app = RuntimeEnvironment.getApplication();
        Hosts.login();
        device = new DeviceStandIn(Hosts.broker().uri());
        bind(new Intent(app, MyMqttService.class), MyMqttService.class);
        bind(new Intent().setClassName(app, MqttService.class.getName()), MqttService.class);
    }

    private <S extends android.app.Service> void bind(Intent intent, Class<S> type) {
        ServiceController<S> service = Robolectric.buildService(type, intent).create();
        services.add(service);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent,
                new ComponentName(app, type), service.get().onBind(intent));
    }

    @After
    public void tearDown() throws Exception {
        for (ActivityController<?> screen : screens) {
            screen.pause().stop().destroy();
        }
        for (ServiceController<?> service : services) {
            service.destroy();
        }
        Hosts.run(200);
        device.close();
    }

    private MyDeviceActivity openHub() throws Exception {
        String token = SPHelper.getInstance().get("sp_token", null);
        DeviceListBean bean = null;
        for (JsonElement item : Hosts.call("/getDeviceList", "{}", token).getAsJsonArray("data")) {
            if (Hosts.DEVICE_ID.equals(item.getAsJsonObject().get("deviceId").getAsString())) {
                bean = new Gson().fromJson(item, DeviceListBean.class);
            }
        }
        ActivityController<MyDeviceActivity> hub = Robolectric.buildActivity(MyDeviceActivity.class,
                new Intent(app, MyDeviceActivity.class).putExtra("value", bean)).setup();
        screens.add(hub);
        return hub.get();
    }

    @Test
    public void hubConnects() throws Exception {
        MyDeviceActivity hub = openHub();
        Hosts.waitFor("progress", () -> ShadowDialog.getLatestDialog() instanceof CustomProgressDialog);
        Hosts.waitFor("device info", () -> hub.deviceInfoBean != null);
        Hosts.waitFor("connected", () -> !ShadowDialog.getLatestDialog().isShowing());
        System.out.println("NAME " + hub.binding.tvDeviceName.getText() + " / " + hub.binding.tvLightModel.getText());
        hub.binding.ivLightContro.performClick();
        DeviceStandIn.Message m = device.awaitReceived("down_deviceControl", 5000);
        System.out.println("GOT " + m);
    }
}
