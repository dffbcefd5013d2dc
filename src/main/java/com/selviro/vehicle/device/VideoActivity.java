/*
 * Plays a live camera stream from a device on the local network, with the host taken from the
 * intent's ipAddress extra. Picking a different camera in the dialog sends a start command
 * (initVideo), then a second request (setVideo) whose XML reply gives the stream URL, which
 * staryVideo opens one second later. Picking the current camera again sends a stop command and,
 * one second after its reply, starts that camera again. The shared Handler holds these delayed
 * steps, and onDestroy clears it, releases the player and sends a final stop.
 */
package com.selviro.vehicle.device;

import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.ys.module.activity.base.BaseActivity;
import com.ys.module.log.LogUtils;
import com.selviro.vehicle.R;
import com.selviro.vehicle.XmlParser;
import com.selviro.vehicle.databinding.ActivityVideoBinding;
import com.selviro.vehicle.dialog.CameraSelecterDialogUtil;
import com.selviro.vehicle.net.OkHttp;
import com.selviro.ysnet.dto.base.DataMessageDTO;
import com.selviro.ysnet.response.RequestListener;

import java.util.Map;

public class VideoActivity extends BaseActivity<ActivityVideoBinding>{

    /**
     * Built while the activity is constructed, so its delayed steps run on the main thread and can
     * touch views.
     */
    Handler handler = new Handler();

    /**
     * The camera chosen last. It is given to the dialog, and selectCamera shows line1 for camera 2
     * and frame for any other camera.
     */
    private int mCamera = 2;

    /**
     * Host used when the extra is missing or empty.
     */
    private String mIpAddress = "192.168.1.1";

    @Override
    protected ActivityVideoBinding initViewBinding(LayoutInflater layoutInflater) {
        return ActivityVideoBinding.inflate(layoutInflater);
    }

    @Override
    protected void init() {

        String address = getIntent().getStringExtra("ipAddress");
        // Keeps the text up to and including the last dot and appends "1", so the host becomes the
        // .1 address on the same subnet. With no dot, lastIndexOf returns -1 and the host becomes
        // just "1".
        if (!TextUtils.isEmpty(address)) mIpAddress = address.substring(0, address.lastIndexOf('.') + 1) + "1";

        binding.tbTitle.setTitle(R.string.video_calibration_text);
        binding.tbTitle.setRightBtnText("选择摄像头");
        binding.tbTitle.setRightCallback(view -> {
            selectCamera();
        });

        // The dialog opens as soon as the screen starts, and the title button reopens it later.
        selectCamera();
    }

    private void selectCamera() {
        // The player is always torn down before the choice is handled, because either branch
        // reopens it only after new replies arrive.
        CameraSelecterDialogUtil.setCamera(this, mCamera, camera -> {
            binding.ijkView.stopPlayback();
            binding.ijkView.release(true);
            binding.ijkView.stopBackgroundPlay();

            if (mCamera != camera){
                mCamera = camera;
                initVideo(1007, 1, camera);
            }else {
                // 关闭摄像头
                endCamera(1007, 0, mCamera, true);
                mCamera = camera;
            }

            if (camera == 2) {
                binding.line1.setVisibility(View.VISIBLE);
                binding.frame.setVisibility(View.GONE);
            }else {
                binding.line1.setVisibility(View.GONE);
                binding.frame.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Builds the request_one URL from host, command, task id and camera. Everything is handled in
     * intercept, and onSuccess does nothing. With isCutCamera set, the stop is followed by a
     * restart one second after the reply.
     */
    private void endCamera(int cmd, int taskId, int camera, boolean isCutCamera) {

        String url = String.format(getString(R.string.request_one), mIpAddress, cmd, taskId, camera);

        LogUtils.e("地址打印：" + url);
        new OkHttp(mContext).getHtml(url, new RequestListener<DataMessageDTO>(false) {

            @Override
            public void onSuccess(DataMessageDTO messageDTO) {

            }

            @Override
            public boolean intercept(String xml) {
                XmlParser.parse(xml);

                if (isCutCamera){
                    handler.postDelayed(() -> {
                        // Reads mCamera when the delay fires, not the camera passed in. A reply
                        // that comes after the screen closed restarts nothing.
                        if (isDestroyed()) return;
                        initVideo(1007, 1, mCamera);
                    }, 1000);
                }
                return true;
            }
        });
    }

    /**
     * Sends the start command for the given camera, and its reply triggers setVideo(1002) to ask
     * where the stream is.
     */
    private void initVideo(int cmd, int taskId, int camera) {

        String url = String.format(getString(R.string.request_one), mIpAddress, cmd, taskId, camera);

        LogUtils.e("地址打印：" + url);
        new OkHttp(mContext).getHtml(url, new RequestListener<DataMessageDTO>(false) {

            @Override
            public void onSuccess(DataMessageDTO messageDTO) {

            }

            @Override
            public boolean intercept(String xml) {
                XmlParser.parse(xml);

                setVideo(1002);
                return true;
            }
        });
    }

    /**
     * Builds the request_two URL from host and command and hands the raw XML reply to staryVideo.
     */
    private void setVideo(int cmd) {

        String url = String.format(getString(R.string.request_two), mIpAddress, cmd);

        LogUtils.e("地址打印：" + url);
        new OkHttp(mContext).getHtml(url, new RequestListener<DataMessageDTO>(false) {

            @Override
            public void onSuccess(DataMessageDTO messageDTO) {

            }

            @Override
            public boolean intercept(String xml) {
                staryVideo(xml);
               return true;
            }
        });
    }

    /**
     * Waits one second, then opens the Url entry of the reply if it has one, or otherwise an RTSP
     * stream on port 8086 of the host.
     */
    private void staryVideo(String xml) {
        handler.postDelayed(() -> {
            // A reply that comes after the screen closed opens nothing on the released player.
            if (isDestroyed()) return;
            Map<String, String> map = XmlParser.parse(xml);
            if (map.containsKey("Url")) {
                binding.ijkView.setVideoPath(map.get("Url"));
            }else {
                binding.ijkView.setVideoPath(String.format("rtsp://%s:8086", mIpAddress));
            }
            binding.ijkView.start();
        }, 1000);

    }

    /**
     * Releases the player before super.onDestroy and sends a stop with isCutCamera false, so that
     * stop schedules no restart.
     */
    @Override
    protected void onDestroy() {
        binding.ijkView.stopPlayback();
        binding.ijkView.release(true);
        binding.ijkView.stopBackgroundPlay();

        // Pending restarts and stream openings are dropped with the screen.
        handler.removeCallbacksAndMessages(null);
        endCamera(1007, 0, mCamera, false);
        super.onDestroy();
    }

    @Override
    protected void click(View v) {

    }
}
