package com.syrerex.igrill.utils;

import android.os.Build;

/** Cleans up free text typed into the support forms and builds the support e-mail body. */
public class InputSanitizer {

    /**
     * Drops control characters other than line breaks and tabs, and trims the ends. A null message
     * gives an empty string.
     */
    public static String sanitize(String message) {
        if (message == null) {
            return "";
        }
        StringBuilder result = new StringBuilder(message.length());
        for (int i = 0; i < message.length(); i++) {
            char c = message.charAt(i);
            if (!Character.isISOControl(c) || c == '\n' || c == '\t') {
                result.append(c);
            }
        }
        return result.toString().trim();
    }

    /**
     * The given prefix (room for the user's text), then the phone's model and Android version,
     * which support needs with every mail.
     */
    public static String buildEmailBody(String prefix) {
        return prefix
                + "Device: " + Build.MANUFACTURER + " " + Build.MODEL + "\n"
                + "Android: " + Build.VERSION.RELEASE + " (API " + Build.VERSION.SDK_INT + ")";
    }
}
