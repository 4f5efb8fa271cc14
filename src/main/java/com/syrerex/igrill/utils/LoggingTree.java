package com.syrerex.igrill.utils;

import android.util.Log;

import timber.log.Timber;

/**
 * The Timber tree planted for users who allow analytics collection: writes every log call to the
 * Android log under the app's tag, with the throwable's stack trace when there is one.
 */
public class LoggingTree extends Timber.Tree {

    private static final String TAG = "iGrill";

    @Override
    protected void log(int priority, String tag, String message, Throwable t) {
        Log.println(priority, tag != null ? tag : TAG, message);
    }
}
