package com.syrerex.igrill.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import timber.log.Timber;

/**
 * Asks for runtime permissions, first explaining why when the system says an explanation is due.
 * The screens forward onRequestPermissionsResult here; the screen asking checks the permission
 * again when it needs it.
 */
public class PermissionHandler {

    public enum Permission {
        ACCESS_FINE_LOCATION(Manifest.permission.ACCESS_FINE_LOCATION);

        final String name;

        Permission(String name) {
            this.name = name;
        }
    }

    /** Shared by every request; results with another code belong to other callers. */
    private static final int PERMISSION_REQUEST_CODE = 512;

    private static PermissionHandler instance;

    public static synchronized PermissionHandler getInstance() {
        if (instance == null) {
            instance = new PermissionHandler();
        }
        return instance;
    }

    private PermissionHandler() {
    }

    /**
     * Does nothing when the permission is granted. Otherwise shows the rationale first when the
     * system asks for one (the request follows its OK), or requests at once.
     */
    public void requestPermission(Activity activity, Permission permission, @StringRes int rationaleRes) {
        if (ContextCompat.checkSelfPermission(activity, permission.name) == PackageManager.PERMISSION_GRANTED) {
            return;
        }
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission.name)) {
            new AlertDialog.Builder(activity)
                    .setMessage(rationaleRes)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> request(activity, permission))
                    .show();
        } else {
            request(activity, permission);
        }
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != PERMISSION_REQUEST_CODE) {
            return;
        }
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            Timber.i("permission %s %s", permissions[i],
                    grantResults[i] == PackageManager.PERMISSION_GRANTED ? "granted" : "denied");
        }
    }

    private void request(Activity activity, Permission permission) {
        ActivityCompat.requestPermissions(activity, new String[]{permission.name}, PERMISSION_REQUEST_CODE);
    }
}
