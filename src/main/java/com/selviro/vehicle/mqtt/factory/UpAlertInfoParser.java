/*
 * Decodes an alert message from JSON with Gson. When DeviceManageUtil already holds a bean for the
 * message's device id, that stored bean is saved again through updateDeviceInfo.
 */
package com.selviro.vehicle.mqtt.factory;

import com.google.gson.Gson;
import com.selviro.vehicle.device.util.DeviceManageUtil;
import com.selviro.vehicle.mqtt.message.UpAlertInfo;
import com.selviro.vehicle.net.dto.DeviceInfoBean;

public class UpAlertInfoParser implements BaseArrivedParser {
    @Override
    public void parserMessage(String message) {
        Gson gson = new Gson();
        // Only the device id is read from the decoded alert. If the input is empty, fromJson
        // returns null and the next line throws NullPointerException.
        UpAlertInfo upAlertInfo = gson.fromJson(message, UpAlertInfo.class);
        DeviceInfoBean deviceInfoBean = DeviceManageUtil.getDeviceInfoBeanMap(upAlertInfo.getDeviceId());
        if (deviceInfoBean != null) {
            DeviceManageUtil.updateDeviceInfo(deviceInfoBean.getDeviceId(), deviceInfoBean);
        }
    }
}
