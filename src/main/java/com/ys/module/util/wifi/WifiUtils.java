/*
 * Reads the current Wi-Fi network name and IP address. getWifiSSID tries the WifiManager
 * connection info first, then the active network's extra info, then the saved configuration whose
 * network id matches, moving on whenever the name is empty or equals the <unknown ssid> value.
 */
package com.ys.module.util.wifi;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;
import android.text.format.Formatter;

import java.util.List;

public class WifiUtils {
    private static final String WIFISSID_UNKNOW = "<unknown ssid>";


    /**
     * 获取wifi名称和wifi IP,当获取不到wifi名称时（wifi名称显示为unknown ssid），使用其他方式
     *
     * @return String[0]:wifi名称；String[1]:wifi IP
     */
    public static String[] getWifiSSID(Context context) {
        // wifi管理器
        WifiManager mWifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        // 获取wifi相关信息
        WifiInfo info = mWifiManager.getConnectionInfo();
        // info may be null, in which case both the name and the IP start as null.
        String wifiSSID = info != null ? info.getSSID() : null;
        if (wifiSSID != null) {
            wifiSSID = wifiSSID.trim();
        }
        String ip = info != null ? Formatter.formatIpAddress(info.getIpAddress()) : null;

        // Example: the system reports "MyNet" with surrounding quotes; removing the first and last
        // character yields MyNet.
        if (!TextUtils.isEmpty(wifiSSID) && wifiSSID.charAt(0) == '"'
                && wifiSSID.charAt(wifiSSID.length() - 1) == '"') {
            wifiSSID = wifiSSID.substring(1, wifiSSID.length() - 1);
        }
        // First fallback: only a connected Wi-Fi active network is used, with every quote
        // character removed from its extra info.
        if (TextUtils.isEmpty(wifiSSID) || WIFISSID_UNKNOW.equalsIgnoreCase(wifiSSID.trim())) {
            NetworkInfo networkInfo = getNetworkInfo(context);
            if (networkInfo != null && networkInfo.isConnected() && networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                if (networkInfo.getExtraInfo() != null)
                    wifiSSID = networkInfo.getExtraInfo().replace("\"", "");
            }
        }
        // Second fallback; the IP is returned unchanged whichever source named the network.
        if (TextUtils.isEmpty(wifiSSID) || WIFISSID_UNKNOW.equalsIgnoreCase(wifiSSID.trim())) {
            // This result may itself be "<unknown ssid>".
            wifiSSID = getSSIDByNetworkId(context);
        }
        return new String[]{wifiSSID, ip};
    }

    /**
     * 获取网络信息
     */
    public static NetworkInfo getNetworkInfo(Context context) {
        // Any exception from the connectivity service is printed and null is returned, the same as
        // no active network.
        NetworkInfo info = null;
        try {
            ConnectivityManager cm = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm != null) {
                info = cm.getActiveNetworkInfo();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return info;
    }

    /**
     * 根据WifiManager.getConnectionInfo().getNetworkId()获取SSID
     *
     * @return 已配置列表中对应网络的SSID，找不到时为&lt;unknown ssid&gt;
     */
    public static String getSSIDByNetworkId(Context context) {
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        if (wifiManager != null) {
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            // Looks up the saved configuration with the current network id; the first match wins
            // and its quotes are stripped. Without a WifiManager, a configured list or a match,
            // the <unknown ssid> constant is returned.
            int networkId = wifiInfo.getNetworkId();
            List<WifiConfiguration> configuredNetworks = wifiManager
                    .getConfiguredNetworks();
            if (configuredNetworks != null) {
                for (WifiConfiguration configuration : configuredNetworks) {
                    if (configuration.networkId == networkId) {
                        return configuration.SSID.replace("\"", "");
                    }
                }
            }
        }
        return WIFISSID_UNKNOW;
    }
}
