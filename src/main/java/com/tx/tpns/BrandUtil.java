/*
 * Tells whether this device belongs to one of four maker groups by testing the build's
 * manufacturer and brand strings against fixed lowercase names.
 */
package com.tx.tpns;

import android.os.Build;

/**
 * Which phone maker's push channel this device has, from its manufacturer and brand names.
 */
public class BrandUtil {

    public static boolean isBrandXiaoMi() {
        return is("xiaomi", "redmi");
    }

    public static boolean isBrandMeizu() {
        return is("meizu");
    }

    public static boolean isBrandOppo() {
        return is("oppo", "realme", "oneplus");
    }

    public static boolean isBrandHuawei() {
        return is("huawei", "honor");
    }

    private static boolean is(String... names) {
        for (String name : names) {
            // The match is exact equality ignoring case, against either field, so a value that
            // merely contains a listed name does not match.
            if (name.equalsIgnoreCase(Build.MANUFACTURER) || name.equalsIgnoreCase(Build.BRAND)) {
                return true;
            }
        }
        return false;
    }
}
