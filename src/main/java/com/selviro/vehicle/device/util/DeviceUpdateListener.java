/*
 * Callbacks fed by DeviceManageUtil: each method receives the code given to the matching fan-out
 * there plus its payload, covering device info, bare responses, control results, cushion data and
 * aromatherapy status.
 */
package com.selviro.vehicle.device.util;

import com.selviro.vehicle.mqtt.message.UpAromatherapyStatus;
import com.selviro.vehicle.mqtt.message.UpCushion;
import com.selviro.vehicle.mqtt.message.UpDeviceControl;
import com.selviro.vehicle.net.dto.DeviceInfoBean;

public interface DeviceUpdateListener {

    void updateDeviceInfo(String code, DeviceInfoBean deviceInfoBean);

    void updateResponse(String code);

    void upDeviceContro(String code, UpDeviceControl result);

    void upCushion(String code, UpCushion upCushion);

    void aromatherapyStatus(String code, UpAromatherapyStatus upAromatherapyStatus);

}
