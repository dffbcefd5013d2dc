/*
 * Decodes a location report and, when the device is known, saves its stored bean again through
 * updateDeviceInfo. Only the device id is taken from the decoded report.
 */
package com.selviro.vehicle.mqtt.factory;

import com.google.gson.Gson;
import com.selviro.vehicle.device.util.DeviceManageUtil;
import com.selviro.vehicle.mqtt.message.UpGpsInfo;
import com.selviro.vehicle.net.dto.DeviceInfoBean;

public class UpGpsInfoParser implements BaseArrivedParser {
    @Override
    public void parserMessage(String message) {
        Gson gson = new Gson();
        // If the input is empty, fromJson returns null and the getDeviceId call below throws
        // NullPointerException.
        UpGpsInfo upGpsInfo = gson.fromJson(message, UpGpsInfo.class);

        DeviceInfoBean deviceInfoBean = DeviceManageUtil.getDeviceInfoBeanMap(upGpsInfo.getDeviceId());

        if (deviceInfoBean != null) {
            DeviceManageUtil.updateDeviceInfo(deviceInfoBean.getDeviceId(), deviceInfoBean);
        }
    }
}
