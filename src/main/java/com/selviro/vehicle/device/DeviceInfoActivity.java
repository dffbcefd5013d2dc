/*
 * Displays a device's id, public IP, software version, MAC address, ICCID and online status from
 * the DeviceInfoBean passed in. It refreshes them when DeviceManageUtil reports new info for the
 * same device.
 */
package com.selviro.vehicle.device;

import android.view.LayoutInflater;
import android.view.View;

import com.ys.module.activity.base.BaseActivity;
import com.ys.module.toast.ToastTool;
import com.selviro.vehicle.R;
import com.selviro.vehicle.databinding.ActivityDeviceInfoBinding;
import com.selviro.vehicle.device.util.DeviceManageUtil;
import com.selviro.vehicle.device.util.DeviceUpdateListener;
import com.selviro.vehicle.mqtt.message.UpAromatherapyStatus;
import com.selviro.vehicle.mqtt.message.UpCushion;
import com.selviro.vehicle.mqtt.message.UpDeviceControl;
import com.selviro.vehicle.net.dto.DeviceInfoBean;

public class DeviceInfoActivity extends BaseActivity<ActivityDeviceInfoBinding> implements DeviceUpdateListener {

    /**
     * Device from the intent extra, replaced by updateDeviceInfo whenever an update for the same
     * device id arrives.
     */
    DeviceInfoBean deviceInfoBean;

    @Override
    protected ActivityDeviceInfoBinding initViewBinding(LayoutInflater inflater) {
        return ActivityDeviceInfoBinding.inflate(inflater);
    }

    @Override
    protected void init() {
        binding.includeTitle.tbTitle.setTitle(R.string.device_info_text);
        deviceInfoBean = (DeviceInfoBean) getIntent().getSerializableExtra(EXTRA_VALUE);

        // Without a device, only the toast is shown: the fields stay empty and the listener is not
        // registered.
        if (deviceInfoBean == null) {
            ToastTool.showNormalShort(mContext, "数据有误");
            return;
        }

        initShow();
        // Registered only once a bean exists, because updateDeviceInfo reads its id; removed again
        // in onDestroy.
        DeviceManageUtil.addDeviceUpdateListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        DeviceManageUtil.removeDeviceUpdateListener(this);
    }

    private void initShow() {
        binding.tvDeviceNo.setText(deviceInfoBean.getDeviceId());
        binding.tvNetIp.setText(deviceInfoBean.getPublicIp());
        binding.tvDeviceSoftVersion.setText(deviceInfoBean.getSoftwareVersion());
        binding.tvMacAddress.setText(deviceInfoBean.getDeviceMac());
        binding.tvIdCard.setText(deviceInfoBean.getIccid());
        // An online status of 1 shows online, and any other value shows offline.
        binding.tvStatus.setText(deviceInfoBean.getOnlineStatus() == 1 ? R.string.online_text : R.string.offline_text);
    }


    @Override
    protected void click(View v) {
    }


    @Override
    public void upCushion(String deviceKey, UpCushion upCushion) {

    }

    @Override
    public void upDeviceContro(String deviceKey, UpDeviceControl upDeviceControl) {

    }

    @Override
    public void updateDeviceInfo(String deviceKey, DeviceInfoBean deviceInfoBean) {
        // Runs on the UI thread because initShow sets view text; updates for other devices are
        // ignored.
        runOnUiThread(() -> {
            if (deviceKey.equals(this.deviceInfoBean.getDeviceId())) {
                this.deviceInfoBean = deviceInfoBean;
                initShow();
            }
        });
    }

    @Override
    public void updateResponse(String deviceKey) {

    }

    @Override
    public void aromatherapyStatus(String deviceKey, UpAromatherapyStatus upAromatherapyStatus) {

    }

}
