/*
 * Decodes a response message and uses only its device id. A stored bean found for that id is saved
 * back through updateDeviceInfo as it is, and an unknown id leaves everything unchanged.
 */
package com.selviro.vehicle.mqtt.factory;

import com.google.gson.Gson;
import com.selviro.vehicle.device.util.DeviceManageUtil;
import com.selviro.vehicle.mqtt.message.UpResponse;
import com.selviro.vehicle.net.dto.DeviceInfoBean;

public class UpResponseParser implements BaseArrivedParser {
    @Override
    public void parserMessage(String message) {
        Gson gson = new Gson();
        // If the input is empty, fromJson returns null and the getDeviceId call below throws
        // NullPointerException.
        UpResponse upResponse = gson.fromJson(message, UpResponse.class);

        DeviceInfoBean deviceInfoBean = DeviceManageUtil.getDeviceInfoBeanMap(upResponse.getDeviceId());
        if (deviceInfoBean != null) {
            DeviceManageUtil.updateDeviceInfo(deviceInfoBean.getDeviceId(), deviceInfoBean);
        }
    }
}
