/*
 * Applies a connection status message. The JSON is decoded, the stored bean for its device id is
 * looked up, the message status is copied onto the bean's online status, and the bean is saved.
 */
package com.selviro.vehicle.mqtt.factory;

import com.google.gson.Gson;
import com.selviro.vehicle.device.util.DeviceManageUtil;
import com.selviro.vehicle.mqtt.message.UpConnectStatus;
import com.selviro.vehicle.net.dto.DeviceInfoBean;

public class UpConnectStatusParser implements BaseArrivedParser {
    @Override
    public void parserMessage(String message) {
        Gson gson = new Gson();
        UpConnectStatus upConnectStatus = gson.fromJson(message, UpConnectStatus.class);
        DeviceInfoBean deviceInfoBean = DeviceManageUtil.getDeviceInfoBeanMap(upConnectStatus.getDeviceId());
        if (deviceInfoBean != null) {
            // The status has to be set before updateDeviceInfo runs so that the saved bean carries
            // the new value; a device with no stored bean is skipped entirely.
            deviceInfoBean.setOnlineStatus(upConnectStatus.getStatus());
            DeviceManageUtil.updateDeviceInfo(deviceInfoBean.getDeviceId(), deviceInfoBean);
        }
    }
}
