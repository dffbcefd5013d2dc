/*
 * Scans a QR code with the camera and returns its text, parsed from JSON into a ScanDeviceBean, as
 * the "result" extra with RESULT_OK. Opening the camera waits for the preview surface: onResume
 * opens it at once when hasSurface is set, and otherwise registers this class as the surface
 * callback so that surfaceCreated opens it. Once the driver opens, a CaptureActivityHandler is
 * created. onPause quits that handler and closes the driver. If a scan does not parse, the screen
 * runs a pause-and-resume cycle one second later to restart scanning. The flash button toggles the
 * torch through CameraManager.
 */
package com.selviro.vehicle.device;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.camera.CameraManager;
import com.google.zxing.decoding.CaptureActivityHandler;
import com.google.zxing.view.ViewfinderView;
import com.ys.module.activity.base.BaseActivity;
import com.selviro.vehicle.R;
import com.selviro.vehicle.databinding.ActivityQrcodeScanBinding;
import com.selviro.vehicle.net.dto.ScanDeviceBean;

import java.io.IOException;
import java.util.Vector;

public class AddDeviceScanQrCodeActivity extends BaseActivity<ActivityQrcodeScanBinding> implements SurfaceHolder.Callback {

    /**
     * This is true only between surfaceCreated and surfaceDestroyed, and onResume uses it to
     * decide whether the camera can open immediately.
     */
    private boolean hasSurface;
    private Vector<BarcodeFormat> decodeFormats;
    private String characterSet;
    private boolean vibrate;
    private boolean playBeep;
    /**
     * The value is in milliseconds, as Vibrator.vibrate(long) expects.
     */
    private static final long VIBRATE_DURATION = 200L;

    private CaptureActivityHandler handler;
    /**
     * This changes only when setFlashLight reports success, so it follows the state the driver
     * accepted.
     */
    private boolean isFlashOn = false;
    private Handler myHandler = new Handler();

    @Override
    protected ActivityQrcodeScanBinding initViewBinding(LayoutInflater layoutInflater) {
        return ActivityQrcodeScanBinding.inflate(layoutInflater);
    }

    @Override
    protected void init() {
        binding.includeTitle.tbTitle.setTitle(R.string.add_device_text);
        // CameraManager.init must run before any CameraManager.get call in onResume, initCamera or
        // toggleTorchState.
        CameraManager.init(getApplication());
        setClick(binding.ivFlash);

        hasSurface = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        SurfaceView surfaceView = findViewById(R.id.scanner_view);
        SurfaceHolder surfaceHolder = surfaceView.getHolder();
        // After a pause with the surface still alive, no new surfaceCreated callback arrives, so
        // the camera has to be reopened here.
        if (hasSurface) {
            initCamera(surfaceHolder);
        } else {
            surfaceHolder.addCallback(this);
            surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        }
        decodeFormats = null;
        characterSet = null;

        playBeep = true;
        AudioManager audioService = (AudioManager) getSystemService(AUDIO_SERVICE);
        if (audioService.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
            playBeep = false;
        }
        vibrate = true;
    }


    /**
     * If opening the driver throws an IOException or a RuntimeException, the method returns
     * without creating a handler, and getHandler then returns null. The null check keeps an
     * existing handler instead of creating a second one.
     */
    private void initCamera(SurfaceHolder surfaceHolder) {
        try {
            CameraManager.get().openDriver(surfaceHolder);
        } catch (IOException ioe) {
            return;
        } catch (RuntimeException e) {
            return;
        }
        if (handler == null) {
            handler = new CaptureActivityHandler(this, decodeFormats,
                    characterSet);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The guard stops the camera from being opened twice when onResume has already registered
        // this callback and the surface is created.
        if (!hasSurface) {
            hasSurface = true;
            initCamera(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width,
                               int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        hasSurface = false;
    }

    public ViewfinderView getViewfinderView() {
        return binding.viewfinderContent;
    }

    public Handler getHandler() {
        return handler;
    }

    public void drawViewfinder() {
        binding.viewfinderContent.drawViewfinder();
    }


    public void handleDecode(Result result, Bitmap barcode) {
        playBeepSoundAndVibrate();

        try {
            // Text that is not valid JSON makes Gson throw. The catch then logs the error and
            // restarts scanning instead of finishing the screen.
            ScanDeviceBean scanDeviceBean = new Gson().fromJson(result.getText(), ScanDeviceBean.class);
            Intent intent = new Intent();
            intent.putExtra("result", scanDeviceBean);
            setResult(RESULT_OK, intent);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
            resetScan();
        }

    }

    /**
     * After 1000 ms, the pause-and-resume cycle closes the camera and reopens it with a new
     * handler. The null check on this.handler skips the restart if the activity has already paused
     * in the meantime. The local variable named handler shadows the field, which is why the lambda
     * uses this.handler.
     */
    private void resetScan() {
        android.os.Handler handler = new android.os.Handler();
        handler.postDelayed(() -> {
            try {
                if (this.handler != null) {
                    onPause();
                    onResume();
                }
            } catch (Exception e) {
                //ignore
            }
        }, 1000);
    }

    private void playBeepSoundAndVibrate() {

        if (vibrate) {
            Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            vibrator.vibrate(VIBRATE_DURATION);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (handler != null) {
            handler.quitSynchronously();
            handler = null;
        }
        // closeDriver runs even when initCamera failed and no handler exists.
        CameraManager.get().closeDriver();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (this.handler != null) {
            this.handler.removeCallbacksAndMessages(null);
        }
        myHandler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void click(View v) {
        int id = v.getId();
        if (id == R.id.ivFlash) {
            toggleTorchState();
        }
    }

    protected void toggleTorchState() {
        try {
            // This asks for the opposite of the current state. On failure it shows the scan_er_3
            // toast and leaves isFlashOn unchanged.
            boolean result = CameraManager.get().setFlashLight(isFlashOn ? false : true);
            if (!result) {
                Toast.makeText(this, R.string.scan_er_3, Toast.LENGTH_SHORT).show();
            } else {
                if (isFlashOn) {
                    isFlashOn = false;
                } else {
                    isFlashOn = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
