/*
 * Decodes an aroma status message and hands the whole decoded object to
 * DeviceManageUtil.aromatherapyStatus, but only when a stored bean exists for its device id.
 * Messages for unknown devices are dropped without any log entry.
 */
package com.selviro.vehicle.mqtt.factory;

import com.google.gson.Gson;
import com.selviro.vehicle.device.util.DeviceManageUtil;
import com.selviro.vehicle.mqtt.message.UpAromatherapyStatus;
import com.selviro.vehicle.net.dto.DeviceInfoBean;

public class UpAromatherapyStatusParser implements BaseArrivedParser {
    @Override
    public void parserMessage(String message) {
        Gson gson = new Gson();
        UpAromatherapyStatus upAromatherapyStatus = gson.fromJson(message, UpAromatherapyStatus.class);
        // 判断车辆信息数据是否存在
        DeviceInfoBean deviceInfoBean = DeviceManageUtil.getDeviceInfoBeanMap(upAromatherapyStatus.getDeviceId());

        if (deviceInfoBean != null) {
            // The stored bean is neither changed nor saved here; only its device id and the
            // decoded status object are passed along.
            DeviceManageUtil.aromatherapyStatus(deviceInfoBean.getDeviceId(), upAromatherapyStatus);
        }
    }
}
