/*
 * Checks that a message on a device's up_deviceControl topic updates the DeviceInfoBean stored in
 * DeviceManageUtil and reaches the registered listener, and that a message for a device never
 * added there changes no bean and calls no listener.
 */
package com.selviro.vehicle.mqtt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.selviro.vehicle.device.util.DeviceManageUtil;
import com.selviro.vehicle.device.util.DeviceUpdateListener;
import com.selviro.vehicle.mqtt.message.UpAromatherapyStatus;
import com.selviro.vehicle.mqtt.message.UpCushion;
import com.selviro.vehicle.mqtt.message.UpDeviceControl;
import com.selviro.vehicle.net.dto.DeviceInfoBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MqttArrivedUtilTest {

    /**
     * Every bean passed to updateDeviceInfo, in order of arrival; the other listener methods
     * record nothing.
     */
    private final List<DeviceInfoBean> received = new ArrayList<>();

    private final DeviceUpdateListener listener = new DeviceUpdateListener() {
        @Override
        public void updateDeviceInfo(String code, DeviceInfoBean deviceInfoBean) {
            received.add(deviceInfoBean);
        }

        @Override
        public void updateResponse(String code) {
        }

        @Override
        public void upDeviceContro(String code, UpDeviceControl result) {
        }

        @Override
        public void upCushion(String code, UpCushion upCushion) {
        }

        @Override
        public void aromatherapyStatus(String code, UpAromatherapyStatus upAromatherapyStatus) {
        }
    };

    @After
    public void tearDown() {
        // DeviceManageUtil is used through static calls, so without this the listener would stay
        // registered for later tests.
        DeviceManageUtil.removeDeviceUpdateListener(listener);
    }

    @Test
    public void deviceControlReachesListenerOnlyForKnownDevice() {
        DeviceInfoBean bean = new DeviceInfoBean();
        bean.setDeviceId("dev-a");
        DeviceManageUtil.addDeviceInfoBeanMap(bean);
        DeviceManageUtil.addDeviceUpdateListener(listener);

        MqttArrivedUtil.messageArrived("smartx/v9/device/dev-a/up_deviceControl",
                "{\"deviceId\":\"dev-a\",\"array\":[{\"controlType\":10,\"controlValue\":1}]}");
        assertEquals(1, received.size());
        // Control type 10 with value 1 shows up as lightPower 1 on the bean the listener got.
        assertEquals(1, received.get(0).getLightPower());

        received.clear();
        MqttArrivedUtil.messageArrived("smartx/v9/device/dev-z/up_deviceControl",
                "{\"deviceId\":\"dev-z\",\"array\":[{\"controlType\":10,\"controlValue\":0}]}");
        // dev-z was never added, so the listener never hears of its value 0.
        assertTrue(received.isEmpty());
        // dev-a's bean keeps 1, so the dev-z message did not spill onto another device.
        assertEquals(1, bean.getLightPower());
    }
}
