/*
 * Value for one device page: MAC, display name, image resource and pairing state. create builds
 * the generated AutoValue_DeviceViewModel.
 */
package com.syrerex.igrill.pages.deviceconnect.pairing;

public abstract class DeviceItem {
    public static DeviceItem create(String macAddress, String displayName,
                                    int imageResId, DeviceState state) {
        return new AutoValue_DeviceViewModel(macAddress, displayName, imageResId, state);
    }

    abstract String macAddress();
    abstract int imageResId();
    abstract String displayName();
    abstract DeviceState state();
}
