/*
 * Maps light-mode numbers to localized labels from string resources. getLightModelArr lists all
 * five labels in order, so a label's array index equals its mode number minus one, and
 * getLightModel resolves one mode to its label.
 */
package com.selviro.vehicle.device.util;

import android.content.Context;

import com.selviro.vehicle.R;

public class DeviceLightModelUtil {

    public static String[] getLightModelArr(Context context) {
        return new String[]{context.getString(R.string.light_model_1),
                context.getString(R.string.light_model_2),
                context.getString(R.string.light_model_3),
                context.getString(R.string.light_model_4),
                context.getString(R.string.light_model_5)
        };
    }

    /**
     * Modes 1 to 5 pick their own label; any other value, for example 0 or 6, falls back to the
     * mode 1 label.
     */
    public static String getLightModel(Context context, int lightModel) {
        switch (lightModel) {
            case 1:
                return context.getString(R.string.light_model_1);
            case 2:
                return context.getString(R.string.light_model_2);
            case 3:
                return context.getString(R.string.light_model_3);
            case 4:
                return context.getString(R.string.light_model_4);
            case 5:
                return context.getString(R.string.light_model_5);
            default:
                return context.getString(R.string.light_model_1);
        }
    }

}
