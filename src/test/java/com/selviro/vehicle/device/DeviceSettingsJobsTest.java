/*
 * Robolectric tests for the hub's setting screens, each opened from MyDeviceActivity through its
 * base class's openHub and openFromHub. Every action is checked from up to three sides: the
 * message the device received (awaitReceived, or nextControl for "code=value" control strings),
 * what the backend returns through Hosts.call, and what the screens show once the device has
 * answered (awaitAnswer). The cushion test changes the list until it is empty, then pairs a
 * cushion and switches it on. The alert test toggles each switch and bar, then repeats taps while
 * the device is offline. The network test sends Wi-Fi settings and flips the network type. The
 * news test subscribes, unsubscribes and turns the switch off.
 */
package com.selviro.vehicle.device;

import static com.selviro.vehicle.Hosts.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.selviro.hosts.DeviceStandIn;
import com.selviro.vehicle.Hosts;
import com.selviro.vehicle.R;
import com.selviro.vehicle.databinding.ActivityRemindSwitchBinding;
import com.selviro.vehicle.device.util.DeviceManageUtil;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The hub's setting screens: cushions, alert switches, networks and news. */
@RunWith(RobolectricTestRunner.class)
public class DeviceSettingsJobsTest extends DeviceHubTest {

    @Test
    public void cushionsDeleteToEmptyThenPairAndSwitch() throws Exception {
        MyDeviceActivity hub = openHub();
        MyMassageDeviceActivity cushions = openFromHub(hub, hub.binding.llBleMassage, MyMassageDeviceActivity.class);
        // Starts from the two cushions the device reports as connected.
        Hosts.waitFor("the connected cushions", () -> rows(cushions.binding.rlvList).size() == 2);
        assertTrue(Hosts.shows(rows(cushions.binding.rlvList).get(0), "主驾坐垫\nMac地址：C1:00:00:00:00:01"));

        // Deletes from the last row back to the first. Worked example: left=1 removes the second
        // row and waits for 1 item, then left=0 removes the first and waits for 0. shown copies
        // left because the lambda needs an effectively final value.
        for (int left = 1; left >= 0; left--) {
            rows(cushions.binding.rlvList).get(left).findViewById(R.id.rlMassageItem).performLongClick();
            ShadowDialog.getLatestDialog().findViewById(com.ys.module.R.id.btn_right).performClick();
            int shown = left;
            Hosts.waitFor("the deletion", () -> cushions.mAdapter.getItemCount() == shown);
        }
        assertEquals(View.VISIBLE, cushions.binding.llNotDevicve.getVisibility());
        assertEquals(View.GONE, cushions.binding.rlvList.getVisibility());
        // After both deletions on screen, the backend's cushion list is expected to hold one
        // entry.
        assertEquals(1, backendCushions().size());

        cushions.binding.btnAddDevice.performClick();
        // Pairing sends a down_cushion message with command 100001; awaitReceived waits up to 5000
        // ms for it.
        JsonObject pair = new Gson().fromJson(device.awaitReceived("down_cushion", 5000).payload, JsonObject.class);
        assertEquals(100001, pair.get("command").getAsInt());
        Hosts.waitFor("the paired cushion", () -> cushions.binding.llNotDevicve.getVisibility() == View.GONE);
        assertEquals(1, rows(cushions.binding.rlvList).size());
        View row = rows(cushions.binding.rlvList).get(0);
        assertTrue(shows(row, R.id.ivMassageSwitch, R.mipmap.ico_remind_switch_close));

        // Clears the pairing message, so the next awaitReceived returns the power command.
        device.clearReceived();
        row.findViewById(R.id.ivMassageSwitch).performClick();
        JsonObject power = new Gson().fromJson(device.awaitReceived("down_cushion", 5000).payload, JsonObject.class);
        assertEquals(100003, power.get("command").getAsInt());
        // The switch showed closed, so the tap asks for power 1 on the paired cushion's id.
        assertEquals(1, power.get("cushionPower").getAsInt());
        String paired = power.get("cushionId").getAsString();
        // Polls the device's own record until that cushion reports power 1; the screen is then
        // given 500 ms to refresh.
        Hosts.waitFor("the cushion's answer", () -> device.state(Hosts.DEVICE_ID).cushions.stream()
                .anyMatch(cushion -> cushion.cushionId.equals(paired) && cushion.cushionPower == 1));
        Hosts.run(500);
        assertTrue(((TextView) row.findViewById(R.id.tvDeviceMac)).getText().toString().endsWith(paired));
        assertTrue(shows(rows(cushions.binding.rlvList).get(0), R.id.ivMassageSwitch, R.mipmap.ico_remind_switch_open));
        // The backend keeps the cushion the device reported, so it can be deleted.
        rows(cushions.binding.rlvList).get(0).findViewById(R.id.rlMassageItem).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(com.ys.module.R.id.btn_right).performClick();
        Hosts.waitFor("the paired cushion's deletion", () -> cushions.mAdapter.getItemCount() == 0);
    }

    @Test
    public void alertSwitchesAndSensitivityFollowTheDevice() throws Exception {
        MyDeviceActivity hub = openHub();
        RemindSwitchActivity remind = openFromHub(hub, hub.binding.llRemindSwitch, RemindSwitchActivity.class);
        ActivityRemindSwitchBinding binding = remind.binding;
        // The ADAS switch turning selected marks the arrival of the device's states.
        Hosts.waitFor("the states", binding.ivAdas::isSelected);
        assertFalse(binding.ivTelPhoneRemind.isSelected());
        assertEquals(50, binding.remindAdasBar.getProgress());

        // A press at 90% of the ADAS bar sends level 2 for code 43; once the device answers, the
        // bar shows 100, up from 50. A press at 10% of the DMS bar sends 0 for code 56.
        press(binding.remindAdasBar, 0.9f);
        assertEquals("43=2", nextControl());
        press(binding.remindDmsBar, 0.1f);
        assertEquals("56=0", nextControl());
        awaitAnswer(43);
        assertEquals(100, binding.remindAdasBar.getProgress());

        View[] switches = {binding.ivAdas, binding.ivFrontCollisionRemind, binding.ivLaneDepartureRemind,
                binding.ivDmsRemind, binding.ivYawnRemind, binding.ivAttentionRemind, binding.ivTelPhoneRemind,
                binding.ivSmokeRemind, binding.ivFaceLossRemind, binding.ivEssenceRemind, binding.ivYawnSpeed};
        // Control codes, matched by index to the switches above.
        int[] codes = {40, 41, 42, 50, 51, 52, 53, 54, 55, 20, 63};
        for (int i = 0; i < switches.length; i++) {
            boolean on = switches[i].isSelected();
            switches[i].performClick();
            // The speed switch (63) is shown selected for 0, so it sends the shown state.
            assertEquals(codes[i] + "=" + (codes[i] == 63 == on ? 1 : 0), nextControl());
            awaitAnswer(codes[i]);
            assertEquals(!on, switches[i].isSelected());
        }
        // The backend keeps what the device reported: the screen opened again shows it.
        RemindSwitchActivity again = openFromHub(hub, hub.binding.llRemindSwitch, RemindSwitchActivity.class);
        Hosts.waitFor("the kept states", again.binding.ivTelPhoneRemind::isSelected);
        assertEquals(100, again.binding.remindAdasBar.getProgress());

        // Reports the device offline and waits until the registry records status 0.
        device.sendConnectStatus(Hosts.DEVICE_ID, 0);
        Hosts.waitFor("the offline report", () -> DeviceManageUtil.getDeviceInfoBeanMap(Hosts.DEVICE_ID).getOnlineStatus() == 0);
        binding.ivAdas.performClick();
        assertEquals(remind.getString(R.string.device_offline_text), toast());
        // Resetting the toasts makes toast() return the next toast, not the earlier one.
        ShadowToast.reset();
        press(binding.remindAdasBar, 0.1f);
        assertEquals(remind.getString(R.string.device_offline_text), toast());
        // Neither refused action may send a control message within 1000 ms.
        assertNull(device.awaitReceived("down_deviceControl", 1000));
        // Opened without a device, a tap is refused in the same way.
        ShadowToast.reset();
        // An intent with no extras gives the screen no device, and a tap is refused with the same
        // toast.
        open(RemindSwitchActivity.class, new Intent(app, RemindSwitchActivity.class)).binding.ivAdas.performClick();
        assertEquals(remind.getString(R.string.device_offline_text), toast());
    }

    @Test
    public void wifiConfigAndNetworkTypeReachTheDeviceAndTheScreens() throws Exception {
        MyDeviceActivity hub = openHub();
        OtherSettingActivity other = openFromHub(hub, hub.binding.llOtherSetting, OtherSettingActivity.class);
        String wifi = other.getString(R.string.wifi_text);
        String fourG = other.getString(R.string.wifi_four_g_text);
        assertEquals(wifi, other.binding.yrlCurretNet.getRightText());

        other.binding.yrlWifiApSteps.performClick();
        Dialog config = ShadowDialog.getLatestDialog();
        // Pressing confirm with empty fields only shows the set_wifi_text toast and leaves the
        // dialog open.
        config.findViewById(R.id.btn_right).performClick();
        assertEquals(other.getString(R.string.set_wifi_text), toast());
        ((EditText) config.findViewById(R.id.et_wifi)).setText("Home-5G");
        ((EditText) config.findViewById(R.id.et_pswd)).setText("secret12");
        config.findViewById(R.id.btn_right).performClick();
        DeviceStandIn.Message sent = device.awaitReceived("down_wifiConfig", 5000);
        // The message carries the device id with the entered SSID and password; a received count
        // of 1 shows the empty attempt sent nothing.
        assertEquals("{\"deviceId\":\"20240001\",\"wifissid\":\"Home-5G\",\"password\":\"secret12\"}", sent.payload);
        assertEquals(1, device.received().size());
        assertFalse(config.isShowing());
        // The device answers with its info, which the open screens take from the registry.
        Hosts.waitFor("the device's info", () -> other.deviceInfoBean == DeviceManageUtil.getDeviceInfoBeanMap(Hosts.DEVICE_ID));

        other.binding.yrlCurretNet.performClick();
        Intent started = shadowOf(other).getNextStartedActivity();
        assertEquals(CurretNetActivity.class.getName(), started.getComponent().getClassName());
        // Builds the started network screen from the captured intent.
        CurretNetActivity net = open(CurretNetActivity.class, started);
        assertEquals(wifi, net.binding.yrlWifiApSteps.getRightText());
        net.binding.yrlWifiApSteps.performClick();
        Dialog choose = ShadowDialog.getLatestDialog();
        choose.findViewById(R.id.ll_four_g).performClick();
        choose.findViewById(R.id.btn_right).performClick();
        // Choosing 4G sends 60=0 and choosing Wi-Fi sends 60=1. After the device answers, both
        // network rows and the still-open OtherSettingActivity show the new type.
        assertEquals("60=0", nextControl());
        awaitAnswer(60);
        assertEquals(fourG, net.binding.yrlCurretNetType.getRightText());
        assertEquals(fourG, net.binding.yrlWifiApSteps.getRightText());
        assertEquals(fourG, other.binding.yrlCurretNet.getRightText());
        // The current network row opens the same choice.
        net.binding.yrlCurretNetType.performClick();
        Dialog back = ShadowDialog.getLatestDialog();
        assertTrue(back.isShowing());
        back.findViewById(R.id.ll_wifi).performClick();
        back.findViewById(R.id.btn_right).performClick();
        assertEquals("60=1", nextControl());
        awaitAnswer(60);
        assertEquals(wifi, net.binding.yrlCurretNetType.getRightText());
    }

    @Test
    public void newsSubscriptionFollowsTheSwitch() throws Exception {
        MyDeviceActivity hub = openHub();
        ConsultationSubscriptionActivity news = openFromHub(hub, hub.binding.llConsultationSubscription,
                ConsultationSubscriptionActivity.class);
        // Waits until the PM list shows its subscribed themes, each followed by its order mark.
        Hosts.waitFor("the subscribed themes", () -> marks(news.binding.rlvPmList).contains("财经3"));
        assertEquals("新闻1 财经 体育2 科技 天气 路况", marks(news.binding.rlvAmList));
        assertEquals("新闻 财经3 体育 科技 天气 路况", marks(news.binding.rlvPmList));
        assertTrue(news.binding.ivSubSwitch.isSelected());

        // The fourth AM theme: a first tap subscribes it with order 4, and a second tap removes
        // it.
        rows(news.binding.rlvAmList).get(3).performClick();
        Hosts.waitFor("the subscription", () -> marks(news.binding.rlvAmList).contains("科技4"));
        assertEquals(news.getString(R.string.sub_success_text), toast());
        // The backend's subscription JSON, read as text, is expected to contain or lack theme 4.
        assertTrue(backendSubscriptions().contains("\"themeId\":4"));
        rows(news.binding.rlvAmList).get(3).performClick();
        Hosts.waitFor("the unsubscription", () -> marks(news.binding.rlvAmList).equals("新闻1 财经 体育2 科技 天气 路况"));
        assertEquals(news.getString(R.string.unsub_success_text), toast());
        assertFalse(backendSubscriptions().contains("\"themeId\":4"));

        // Turning the switch off sends 61=0; once the device answers, no theme shows a mark, and a
        // tap on a theme no longer reaches the backend.
        news.binding.ivSubSwitch.performClick();
        assertEquals("61=0", nextControl());
        awaitAnswer(61);
        assertFalse(news.binding.ivSubSwitch.isSelected());
        assertEquals("新闻 财经 体育 科技 天气 路况", marks(news.binding.rlvAmList));
        rows(news.binding.rlvAmList).get(3).performClick();
        Hosts.run(500);
        assertFalse(backendSubscriptions().contains("\"themeId\":4"));
    }

    /**
     * Compares ConstantState, which drawables loaded from the same resource share while unmutated,
     * so this tells which image the view shows.
     */
    private static boolean shows(View row, int id, int image) {
        return ((ImageView) row.findViewById(id)).getDrawable().getConstantState()
                == row.getResources().getDrawable(image, null).getConstantState();
    }

    private JsonArray backendCushions() throws Exception {
        return Hosts.call("/getCushionList", "{\"deviceId\":\"" + Hosts.DEVICE_ID + "\"}", Hosts.token()).getAsJsonArray("data");
    }

    /** Presses a seek bar where the given share of its track lies, as a finger would. */
    private static void press(SeekBar bar, float share) {
        // x lies inside the padded track. Worked example: a width of 500 with 20 of padding on
        // each side gives a 460 track, and a share of 0.9 gives x = 20 + 414 = 434.
        float x = bar.getPaddingLeft() + share * (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight());
        // DOWN, MOVE and UP all use the same time and point, like a tap at that spot.
        long time = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(time, time, action, x, bar.getHeight() / 2f, 0);
            bar.dispatchTouchEvent(event);
            // Returns each obtained event to the MotionEvent pool.
            event.recycle();
        }
    }

    /** The themes a list shows, each followed by its order when marked, e.g. "新闻1 财经". */
    private static String marks(RecyclerView list) {
        StringBuilder text = new StringBuilder();
        for (View row : rows(list)) {
            // The order field is visible only for marked themes, so an unmarked theme adds its
            // name alone.
            TextView sort = row.findViewById(R.id.comSort);
            // Puts a space between entries but none before the first.
            text.append(text.length() > 0 ? " " : "").append(((TextView) row.findViewById(R.id.tvComplaint)).getText())
                    .append(sort.getVisibility() == View.VISIBLE ? sort.getText() : "");
        }
        return text.toString();
    }

    private String backendSubscriptions() throws Exception {
        return Hosts.call("/inform/getSubribeThemeList", "{\"deviceId\":\"" + Hosts.DEVICE_ID + "\"}", Hosts.token()).get("data").toString();
    }
}
