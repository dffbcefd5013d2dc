/*
 * Shows a device's current network type on two rows and lets the user change it through a selector
 * dialog while the device is online. The chosen type is stored on the local bean, sent to the
 * device as control 60 over MQTT, and handed to DeviceManageUtil. updateDeviceInfo replaces the
 * local bean when new info for the same device arrives, and initShow then redraws both rows.
 */
package com.selviro.vehicle.device;

import android.view.LayoutInflater;
import android.view.View;

import com.ys.module.activity.base.BaseActivity;
import com.ys.module.toast.ToastTool;
import com.selviro.vehicle.R;
import com.selviro.vehicle.databinding.ActivityCurretNetBinding;
import com.selviro.vehicle.device.util.DeviceManageUtil;
import com.selviro.vehicle.device.util.DeviceUpdateListener;
import com.selviro.vehicle.device.util.NetUtil;
import com.selviro.vehicle.dialog.NetSelecterDialogUtil;
import com.selviro.vehicle.mqtt.MQTTPublishUtil;
import com.selviro.vehicle.mqtt.bean.Contro;
import com.selviro.vehicle.mqtt.message.UpAromatherapyStatus;
import com.selviro.vehicle.mqtt.message.UpCushion;
import com.selviro.vehicle.mqtt.message.UpDeviceControl;
import com.selviro.vehicle.net.dto.DeviceInfoBean;

public class CurretNetActivity extends BaseActivity<ActivityCurretNetBinding> implements DeviceUpdateListener {

    /**
     * Device from the intent extra; init leaves the screen when it is missing, so the handlers
     * below can read it directly.
     */
    DeviceInfoBean deviceInfoBean;

    @Override
    protected ActivityCurretNetBinding initViewBinding(LayoutInflater inflater) {
        return ActivityCurretNetBinding.inflate(inflater);
    }

    @Override
    protected void init() {
        binding.includeTitle.tbTitle.setTitle(R.string.curret_net_text);
        deviceInfoBean = (DeviceInfoBean) getIntent().getSerializableExtra(EXTRA_VALUE);

        // Finishes before the listener is registered, so a missing device never receives updates.
        if (deviceInfoBean == null) {
            ToastTool.showNormalShort(mContext, "数据有误");
            finish();
            return;
        }
        setClick(binding.yrlCurretNetType, binding.yrlWifiApSteps);

        initShow();

        DeviceManageUtil.addDeviceUpdateListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        DeviceManageUtil.removeDeviceUpdateListener(this);
    }

    private void initShow() {
        // Both rows show the same text, derived by NetUtil from the numeric net type.
        binding.yrlCurretNetType.setRightText(NetUtil.getNetType(deviceInfoBean.getNetType()));
        binding.yrlWifiApSteps.setRightText(NetUtil.getNetType(deviceInfoBean.getNetType()));
    }

    @Override
    protected void click(View v) {
        int id = v.getId();
        // Either row, both showing the net type, opens the selector.
        if (id == binding.yrlCurretNetType.getId() || id == binding.yrlWifiApSteps.getId()) {
            // The net type can be changed only while the online status is 1; otherwise the offline
            // toast is shown and no dialog opens.
            if (deviceInfoBean.getOnlineStatus() != 1) {
                ToastTool.showNormalShort(this, R.string.device_offline_text);
                return;
            }
            NetSelecterDialogUtil.showDialog(this, deviceInfoBean.getNetType(), new NetSelecterDialogUtil.NetTypeCallback() {
                @Override
                public void setNetType(int netType) {
                    // The bean is updated first, so the published control value and the stored
                    // record both carry the new type.
                    deviceInfoBean.setNetType(netType);
                    MQTTPublishUtil.deviceContro(deviceInfoBean, new Contro(60, deviceInfoBean.getNetType()));
                    // The changed bean is written to DeviceManageUtil's device map, and
                    // updateDeviceInfo is called with it under its device id.
                    DeviceManageUtil.addDeviceInfoBeanMap(deviceInfoBean);
                    DeviceManageUtil.updateDeviceInfo(deviceInfoBean.getDeviceId(), deviceInfoBean);
                }
            });
        }
    }


    @Override
    public void upCushion(String deviceKey, UpCushion upCushion) {

    }

    @Override
    public void upDeviceContro(String deviceKey, UpDeviceControl upDeviceControl) {

    }

    @Override
    public void updateDeviceInfo(String deviceKey, DeviceInfoBean deviceInfoBean) {
        runOnUiThread(() -> {
            // Only updates for the device shown here replace the bean.
            if (deviceKey.equals(this.deviceInfoBean.getDeviceId())) {
                if (deviceKey.equals(this.deviceInfoBean.getDeviceId())) {
                    this.deviceInfoBean = deviceInfoBean;
                    initShow();
                }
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
