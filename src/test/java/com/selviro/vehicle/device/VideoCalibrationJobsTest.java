/*
 * Robolectric tests for the hub's video calibration row and the VideoActivity it starts. Before
 * each test, setUp starts the broker, logs in and binds the MQTT services; tearDown destroys the
 * hub, when one was built, and every service. The first test sets up the phone's conditions and
 * runs DashcamStandIn on its port. It then checks the HTTP paths the video screen sends when a
 * camera is picked, picked again or the screen is left, and the state of the video player. The
 * second test checks each prompt in turn, from the location permission to location being off to
 * the wrong Wi-Fi, and the settings screen each prompt opens.
 */
package com.selviro.vehicle.device;

import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.location.LocationManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.widget.TextView;

import com.selviro.hosts.DashcamStandIn;
import com.selviro.vehicle.Hosts;
import com.selviro.vehicle.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.shadows.ShadowWifiInfo;

import java.net.InetAddress;
import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Video calibration: the device hub's row, the phone's conditions, and the dashcam's stream. */
@RunWith(RobolectricTestRunner.class)
public class VideoCalibrationJobsTest {

    /**
     * Both location permissions, granted and reported together, in this order.
     */
    private static final String[] LOCATION = {Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION};

    private List<ServiceController<?>> services;
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set inside the openHub lambda so tearDown can close the hub; it stays null if a test fails
     * before then.
     */
    private ActivityController<MyDeviceActivity> hub;

    @Before
    public void setUp() throws Exception {
        Hosts.broker();
        Hosts.login();
        services = Hosts.bindMqttServices();
    }


    @After
    public void tearDown() {
        // Skips the hub when a test failed before building it.
        if (hub != null) {
            hub.pause().stop().destroy();
        }
        for (ServiceController<?> service : services) {
            service.destroy();
        }
    }

    @Test
    public void cameraChoiceStartsRestartsAndLeavingStopsTheDashcamStream() throws Exception {
        MyDeviceActivity device = Hosts.openHub(intent -> (hub = Robolectric.buildActivity(MyDeviceActivity.class, intent).setup()).get());
        shadowOf(app).grantPermissions(LOCATION);
        location(true);
        // The hub passes the phone's address on to VideoActivity as ipAddress.
        wifi("ANDROID_DVR_5G", "127.0.0.23");
        // try-with-resources closes the dashcam when the test ends, even on failure.
        try (DashcamStandIn dashcam = new DashcamStandIn(DashcamStandIn.PORT)) {
            device.findViewById(R.id.ll_video_calibration).performClick();
            Intent started = shadowOf(device).getNextStartedActivity();
            assertEquals(VideoActivity.class.getName(), started.getComponent().getClassName());
            assertEquals("127.0.0.23", started.getStringExtra("ipAddress"));
            ActivityController<VideoActivity> video = Robolectric.buildActivity(VideoActivity.class, started).setup();
            ShadowVideoView player = Shadow.extract(video.get().findViewById(R.id.ijkView));

            // The camera dialog opens with the screen: the user picks the inside camera.
            Dialog choose = ShadowDialog.getLatestDialog();
            choose.findViewById(R.id.ll_car_inside).performClick();
            choose.findViewById(R.id.btn_right).performClick();
            // Picking the inside camera is expected to send cmd 1007 with par=1 for camera 1, then
            // cmd 1002, and the player to reach START.
            Hosts.waitFor("the stream", () -> player.getCurrentVideoState() == ShadowVideoView.START);
            assertEquals(DashcamStandIn.streamUrl("127.0.0.1", 1), player.getVideoPath());
            assertEquals(Arrays.asList("/?custom=1&cmd=1007&par=1&camera=1", "/?custom=1&cmd=1002"),
                    paths(dashcam.requests()));

            // The same camera again: stopped, then started anew.
            video.get().findViewById(com.ys.module.R.id.rl_title_right).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
            assertEquals(ShadowVideoView.STOP, player.getCurrentVideoState());
            Hosts.waitFor("the restarted stream", () -> player.getCurrentVideoState() == ShadowVideoView.START);
            assertEquals(Arrays.asList("/?custom=1&cmd=1007&par=0&camera=1", "/?custom=1&cmd=1007&par=1&camera=1",
                    "/?custom=1&cmd=1002"), paths(dashcam.requests()).subList(2, 5));

            // Leaving the screen stops the camera.
            video.pause().stop().destroy();
            // Destroying the screen sends par=0 for camera 1 as the sixth request, and the dashcam
            // reports no camera on.
            Hosts.waitFor("the stop", () -> dashcam.camera() == 0);
            assertEquals("/?custom=1&cmd=1007&par=0&camera=1", paths(dashcam.requests()).get(5));

            // Leaving within a second of the pick: the stream never opens on the released player.
            ActivityController<VideoActivity> quick = Robolectric.buildActivity(VideoActivity.class, started).setup();
            ShadowVideoView released = Shadow.extract(quick.get().findViewById(R.id.ijkView));
            choose = ShadowDialog.getLatestDialog();
            choose.findViewById(R.id.ll_car_inside).performClick();
            choose.findViewById(R.id.btn_right).performClick();
            // 8 requests are the earlier 2 + 3 + 1 plus this pick's two. The screen is destroyed
            // right after them, so the player must stay STOPped and the camera off.
            Hosts.waitFor("the stream's settings", () -> dashcam.requests().size() == 8);
            quick.pause().stop().destroy();
            Hosts.run(1500);
            assertEquals(ShadowVideoView.STOP, released.getCurrentVideoState());
            assertEquals(0, dashcam.camera());
        }
    }

    @Test
    public void videoCalibrationPromptsForPermissionLocationAndTheDashcamWifi() throws Exception {
        MyDeviceActivity device = Hosts.openHub(intent -> (hub = Robolectric.buildActivity(MyDeviceActivity.class, intent).setup()).get());
        // Location is off and the phone is on another network, so the prompts come one by one.
        location(false);
        wifi("HomeNet", "192.0.2.10");

        device.findViewById(R.id.ll_video_calibration).performClick();
        assertEquals("需要获得位置权限获取附近热点", content(ShadowDialog.getLatestDialog()));
        ShadowDialog.getLatestDialog().findViewById(com.ys.module.R.id.btn_right).performClick();
        Hosts.run(100);
        // The system's permission screen: the user allows location.
        ShadowActivity.IntentForResult ask = shadowOf(device).getNextStartedActivityForResult();
        shadowOf(app).grantPermissions(LOCATION);
        // The results array follows LOCATION's order, with both granted.
        shadowOf(device).receiveResult(ask.intent, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", LOCATION)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{PERMISSION_GRANTED, PERMISSION_GRANTED}));
        // With the permission granted, the next check finds location off.
        Hosts.run(100);

        // Location is off: the prompt leads to the location settings.
        Dialog gps = ShadowDialog.getLatestDialog();
        assertEquals("请先打开手机定位", content(gps));
        gps.findViewById(com.ys.module.R.id.btn_right).performClick();
        ShadowActivity.IntentForResult settings = shadowOf(device).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.intent.getAction());

        // Location on, but the phone is on another Wi-Fi: the prompt leads to the Wi-Fi settings.
        location(true);
        device.findViewById(R.id.ll_video_calibration).performClick();
        Dialog wifi = ShadowDialog.getLatestDialog();
        assertEquals("请先连接记录仪的Wi-Fi热点", content(wifi));
        wifi.findViewById(com.ys.module.R.id.btn_right).performClick();
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(device).getNextStartedActivityForResult().intent.getAction());
    }

    private void location(boolean on) {
        // The GPS provider's enabled flag is what the location check reads in these tests.
        shadowOf(app.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, on);
    }

    /** The phone's Wi-Fi connection, as the phone reports it. */
    private void wifi(String ssid, String address) throws Exception {
        // ShadowWifiInfo builds the WifiInfo, whose SSID and address are then set through its
        // shadow.
        WifiInfo info = ShadowWifiInfo.newInstance();
        ShadowWifiInfo shadow = Shadow.extract(info);
        shadow.setSSID(ssid);
        shadow.setInetAddress(InetAddress.getByName(address));
        shadowOf(app.getSystemService(WifiManager.class)).setConnectionInfo(info);
    }

    private static String content(Dialog dialog) {
        return ((TextView) dialog.findViewById(com.ys.module.R.id.txt_content)).getText().toString();
    }

    /**
     * Turns the recorded request URIs into strings so they compare against the expected
     * path-and-query lists.
     */
    private static List<String> paths(List<URI> requests) {
        List<String> paths = new ArrayList<>();
        for (URI request : requests) {
            paths.add(request.toString());
        }
        return paths;
    }
}
