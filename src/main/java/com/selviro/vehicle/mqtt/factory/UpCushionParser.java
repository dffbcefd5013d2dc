/*
 * Decodes a cushion report with Gson and, for a device that already has a stored bean, logs the
 * raw message and passes the decoded object to DeviceManageUtil.upCushion.
 */
package com.selviro.vehicle.mqtt.factory;

import com.google.gson.Gson;
import com.ys.module.log.LogUtils;
import com.selviro.vehicle.device.util.DeviceManageUtil;
import com.selviro.vehicle.mqtt.message.UpCushion;
import com.selviro.vehicle.net.dto.DeviceInfoBean;

public class UpCushionParser implements BaseArrivedParser {
    @Override
    public void parserMessage(String message) {
        Gson gson = new Gson();
        UpCushion upCushion = gson.fromJson(message, UpCushion.class);
        DeviceInfoBean deviceInfoBean = DeviceManageUtil.getDeviceInfoBeanMap(upCushion.getDeviceId());
        if (deviceInfoBean != null) {
            // Logged at error level only after the device lookup succeeds, so reports for unknown
            // devices leave no log entry.
            LogUtils.e("收到按摩垫信息:" + message);
            DeviceManageUtil.upCushion(deviceInfoBean.getDeviceId(), upCushion);
        }
    }
}
