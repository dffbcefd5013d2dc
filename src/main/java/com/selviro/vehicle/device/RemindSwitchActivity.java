/*
 * Shows a device's ADAS and DMS reminder switches and two sensitivity bars, and sends changes to
 * the device. On start it takes the device from the intent, fetches its current control state over
 * HTTP into deviceControBean and draws it with initShow. Taps and bar drags only publish MQTT
 * control commands and change no view themselves. The screen updates when the device reports back
 * through upDeviceContro, which patches deviceControBean and redraws. The screen registers as a
 * DeviceUpdateListener in init and unregisters in onDestroy, and updateDeviceInfo keeps the online
 * status current, since that status gates all input.
 */
package com.selviro.vehicle.device;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.SeekBar;

import com.ys.module.activity.base.BaseActivity;
import com.ys.module.toast.ToastTool;
import com.selviro.vehicle.R;
import com.selviro.vehicle.databinding.ActivityRemindSwitchBinding;
import com.selviro.vehicle.device.util.DeviceManageUtil;
import com.selviro.vehicle.device.util.DeviceUpdateListener;
import com.selviro.vehicle.mqtt.MQTTPublishUtil;
import com.selviro.vehicle.mqtt.bean.Contro;
import com.selviro.vehicle.mqtt.message.UpAromatherapyStatus;
import com.selviro.vehicle.mqtt.message.UpCushion;
import com.selviro.vehicle.mqtt.message.UpDeviceControl;
import com.selviro.vehicle.net.OkHttp;
import com.selviro.vehicle.net.dto.DeviceControBean;
import com.selviro.vehicle.net.dto.DeviceInfoBean;
import com.selviro.vehicle.net.params.DeviceControParams;
import com.selviro.ysnet.dto.base.DataMessageDTO;
import com.selviro.ysnet.response.RequestListener;

public class RemindSwitchActivity extends BaseActivity<ActivityRemindSwitchBinding> implements DeviceUpdateListener, SeekBar.OnSeekBarChangeListener {

    /**
     * The device being edited. updateDeviceInfo replaces it when a report carries the same id, and
     * its online status is checked before every tap, touch and command.
     */
    DeviceInfoBean deviceInfoBean;

    /**
     * Starts as an empty bean so that initShow and upDeviceContro have something to read before
     * the HTTP reply arrives. The reply replaces it whole, and device reports then patch it one
     * field at a time.
     */
    DeviceControBean deviceControBean = new DeviceControBean();

    @Override
    protected ActivityRemindSwitchBinding initViewBinding(LayoutInflater layoutInflater) {
        return ActivityRemindSwitchBinding.inflate(layoutInflater);
    }

    @Override
    protected void init() {
        binding.includeTitle.tbTitle.setTitle(R.string.remind_switch_text);

        setClick(binding.ivAdas,
                binding.ivFrontCollisionRemind,
                binding.ivLaneDepartureRemind,
                binding.ivDmsRemind,
                binding.ivYawnRemind,
                binding.ivEssenceRemind,
                binding.ivYawnSpeed,
                binding.ivSmokeRemind,
                binding.ivTelPhoneRemind,
                binding.ivAttentionRemind,
                binding.ivFaceLossRemind
        );

        // Null if the "value" extra is missing. initDeviceInfo and the update callbacks then do
        // nothing, and taps and touches are refused as for a device that is not online.
        deviceInfoBean = (DeviceInfoBean) getIntent().getSerializableExtra(EXTRA_VALUE);

        initDeviceInfo(true);
        // Registered after the fetch starts, so both can arrive in either order. A report handled
        // before the HTTP reply is overwritten when onSuccess swaps in the fetched bean.
        DeviceManageUtil.addDeviceUpdateListener(this);

        // Returning true consumes the touch, so the bar cannot be dragged while the device is not
        // online. Any status other than 1, or no device, counts as offline.
        binding.remindAdasBar.setOnTouchListener((v, event) -> {
            if (deviceInfoBean == null || deviceInfoBean.getOnlineStatus() != 1) {
                ToastTool.showNormalShort(mContext, R.string.device_offline_text);
                return true;
            }
            return false;
        });
        binding.remindDmsBar.setOnTouchListener((v, event) -> {
            if (deviceInfoBean == null || deviceInfoBean.getOnlineStatus() != 1) {
                ToastTool.showNormalShort(mContext, R.string.device_offline_text);
                return true;
            }
            return false;
        });

        // Both bars share this listener, and onProgressChanged tells them apart by comparing the
        // instance with remindAdasBar.
        binding.remindAdasBar.setOnSeekBarChangeListener(this);
        binding.remindDmsBar.setOnSeekBarChangeListener(this);
    }

    /**
     * The only caller passes true, so the listener is built with false. Only onSuccess is handled,
     * so if the request fails the switches stay as the empty bean draws them.
     */
    private void initDeviceInfo(boolean refresh){
        if (deviceInfoBean == null) {
            return;
        }
        new OkHttp(this).getDeviceControl(new DeviceControParams(deviceInfoBean.getDeviceId()), new RequestListener<DataMessageDTO<DeviceControBean>>(!refresh) {
            @Override
            public void onSuccess(DataMessageDTO<DeviceControBean> messageDTO) {
                // Replaces the whole bean rather than merging, so any field patched by an earlier
                // device report is lost here.
                deviceControBean = messageDTO.getData();
                initShow();
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        DeviceManageUtil.removeDeviceUpdateListener(this);
    }

    /**
     * A switch shows as selected when its flag equals 1, and the ADAS and DMS sub-rows are shown
     * only while their master flag is 1. The one exception is ivYawnSpeed, which is selected when
     * speedSwitch is 0.
     */
    private void initShow() {
        binding.ivAdas.setSelected(deviceControBean.getAdasPower()==1);
        binding.ivFrontCollisionRemind.setSelected(deviceControBean.getAdasFcwPower()==1);
        binding.ivLaneDepartureRemind.setSelected(deviceControBean.getAdasLdwPower()==1);
        binding.rlAdasTab.setVisibility(deviceControBean.getAdasPower()==1?View.VISIBLE:View.GONE);
        binding.ivDmsRemind.setSelected(deviceControBean.getDmsPower()==1);
        binding.ivYawnRemind.setSelected(deviceControBean.getDmsDfwPower()==1);
        // This check is inverted on purpose to match click, which sends 1 for a selected
        // ivYawnSpeed and 0 otherwise. Every tap therefore still asks for the opposite of the
        // shown state.
        binding.ivYawnSpeed.setSelected(deviceControBean.speedSwitch==0);
        binding.ivSmokeRemind.setSelected(deviceControBean.getDmsDdwPower()==1);
        binding.ivTelPhoneRemind.setSelected(deviceControBean.getDmsDcaPower()==1);
        binding.ivAttentionRemind.setSelected(deviceControBean.getDmsDsaPower()==1);
        binding.ivFaceLossRemind.setSelected(deviceControBean.getDmsFlsPower()==1);
        binding.rlDmsTab.setVisibility(deviceControBean.getDmsPower()==1?View.VISIBLE:View.GONE);
        // Maps sensitivity level 0 to 0, level 1 to 50 and any other value to 100. For example,
        // adasAgile 2 gives 100, and so does an out-of-range 7.
        binding.remindAdasBar.setProgress(deviceControBean.adasAgile==0?0:(deviceControBean.adasAgile==1?50:100));
        binding.remindDmsBar.setProgress(deviceControBean.dmsAgile==0?0:(deviceControBean.dmsAgile==1?50:100));
        binding.ivEssenceRemind.setSelected(deviceControBean.aromPower==1);
    }

    /**
     * Each toggle sends the opposite of the view's current selected state: a selected view sends 0
     * and an unselected one sends 1. The view is left unchanged until the device confirms through
     * upDeviceContro. Ids not listed below are ignored.
     */
    @Override
    protected void click(View v) {
        if (deviceInfoBean == null || deviceInfoBean.getOnlineStatus() != 1) {
            ToastTool.showNormalShort(this, R.string.device_offline_text);
            return;
        }

        switch (v.getId()) {
            //Adas总开关
            case R.id.iv_adas:
                MQTTPublishUtil.deviceContro(deviceInfoBean, new Contro(40, v.isSelected() ? 0 : 1));
                break;
            //前车碰撞提醒
            case R.id.iv_front_collision_remind:
                MQTTPublishUtil.deviceContro(deviceInfoBean, new Contro(41, v.isSelected() ? 0 : 1));
                break;
            //车道偏离提醒
            case R.id.iv_lane_departure_remind:
                MQTTPublishUtil.deviceContro(deviceInfoBean, new Contro(42, v.isSelected() ? 0 : 1));
                break;
            //车主DMS总开关
            case R.id.iv_dms_remind:
                MQTTPublishUtil.deviceContro(deviceInfoBean, new Contro(50, v.isSelected() ? 0 : 1));
                break;
            //驾驶员疲劳提醒
            case R.id.iv_yawn_remind:
                MQTTPublishUtil.deviceContro(deviceInfoBean, new Contro(51, v.isSelected() ? 0 : 1));
                break;
            //驾驶员分心提醒
            case R.id.iv_attention_remind:
                MQTTPublishUtil.deviceContro(deviceInfoBean, new Contro(52, v.isSelected() ? 0 : 1));
                break;
            //驾驶员接打电话提醒
            case R.id.iv_tel_phone_remind:
                MQTTPublishUtil.deviceContro(deviceInfoBean, new Contro(53, v.isSelected() ? 0 : 1));
                break;
            //驾驶员抽烟提醒
            case R.id.iv_smoke_remind:
                MQTTPublishUtil.deviceContro(deviceInfoBean, new Contro(54, v.isSelected() ? 0 : 1));
                break;
            //驾驶员离座提醒
            case R.id.iv_face_loss_remind:
                MQTTPublishUtil.deviceContro(deviceInfoBean, new Contro(55, v.isSelected() ? 0 : 1));
                break;
            //精华液提醒
            case R.id.iv_essence_remind:
                MQTTPublishUtil.deviceContro(deviceInfoBean, new Contro(20, v.isSelected() ? 0 : 1));
                break;
            //哈欠提醒
            case R.id.iv_yawn_speed:
                // The values are reversed compared with the other switches, because initShow
                // selects this view when speedSwitch is 0.
                MQTTPublishUtil.deviceContro(deviceInfoBean, new Contro(63, v.isSelected()?1:0));
                break;
        }
    }

    /**
     * The swap runs on the UI thread, which is where click and the touch listeners read the field.
     * Reports for other device ids are ignored, and a screen opened without a device stays without
     * one.
     */
    @Override
    public void updateDeviceInfo(String deviceId, DeviceInfoBean newDeviceInfoBean) {
        runOnUiThread(() -> {
            if (deviceInfoBean == null) {
                return;
            }

            if (deviceId.equals(deviceInfoBean.getDeviceId())) {
                deviceInfoBean = newDeviceInfoBean;
            }
        });
    }

    /**
     * Each Contro entry in the report patches one field, using the same type codes that click and
     * onProgressChanged send, and redraws the screen. A report with n known entries therefore
     * redraws n times. Unknown types change nothing.
     */
    @Override
    public void upDeviceContro(String deviceId, UpDeviceControl upDeviceControl) {
        runOnUiThread(() -> {
            if (deviceInfoBean == null) {
                return;
            }

            if (deviceId.equals(deviceInfoBean.getDeviceId())) {
                for (Contro contro : upDeviceControl.getArray()) {
                    switch (contro.getControlType()) {
                        //总开关
                        case 40:
                            deviceControBean.setAdasPower(contro.getControlValue());
                            initShow();
                            break;
                        //前车碰撞
                        case 41:
                            deviceControBean.setAdasFcwPower(contro.getControlValue());
                            initShow();
                            break;
                        //车道偏离
                        case 42:
                            deviceControBean.setAdasLdwPower(contro.getControlValue());
                            initShow();
                            break;
                        //adas灵敏度
                        case 43:
                            // The new level is shown as 0, 50 or 100 by initShow, which snaps the
                            // bar to the position the device accepted.
                            deviceControBean.adasAgile =contro.getControlValue();
                            initShow();
                            break;

                        //dms总开关
                        case 50:
                            deviceControBean.setDmsPower(contro.getControlValue());
                            initShow();
                            break;
                          //哈欠
                        case 63:
                            deviceControBean.speedSwitch=contro.getControlValue();
                            initShow();
                            break;
                        //疲劳
                        case 51:
                            deviceControBean.setDmsDfwPower(contro.getControlValue());
                            initShow();
                            break;
                        //分神
                        case 52:
                            deviceControBean.setDmsDsaPower(contro.getControlValue());
                            initShow();
                            break;
                        //打电话
                        case 53:
                            deviceControBean.setDmsDcaPower(contro.getControlValue());
                            initShow();
                            break;
                        //抽烟
                        case 54:
                            deviceControBean.setDmsDdwPower(contro.getControlValue());
                            initShow();
                            break;
                        //离席
                        case 55:
                            deviceControBean.setDmsFlsPower(contro.getControlValue());
                            initShow();
                            break;
                        //dms灵敏度
                        case 56:
                            deviceControBean.dmsAgile =contro.getControlValue();
                            initShow();
                            break;
                        case 20:
                            deviceControBean.aromPower=contro.getControlValue();
                            initShow();
                            break;
                    }
                }
            }
        });
    }

    /**
     * Only user drags publish. Programmatic setProgress calls, such as the snap to 0 below or a
     * redraw in initShow, arrive with fromUser false and send nothing. Every progress step during
     * a drag publishes one command.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser){
            int controlValue;
            // Progress up to 25 sends level 0, 26 to 75 sends 1, and above 75 sends 2. For
            // example, a drag to 60 sends 1, and the bar jumps to 50 when the device reports back.
            if (progress>25&&progress<=75){
                controlValue=1;
            }else if (progress>=0&&progress<=25){
                controlValue=0;
                seekBar.setProgress(0);
            }else {
                controlValue=2;
            }
            // Uses control type 43 for the ADAS bar and 56 for any other bar, matching the cases
            // that upDeviceContro handles.
            int type=seekBar==binding.remindAdasBar?43:56;
            MQTTPublishUtil.deviceContro(deviceInfoBean,new Contro(type,controlValue));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    /**
     * The remaining listener callbacks need no reaction on this screen.
     */
    @Override
    public void updateResponse(String deviceId) {

    }

    @Override
    public void upCushion(String deviceId, UpCushion upCushion) {
    }

    @Override
    public void aromatherapyStatus(String deviceId, UpAromatherapyStatus status) {

    }
}
