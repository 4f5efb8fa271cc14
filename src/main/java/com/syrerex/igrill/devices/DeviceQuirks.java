package com.syrerex.igrill.devices;

import android.os.Build;

import java.util.Locale;

/**
 * Lowercases with Locale.US so the checks do not depend on the user's locale.
 */
public class DeviceQuirks {

    static boolean isLge() {
        return "lge".equals(Build.MANUFACTURER.toLowerCase(Locale.US));
    }

    static boolean isLgeD850() {
        return "lge".equals(Build.MANUFACTURER.toLowerCase(Locale.US))
                && "lg-d850".equals(Build.MODEL.toLowerCase(Locale.US));
    }

    static boolean isMotoXt1063() {
        return "motorola".equals(Build.MANUFACTURER.toLowerCase(Locale.US))
                && "xt1063".equals(Build.MODEL.toLowerCase(Locale.US));
    }

    static boolean isMotoXt1053() {
        return "motorola".equals(Build.MANUFACTURER.toLowerCase(Locale.US))
                && "xt1053".equals(Build.MODEL.toLowerCase(Locale.US));
    }

    static boolean isLgeNexus5x() {
        return "lge".equals(Build.MANUFACTURER.toLowerCase(Locale.US))
                && "nexus 5x".equals(Build.MODEL.toLowerCase(Locale.US));
    }

    static boolean isHuaweiNexus6p() {
        return "huawei".equals(Build.MANUFACTURER.toLowerCase(Locale.US))
                && "nexus 6p".equals(Build.MODEL.toLowerCase(Locale.US));
    }

    static boolean isSamsung() {
        return "samsung".equals(Build.MANUFACTURER.toLowerCase(Locale.US));
    }


}
