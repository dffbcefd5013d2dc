/*
 * Tests the device screens end to end. Taps on the hub become down_deviceControl messages received
 * by the DeviceStandIn, and messages the device publishes change what the hub, info and settings
 * screens show. Each test first calls openHub, which waits for the device info and the
 * subscription. It then drives widgets and dialogs and reads the results from the device's
 * received messages, the backend's /getDeviceInfo record and the screens' views. deviceReports
 * publishes straight to the broker with its own Paho client, so a state can arrive that the app
 * never asked for.
 */
package com.selviro.vehicle.device;

import static com.selviro.vehicle.Hosts.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.selviro.hosts.DeviceStandIn;
import com.selviro.vehicle.Hosts;
import com.selviro.vehicle.R;
import com.ys.module.sharedpreferences.SPHelper;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;

/** The device hub, device info and incoming messages reaching every open screen. */
@RunWith(RobolectricTestRunner.class)
public class DeviceJobsTest extends DeviceHubTest {

    @Test
    public void hubShowsTheDeviceAndDrivesTheLight() throws Exception {
        MyDeviceActivity hub = openHub();
        // The shown name must match the backend's record. tearDown resets that name after every
        // test.
        assertEquals(backendDevice().get("deviceName").getAsString(), hub.binding.tvDeviceName.getText().toString());
        assertEquals(hub.getString(R.string.light_model_3), hub.binding.tvLightModel.getText().toString());
        assertTrue(hub.binding.ivLightContro.isSelected());

        // Turning the light off sends control type 10 with value 0. The switch is checked only
        // after the device's type 10 answer has reached the screens.
        hub.binding.ivLightContro.performClick();
        assertEquals("10=0", nextControl());
        awaitAnswer(10);
        assertFalse(hub.binding.ivLightContro.isSelected());
        // A report coming only from the device turns the switch back on. This shows the hub
        // follows up_deviceControl as well as its own taps.
        deviceReports("{\"deviceId\":\"" + Hosts.DEVICE_ID + "\",\"array\":[{\"controlType\":10,\"controlValue\":1}]}");
        Hosts.waitFor("the light the device reports", hub.binding.ivLightContro::isSelected);

        hub.binding.llLightModel.performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        ((NumberPicker) picker.findViewById(R.id.npv_value)).setValue(1);
        picker.findViewById(R.id.dialog_picker_value_confirm).performClick();
        assertEquals("11=2", nextControl());
        assertEquals(hub.getString(R.string.light_model_2), hub.binding.tvLightModel.getText().toString());
    }

    @Test
    public void emptyDiffuserOpensTheRefillDialog() throws Exception {
        MyDeviceActivity hub = openHub();
        assertEquals(View.GONE, hub.binding.llAlterAromatherapy.getVisibility());
        // A diffuser status of 2 from the device makes the refill alarm row visible.
        device.sendAromatherapyStatus(Hosts.DEVICE_ID, 2);
        Hosts.waitFor("the alarm", () -> hub.binding.llAlterAromatherapy.getVisibility() == View.VISIBLE);

        hub.binding.ivAromatherapyContro.performClick();
        Dialog refill = ShadowDialog.getLatestDialog();
        assertTrue(refill.isShowing());
        // Confirming the refill dialog sends control 25 with value 2 and closes the dialog. The
        // alarm row is then awaited to hide.
        refill.findViewById(R.id.btn_right).performClick();
        assertEquals("25=2", nextControl());
        assertFalse(refill.isShowing());
        Hosts.waitFor("the diffuser full again", () -> hub.binding.llAlterAromatherapy.getVisibility() == View.GONE);
    }

    @Test
    public void hubRenamesAndSendsTheBarrage() throws Exception {
        MyDeviceActivity hub = openHub();
        hub.binding.ivEditDevice.performClick();
        Dialog edit = ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(com.ys.module.R.id.et_content)).setText("家用车");
        // The new name is typed into the edit dialog's et_content and confirmed with btn_right.
        // Once the dialog closes, both the title and the backend must carry the new name.
        edit.findViewById(com.ys.module.R.id.btn_right).performClick();
        Hosts.waitFor("the rename", () -> !edit.isShowing());
        assertEquals("家用车", hub.binding.tvDeviceName.getText().toString());
        assertEquals("家用车", backendDevice().get("deviceName").getAsString());

        // The barrage is saved three ways in turn: the start button, the IME done action, and the
        // prompt that appears when leaving the hub.
        hub.binding.etBarrage.setText("前方学校");
        hub.binding.ivAiAudioStart.performClick();
        Hosts.waitFor("the barrage", () -> "前方学校".equals(hub.deviceInfoBean.getBarrage()));
        assertEquals("前方学校", backendDevice().get("barrage").getAsString());

        hub.binding.etBarrage.setText("注意限速");
        hub.binding.etBarrage.onEditorAction(EditorInfo.IME_ACTION_DONE);
        Hosts.waitFor("the barrage on done", () -> "注意限速".equals(hub.deviceInfoBean.getBarrage()));
        assertEquals("注意限速", backendDevice().get("barrage").getAsString());

        hub.binding.etBarrage.setText("一路平安");
        // With new text in the field, the title's back button asks before leaving instead of
        // finishing. Confirming the prompt saves the text, and the hub finishes afterwards.
        hub.binding.includeTitle.tbTitle.findViewById(com.ys.module.R.id.ll_title_left).performClick();
        assertFalse(hub.isFinishing());
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("是否保存AI语音？", ((TextView) ask.findViewById(com.ys.module.R.id.txt_content)).getText().toString());
        ask.findViewById(com.ys.module.R.id.btn_right).performClick();
        Hosts.waitFor("the save on leaving", hub::isFinishing);
        assertEquals("一路平安", backendDevice().get("barrage").getAsString());
    }

    @Test
    public void hubWhoseInfoFailedToLoadAsksForItAgain() throws Exception {
        // Opened a second time when the session has run out: the device's info fails to load.
        MyDeviceActivity first = openHub();
        String token = Hosts.token();
        // A bad token makes the second hub's info request fail with the session-expired toast. The
        // real token is put back right after, so the later retry can succeed.
        SPHelper.getInstance().put("sp_token", "expired");
        MyDeviceActivity hub = open(MyDeviceActivity.class, first.getIntent());
        Hosts.waitFor("the failed fetch", () -> ShadowToast.getLatestToast() != null && "登录已失效，请重新登录".equals(toast()));
        SPHelper.getInstance().put("sp_token", token);

        // Without device info, tapping edit shows the fetch-failed toast and requests the info
        // again. This time the request loads, and the name matches the backend.
        hub.binding.ivEditDevice.performClick();
        assertEquals(hub.getString(R.string.deviceinfo_get_fail_text), toast());
        Hosts.waitFor("the info asked again", () -> hub.deviceInfoBean != null);
        assertEquals(backendDevice().get("deviceName").getAsString(), hub.binding.tvDeviceName.getText().toString());
    }

    @Test
    public void deviceInfoFollowsTheDevice() throws Exception {
        MyDeviceActivity hub = openHub();
        // The info screen opens from the intent the hub starts, after a parcel round trip. Each
        // field is compared with the backend's record.
        DeviceInfoActivity info = openFromHub(hub, hub.binding.llDeviceInfo, DeviceInfoActivity.class);
        JsonObject seeded = backendDevice();
        assertEquals(Hosts.DEVICE_ID, info.binding.tvDeviceNo.getText().toString());
        assertEquals(seeded.get("publicIp").getAsString(), info.binding.tvNetIp.getText().toString());
        assertEquals(seeded.get("softwareVersion").getAsString(), info.binding.tvDeviceSoftVersion.getText().toString());
        assertEquals(seeded.get("deviceMac").getAsString(), info.binding.tvMacAddress.getText().toString());
        assertEquals(seeded.get("iccid").getAsString(), info.binding.tvIdCard.getText().toString());
        assertEquals(info.getString(R.string.online_text), info.binding.tvStatus.getText().toString());

        // Changing the DeviceStandIn's state and sending its device info must update the open info
        // screen without reopening it.
        DeviceStandIn.DeviceState state = device.state(Hosts.DEVICE_ID);
        state.softwareVersion = "SW2.1.0";
        state.deviceMac = "A4:C1:38:00:00:09";
        device.sendDeviceInfo(Hosts.DEVICE_ID);
        Hosts.waitFor("the new version", () -> "SW2.1.0".contentEquals(info.binding.tvDeviceSoftVersion.getText()));
        assertEquals("A4:C1:38:00:00:09", info.binding.tvMacAddress.getText().toString());
    }

    @Test
    public void oneMessageReachesEveryOpenScreenOfItsDevice() throws Exception {
        MyDeviceActivity hub = openHub();
        DeviceInfoActivity info = openFromHub(hub, hub.binding.llDeviceInfo, DeviceInfoActivity.class);
        // Two screens are open at once. One info message and one offline status must reach both of
        // them as well as the hub.
        OtherSettingActivity other = openFromHub(hub, hub.binding.llOtherSetting, OtherSettingActivity.class);

        DeviceStandIn.DeviceState state = device.state(Hosts.DEVICE_ID);
        // netType 0 must appear on the other-settings screen as wifi_four_g_text.
        state.netType = 0;
        state.publicIp = "127.0.0.5";
        device.sendDeviceInfo(Hosts.DEVICE_ID);
        device.sendConnectStatus(Hosts.DEVICE_ID, 0);
        Hosts.waitFor("the offline state", () -> info.getString(R.string.offline_text).contentEquals(info.binding.tvStatus.getText()));
        assertEquals("127.0.0.5", info.binding.tvNetIp.getText().toString());
        assertEquals(other.getString(R.string.wifi_four_g_text), other.binding.yrlCurretNet.getRightText());
        // While the device is offline, a tap on the light only shows a toast. Waiting a second for
        // down_deviceControl and getting nothing shows no control was sent.
        hub.binding.ivLightContro.performClick();
        assertEquals(hub.getString(R.string.device_offline_text), toast());
        assertNull(device.awaitReceived("down_deviceControl", 1000));
    }

    /** Publishes an up_deviceControl as the device would. */
    private void deviceReports(String json) throws Exception {
        // A client id built from nanoTime gives each publish its own MQTT client, separate from
        // the app's connection.
        MqttClient client = new MqttClient(Hosts.broker(), "test_" + System.nanoTime(), new MemoryPersistence());
        client.connect();
        // The message goes out at QoS 1 and is not retained, on the seeded device's
        // up_deviceControl topic, so only current subscribers receive it.
        client.publish("smartx/v9/device/" + Hosts.DEVICE_ID + "/up_deviceControl", json.getBytes(StandardCharsets.UTF_8), 1, false);
        client.disconnect();
        client.close();
    }
}
