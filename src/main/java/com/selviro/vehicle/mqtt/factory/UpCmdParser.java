/*
 * Decodes a command response message and uses only its device id to find the stored device bean.
 * If a bean is found, it is saved back unchanged through updateDeviceInfo; messages for unknown
 * devices are ignored.
 */
package com.selviro.vehicle.mqtt.factory;

import com.google.gson.Gson;
import com.selviro.vehicle.device.util.DeviceManageUtil;
import com.selviro.vehicle.mqtt.message.UpCmd;
import com.selviro.vehicle.net.dto.DeviceInfoBean;

public class UpCmdParser implements BaseArrivedParser {
    @Override
    public void parserMessage(String message) {
        Gson gson = new Gson();
        UpCmd upCmd = gson.fromJson(message, UpCmd.class);
        DeviceInfoBean deviceInfoBean = DeviceManageUtil.getDeviceInfoBeanMap(upCmd.getDeviceId());

        if (deviceInfoBean != null) {
            DeviceManageUtil.updateDeviceInfo(deviceInfoBean.getDeviceId(), deviceInfoBean);
        }
    }
}
