/*
 * Robolectric tests that drive the home screen's device tab against the backend reached through
 * Hosts. The first test lists the bound devices, copies a card number, opens the device screen and
 * unbinds devices through a confirm dialog. The second test adds a device through the camera
 * permission flow and the QR scan screen. Each test logs in, builds HomeActivity and picks tab 2,
 * then polls the list with Hosts.waitFor until it matches. The After hook unbinds the two ids the
 * tests bind, so the second test can expect a single row. preview feeds the scan screen's camera a
 * synthetic NV21 frame that carries a QR code.
 */
package com.selviro.vehicle.device;

import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static com.selviro.vehicle.Hosts.tab;
import static com.selviro.vehicle.Hosts.toast;
import static com.selviro.vehicle.Hosts.token;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Vibrator;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.selviro.vehicle.ActivityRequestConstants;
import com.selviro.vehicle.Hosts;
import com.selviro.vehicle.R;
import com.selviro.vehicle.home.HomeActivity;
import com.selviro.vehicle.net.dto.DeviceListBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSurfaceView;

import java.lang.reflect.Field;
import java.util.Arrays;

/** The device tab and adding a device by its QR code, started as the home screen's tab. */
@RunWith(RobolectricTestRunner.class)
public class DeviceListJobsTest {

    /**
     * Application context shared by the clipboard, permission and vibrator checks.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Runs after each test, whether it passed or failed, so a bound 20240002 (from the scan test)
     * or 20240003 (from the list test) is not left for the next test.
     */
    @After
    public void unbindAddedDevices() throws Exception {
        for (String device : new String[]{"20240002", "20240003"}) {
            // Hosts.call reports a failed call as an AssertionError, which is caught so an id that
            // was never bound, or was already unbound, does not fail teardown.
            try {
                Hosts.call("/unbindDevice", "{\"deviceId\":\"" + device + "\"}", token());
            } catch (AssertionError notBound) {
                // it was not bound, or the test removed it already
            }
        }
    }

    @Test
    public void deviceTabListsOpensCopiesAndUnbinds() throws Exception {
        Hosts.login();
        // Adds a second device to the base device, so the list has one row that is expected online
        // and one that is expected offline.
        Hosts.call("/bindDevice", "{\"deviceId\":\"20240003\",\"iccid\":\"89860000000000000033\"}", token());
        HomeActivity home = deviceTab();
        // getChildCount counts only the rows laid out in the list, so this waits until both bound
        // devices are on screen.
        Hosts.waitFor("two rows", () -> rows(home).getChildCount() == 2);

        // Rows are read by position: the test expects 20240001 first and 20240003 second.
        View online = rows(home).getChildAt(0);
        assertEquals("20240001", text(online, R.id.tv_device_no));
        assertEquals("我的车载香氛", text(online, R.id.tv_device_name));
        assertEquals("89860000000000000011", text(online, R.id.tv_card_no));
        View offline = rows(home).getChildAt(1);
        // For this device the name field is expected to show its id.
        assertEquals("20240003", text(offline, R.id.tv_device_name));
        // getCreatedFromResId tells which mipmap was set, so this proves the row shows the
        // disconnected signal icon.
        assertEquals(R.mipmap.ico_rssi_dis, shadowOf(((ImageView) offline.findViewById(R.id.iv_wifi_rssi))
                .getDrawable()).getCreatedFromResId());

        // The copy icon is expected to place this row's card number on the system clipboard as the
        // first clip item.
        online.findViewById(R.id.aiv_cope).performClick();
        assertEquals("89860000000000000011", app.getSystemService(ClipboardManager.class).getPrimaryClip()
                .getItemAt(0).getText().toString());

        // Tapping the offline row is expected only to show a toast; the started intent read below
        // must then be the online row's.
        offline.performClick();
        assertEquals("设备已离线", toast());
        online.performClick();
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(MyDeviceActivity.class.getName(), opened.getComponent().getClassName());
        // The device screen receives the row's DeviceListBean as a Serializable extra under
        // "value".
        assertEquals("20240001", ((DeviceListBean) opened.getSerializableExtra("value")).getDeviceId());

        // A long click opens the confirm dialog; its right button confirms the unbind.
        offline.performLongClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("确定要解绑该设备吗？", text(confirm.getWindow().getDecorView(), com.ys.module.R.id.txt_content));
        confirm.findViewById(com.ys.module.R.id.btn_right).performClick();
        Hosts.waitFor("the row removed", () -> rows(home).getChildCount() == 1);
        // Checks the backend as well as the screen: only one device is left bound.
        assertEquals(1, Hosts.call("/getDeviceList", "{}", token()).getAsJsonArray("data").size());

        // Unbinding the last device leaves the empty view.
        try {
            // Unbinds the remaining base device; the finally block binds it again so later tests
            // still find it, even if an assertion here fails.
            rows(home).getChildAt(0).performLongClick();
            ShadowDialog.getLatestDialog().findViewById(com.ys.module.R.id.btn_right).performClick();
            Hosts.waitFor("the empty view", () -> home.findViewById(R.id.llNotDevice).getVisibility() == View.VISIBLE);
            // With no devices, the list is hidden while the empty view is shown.
            assertEquals(View.GONE, rows(home).getVisibility());
        } finally {
            Hosts.call("/bindDevice", "{\"deviceId\":\"20240001\",\"iccid\":\"89860000000000000011\"}", token());
        }
    }

    @Test
    public void addDeviceAsksCameraThenScansItsQrCodeAndBindsIt() throws Exception {
        Hosts.login();
        HomeActivity home = deviceTab();
        Hosts.waitFor("one row", () -> rows(home).getChildCount() == 1);

        // Adding a device first shows an explanation dialog; the system permission request starts
        // only after its right button is pressed.
        home.findViewById(R.id.btnAddDevice).performClick();
        Dialog explain = ShadowDialog.getLatestDialog();
        assertEquals("需要获得摄像机权限才能进行扫码", text(explain.getWindow().getDecorView(), com.ys.module.R.id.txt_content));
        explain.findViewById(com.ys.module.R.id.btn_right).performClick();
        // Gives the permission request time to be started before it is read.
        Hosts.run(100);
        // The system's permission screen: the user allows the camera.
        ShadowActivity.IntentForResult ask = shadowOf(home).getNextStartedActivityForResult();
        // Robolectric turns requestPermissions into a started activity for result, so the
        // requested names are read from its intent extra.
        assertTrue(Arrays.asList(ask.intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES"))
                .contains(Manifest.permission.CAMERA));
        // Granting here as well keeps later permission checks in line with the result delivered
        // below.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // The result carries the same extras the platform uses, so the activity receives it as a
        // permission result with CAMERA granted.
        shadowOf(home).receiveResult(ask.intent, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", new String[]{Manifest.permission.CAMERA})
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{PERMISSION_GRANTED}));
        Hosts.run(100);

        // Once the permission is granted, the home screen starts the scan screen for REQUEST_SCAN.
        ShadowActivity.IntentForResult scan = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(AddDeviceScanQrCodeActivity.class.getName(), scan.intent.getComponent().getClassName());
        assertEquals(ActivityRequestConstants.REQUEST_SCAN, scan.requestCode);
        // Robolectric does not launch started activities, so the scan screen is built from the
        // captured intent.
        ActivityController<AddDeviceScanQrCodeActivity> scanner =
                Robolectric.buildActivity(AddDeviceScanQrCodeActivity.class, scan.intent).setup();
        AddDeviceScanQrCodeActivity screen = scanner.get();
        // Runs the screen's surface callbacks; preview below reads the camera through
        // CameraManager and feeds it frames.
        surfaceCreated(screen);

        // A code that is not the device's JSON: the screen keeps scanning.
        preview("hello");
        Hosts.run(1500);
        assertEquals(200, shadowOf(app.getSystemService(Vibrator.class)).getMilliseconds());
        assertFalse(screen.isFinishing());
        // A JSON code with imei and iccid makes the screen finish with RESULT_OK.
        preview("{\"imei\":\"860000000000022\",\"iccid\":\"89860000000000000022\"}");
        Hosts.waitFor("the scan result", screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        scanner.pause().stop().destroy();

        // The scan result is handed back to the home screen as its activity result, which is
        // expected to bind the device and add a second row showing 20240002.
        shadowOf(home).receiveResult(scan.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        Hosts.waitFor("the new device listed", () -> rows(home).getChildCount() == 2);
        assertEquals("20240002", text(rows(home).getChildAt(1), R.id.tv_device_no));
    }

    /** The home screen with its device tab chosen, as the user taps it. */
    private HomeActivity deviceTab() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        tab(home, 2);
        return home;
    }

    /**
     * The device list; its children are the visible row views.
     */
    private static ViewGroup rows(Activity home) {
        return home.findViewById(R.id.rlvList);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The window system makes the preview surface. */
    private static void surfaceCreated(Activity screen) {
        SurfaceView view = screen.findViewById(R.id.scanner_view);
        ShadowSurfaceView.FakeSurfaceHolder holder = ((ShadowSurfaceView) Shadow.extract(view)).getFakeSurfaceHolder();
        // The callbacks are copied to an array first, so a callback that changes the holder's list
        // does not disturb the loop.
        for (SurfaceHolder.Callback callback : holder.getCallbacks().toArray(new SurfaceHolder.Callback[0])) {
            callback.surfaceCreated(holder);
        }
    }

    /** The camera the scan screen has open. */
    private static Camera camera() throws Exception {
        // Reads the private camera field of the CameraManager singleton by reflection.
        Field field = com.google.zxing.camera.CameraManager.class.getDeclaredField("camera");
        field.setAccessible(true);
        return (Camera) field.get(com.google.zxing.camera.CameraManager.get());
    }

    /** The camera delivers a preview frame (NV21) showing a QR code of the text. */
    private static void preview(String text) throws Exception {
        Camera camera = camera();
        // Worked example: for a 640x480 preview, side is 480, the frame is 460800 bytes, the luma
        // plane is 307200 bytes, left is 80 and top is 0.
        Camera.Size size = camera.getParameters().getPreviewSize();
        int side = Math.min(size.width, size.height);
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, side, side);
        // NV21 layout: a full-size Y plane followed by interleaved V/U samples at quarter
        // resolution, width*height/2 bytes in all.
        byte[] frame = new byte[size.width * size.height * 3 / 2];
        // Luma 255 makes the picture white, and chroma 128 leaves it colourless.
        Arrays.fill(frame, 0, size.width * size.height, (byte) 255);
        Arrays.fill(frame, size.width * size.height, frame.length, (byte) 128);
        int left = (size.width - side) / 2;
        int top = (size.height - side) / 2;
        // Dark QR modules are written as luma 0 into the centred square; the frame is then passed
        // to the camera's preview callback.
        for (int y = 0; y < side; y++) {
            for (int x = 0; x < side; x++) {
                if (code.get(x, y)) {
                    frame[(top + y) * size.width + left + x] = 0;
                }
            }
        }
        ((ShadowCamera) Shadow.extract(camera)).invokePreviewCallback(frame);
    }
}
