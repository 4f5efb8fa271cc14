package com.syrerex.igrill.utils;

import android.os.StrictMode;

/** Turns on StrictMode: every detectable thread and VM violation is written to the log. */
public class StrictModeHelper {

    public static void setUp() {
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder()
                .detectAll()
                .penaltyLog()
                .build());
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder()
                .detectAll()
                .penaltyLog()
                .build());
    }
}
