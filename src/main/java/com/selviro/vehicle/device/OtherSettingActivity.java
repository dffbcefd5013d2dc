/*
 * Shows further settings for one device: its current network type, a link to the network detail
 * screen, and a dialog that sends new Wi-Fi credentials to the device over MQTT. init exits
 * through finish when the intent carries no device; otherwise it wires the two rows and registers
 * for device updates until onDestroy. When a matching device update arrives, the stored device is
 * replaced and the network text is redrawn.
 */
package com.selviro.vehicle.device;

import android.view.LayoutInflater;
import android.view.View;

import com.ys.module.activity.base.BaseActivity;
import com.ys.module.toast.ToastTool;
import com.selviro.vehicle.R;
import com.selviro.vehicle.databinding.ActivityOtherSettingBinding;
import com.selviro.vehicle.device.util.DeviceManageUtil;
import com.selviro.vehicle.device.util.DeviceUpdateListener;
import com.selviro.vehicle.device.util.NetUtil;
import com.selviro.vehicle.dialog.SetWifiConfigDialogUtil;
import com.selviro.vehicle.mqtt.MQTTPublishUtil;
import com.selviro.vehicle.mqtt.bean.WifiConfig;
import com.selviro.vehicle.mqtt.message.UpAromatherapyStatus;
import com.selviro.vehicle.mqtt.message.UpCushion;
import com.selviro.vehicle.mqtt.message.UpDeviceControl;
import com.selviro.vehicle.net.dto.DeviceInfoBean;

public class OtherSettingActivity extends BaseActivity<ActivityOtherSettingBinding> implements DeviceUpdateListener {
    DeviceInfoBean deviceInfoBean;

    @Override
    protected ActivityOtherSettingBinding initViewBinding(LayoutInflater inflater) {
        return ActivityOtherSettingBinding.inflate(inflater);
    }

    @Override
    protected void init() {
        binding.includeTitle.tbTitle.setTitle(R.string.other_setting_text);

        deviceInfoBean = (DeviceInfoBean) getIntent().getSerializableExtra(EXTRA_VALUE);
        // Finishing before the listener is registered means the callbacks below never see a null
        // device.
        if (deviceInfoBean == null) {
            ToastTool.showNormalShort(mContext, "数据有误");
            finish();
            return;
        }
        setClick(binding.yrlCurretNet, binding.yrlWifiApSteps);
        initShow();

        DeviceManageUtil.addDeviceUpdateListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        DeviceManageUtil.removeDeviceUpdateListener(this);
    }

    private void initShow() {
        // NetUtil turns the device's net-type code into the text shown on the right of the row.
        binding.yrlCurretNet.setRightText(NetUtil.getNetType(deviceInfoBean.getNetType()));
    }

    @Override
    protected void click(View view) {
        int id = view.getId();
        if (id == R.id.yrl_curret_net) {
            showActivity(CurretNetActivity.class, deviceInfoBean);
        } else if (id == R.id.yrl_wifi_ap_steps) {
            // Wi-Fi setup needs the device online (status 1), because the credentials are sent to
            // it as an MQTT message.
            if (deviceInfoBean.getOnlineStatus() != 1) {
                ToastTool.showNormalShort(this, R.string.device_offline_text);
                return;
            }

            SetWifiConfigDialogUtil.showDialog(this,
                    new SetWifiConfigDialogUtil.WifiConfigCallback() {
                        @Override
                        public void setWifi(String wifiName, String password) {
                            // The entered name and password go straight into the message, together
                            // with this device's id.
                            MQTTPublishUtil.wifiContro(deviceInfoBean, new WifiConfig(deviceInfoBean.getDeviceId(), wifiName, password));
                        }
                    });

        }
    }

    @Override
    public void updateDeviceInfo(String deviceId, DeviceInfoBean deviceInfoBean) {
        runOnUiThread(() -> {
            // Updates for other devices are ignored, and the stored copy is replaced only when the
            // ids match.
            if (deviceId.equals(this.deviceInfoBean.getDeviceId())) {
                this.deviceInfoBean = deviceInfoBean;
                initShow();
            }
        });
    }

    @Override
    public void aromatherapyStatus(String deviceId, UpAromatherapyStatus status) {

    }

    @Override
    public void upCushion(String deviceId, UpCushion upCushion) {

    }

    @Override
    public void upDeviceContro(String deviceId, UpDeviceControl upDeviceControl) {

    }

    @Override
    public void updateResponse(String deviceId) {

    }
}
