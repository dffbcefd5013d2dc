/*
 * Applies a device control report to the stored device state. The JSON is decoded, the stored bean
 * is looked up by device id, and each control entry is matched on its control type. Types 10, 11,
 * 20 and 21 copy the control value into a bean field, while every other listed type is accepted
 * without effect. After the loop the bean is saved once and the whole decoded message is forwarded
 * through upDeviceContro, and messages for unknown devices are only logged.
 */
package com.selviro.vehicle.mqtt.factory;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.selviro.vehicle.device.util.DeviceManageUtil;
import com.selviro.vehicle.mqtt.bean.Contro;
import com.selviro.vehicle.mqtt.enums.ControlType;
import com.selviro.vehicle.mqtt.message.UpDeviceControl;
import com.selviro.vehicle.net.dto.DeviceInfoBean;

public class UpDeviceControParser implements BaseArrivedParser {
    @Override
    public void parserMessage(String message) {
        Gson gson = new Gson();
        UpDeviceControl upDeviceControl = gson.fromJson(message, UpDeviceControl.class);
        DeviceInfoBean deviceInfoBean = DeviceManageUtil.getDeviceInfoBeanMap(upDeviceControl.getDeviceId());
        if (deviceInfoBean != null) {
            // Logs the raw message at error level for every message whose device is known, before
            // any entry is applied.
            LogUtils.e("MQTT 收到消息分发 " + message);
            // If getArray returns null, this loop throws NullPointerException. If it returns an
            // empty array, the loop is skipped and the code goes straight to the save and forward
            // below.
            for (Contro contro : upDeviceControl.getArray()) {
                // Entries are applied in array order, so when two entries share a type the later
                // one wins. For example, entries (10, 1) then (10, 0) leave light power at 0. A
                // type with no case, such as 62, passes through the switch untouched.
                switch (contro.getControlType()) {
                    case ControlType.CONTROL_TYPE_10:
                        deviceInfoBean.setLightPower(contro.getControlValue());
                        break;
                    case ControlType.CONTROL_TYPE_11:
                        deviceInfoBean.setLightModel(contro.getControlValue());
                        break;
                    case ControlType.CONTROL_TYPE_20:
                        deviceInfoBean.setAromPower(contro.getControlValue());
                        break;
                    case ControlType.CONTROL_TYPE_21:
                        deviceInfoBean.setAromStatus(contro.getControlValue());
                        break;
                    // Types 22 through 63 break at once; they change nothing on the bean but still
                    // reach the upDeviceContro call as part of the forwarded message.
                    case ControlType.CONTROL_TYPE_22:
                        break;
                    case ControlType.CONTROL_TYPE_23:
                        break;
                    case ControlType.CONTROL_TYPE_24:
                        break;
                    case ControlType.CONTROL_TYPE_25:
                        break;
                    case ControlType.CONTROL_TYPE_40:
                        break;
                    case ControlType.CONTROL_TYPE_41:
                        break;
                    case ControlType.CONTROL_TYPE_42:
                        break;
                    case ControlType.CONTROL_TYPE_43:
                        break;
                    case ControlType.CONTROL_TYPE_50:
                        break;
                    case ControlType.CONTROL_TYPE_51:
                        break;
                    case ControlType.CONTROL_TYPE_52:
                        break;
                    case ControlType.CONTROL_TYPE_53:
                        break;
                    case ControlType.CONTROL_TYPE_54:
                        break;
                    case ControlType.CONTROL_TYPE_55:
                        break;
                    case ControlType.CONTROL_TYPE_56:
                        break;
                    case ControlType.CONTROL_TYPE_60:
                        break;
                    case ControlType.CONTROL_TYPE_61:
                        break;
                    case ControlType.CONTROL_TYPE_63:
                        break;
                }
            }
            // Saved and forwarded once per message, after every entry is applied.
            DeviceManageUtil.updateDeviceInfo(deviceInfoBean.getDeviceId(), deviceInfoBean);
            DeviceManageUtil.upDeviceContro(deviceInfoBean.getDeviceId(), upDeviceControl);
        } else {
            // The raw message is passed as a second argument rather than joined to the text, so
            // how it is printed depends on how the logger formats extra arguments.
            LogUtils.e("MQTT 收到消息分发 bean对象不存在 ", message);
        }
    }
}
