package com.ys.module.util;

import java.util.regex.Pattern;

public class StringUtils {
    /**
     * A mainland mobile number: 11 digits starting with 13 to 19.
     */
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    public static boolean isPhone(String str) {
        return str != null && PHONE.matcher(str.trim()).matches();
    }

    public static boolean isEmail(String str) {
        return str != null && EMAIL.matcher(str.trim()).matches();
    }

    /**
     * null becomes "".
     */
    public static String nullToEmpty(String str) {
        return str == null ? "" : str;
    }

    /**
     * Hides the middle four digits of an 11-digit phone number (138****5678). Anything else is
     * returned as it is, null as "".
     */
    public static String maskPhone(String phone) {
        if (phone == null || phone.length() != 11) {
            return nullToEmpty(phone);
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }
}
