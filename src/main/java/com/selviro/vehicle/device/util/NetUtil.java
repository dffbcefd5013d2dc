/*
 * Returns a string resource id: network type 1 gives wifi_text and any other value gives
 * wifi_four_g_text.
 */
package com.selviro.vehicle.device.util;

import com.selviro.vehicle.R;

public class NetUtil {

    public static int getNetType(int netType) {
        switch (netType) {
            case 1:
                return R.string.wifi_text;
        }
        return R.string.wifi_four_g_text;
    }
}
