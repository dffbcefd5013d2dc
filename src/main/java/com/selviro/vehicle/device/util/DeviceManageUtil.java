/*
 * Keeps app-wide static device state: a cache of DeviceInfoBean objects keyed by device id, and a
 * set of DeviceUpdateListener objects. Each fan-out method forwards its code and payload to every
 * listener registered at that moment, so a screen receives updates only between its add and remove
 * calls. Notifying listeners never reads or changes the cache.
 */
package com.selviro.vehicle.device.util;

import com.blankj.utilcode.util.LogUtils;
import com.selviro.vehicle.mqtt.message.UpAromatherapyStatus;
import com.selviro.vehicle.mqtt.message.UpCushion;
import com.selviro.vehicle.mqtt.message.UpDeviceControl;
import com.selviro.vehicle.net.dto.DeviceInfoBean;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class DeviceManageUtil {

    /**
     * Static, so a listener stays reachable until it is removed with the same instance; as a
     * HashSet it holds each instance once and gives no fixed notification order.
     */
    private static Set<DeviceUpdateListener> deviceUpdateListenerSet = new HashSet<>();
    /**
     * Adding a bean whose device id is already present replaces the earlier bean.
     */
    private static Map<String, DeviceInfoBean> deviceInfoBeanMap = new HashMap<>();


    public static void addDeviceUpdateListener(DeviceUpdateListener deviceUpdateListener) {
        deviceUpdateListenerSet.add(deviceUpdateListener);
    }

    public static void removeDeviceUpdateListener(DeviceUpdateListener deviceUpdateListener) {
        deviceUpdateListenerSet.remove(deviceUpdateListener);
    }

    public static void addDeviceInfoBeanMap(DeviceInfoBean deviceInfoBean) {
        deviceInfoBeanMap.put(deviceInfoBean.getDeviceId(), deviceInfoBean);
    }

    public static void removeDeviceInfoBeanMap(String deviceId) {
        deviceInfoBeanMap.remove(deviceId);
    }

    /**
     * Returns null when nothing was added under deviceId or it has since been removed.
     */
    public static DeviceInfoBean getDeviceInfoBeanMap(String deviceId) {
        return deviceInfoBeanMap.get(deviceId);
    }

    public static void updateDeviceInfo(String code, DeviceInfoBean deviceInfoBean) {
        // Listeners must not add or remove listeners from inside a callback: the set is iterated
        // directly, and changing a HashSet during iteration makes its iterator throw
        // ConcurrentModificationException. The same holds for every fan-out method below.
        for (DeviceUpdateListener deviceUpdateListener : deviceUpdateListenerSet) {
            deviceUpdateListener.updateDeviceInfo(code, deviceInfoBean);
        }
    }

    public static void aromatherapyStatus(String code, UpAromatherapyStatus upAromatherapyStatus) {
        for (DeviceUpdateListener deviceUpdateListener : deviceUpdateListenerSet) {
            deviceUpdateListener.aromatherapyStatus(code, upAromatherapyStatus);
        }
    }

    public static void updateResponse(String code) {
        for (DeviceUpdateListener deviceUpdateListener : deviceUpdateListenerSet) {
            deviceUpdateListener.updateResponse(code);
        }
    }

    public static void upDeviceContro(String code, UpDeviceControl upDeviceContro) {
        LogUtils.e("MQTT 消息处理完成，刷新UI");
        for (DeviceUpdateListener deviceUpdateListener : deviceUpdateListenerSet) {
            deviceUpdateListener.upDeviceContro(code, upDeviceContro);
        }
    }

    public static void upCushion(String code, UpCushion upCushion) {
        for (DeviceUpdateListener deviceUpdateListener : deviceUpdateListenerSet) {
            deviceUpdateListener.upCushion(code, upCushion);
        }
    }

}
