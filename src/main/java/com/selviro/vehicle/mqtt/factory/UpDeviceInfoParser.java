/*
 * Copies device identity and network details from a device info message onto the stored bean, then
 * saves the bean; messages whose device id has no stored bean are ignored.
 */
package com.selviro.vehicle.mqtt.factory;

import com.google.gson.Gson;
import com.selviro.vehicle.device.util.DeviceManageUtil;
import com.selviro.vehicle.mqtt.message.UpDeviceInfo;
import com.selviro.vehicle.net.dto.DeviceInfoBean;

public class UpDeviceInfoParser implements BaseArrivedParser {
    @Override
    public void parserMessage(String message) {
        Gson gson = new Gson();
        UpDeviceInfo upDeviceInfo = gson.fromJson(message, UpDeviceInfo.class);
        DeviceInfoBean deviceInfoBean = DeviceManageUtil.getDeviceInfoBeanMap(upDeviceInfo.getDeviceId());
        if (deviceInfoBean != null) {
            // Six fields are copied exactly as received. A field missing from the JSON is left
            // null or at its type default by Gson, and that value overwrites the stored one
            // instead of keeping it.
            deviceInfoBean.setDeviceMac(upDeviceInfo.getDeviceMac());
            deviceInfoBean.setIccid(upDeviceInfo.getIccid());
            deviceInfoBean.setHardwareVersion(upDeviceInfo.getHardwareVersion());
            deviceInfoBean.setNetType(upDeviceInfo.getNetType());
            deviceInfoBean.setPublicIp(upDeviceInfo.getPublicIp());
            deviceInfoBean.setSoftwareVersion(upDeviceInfo.getSoftwareVersion());
            // Saved only after all six copies, so the stored bean is written once per message.
            DeviceManageUtil.updateDeviceInfo(deviceInfoBean.getDeviceId(), deviceInfoBean);
        }
    }
}
