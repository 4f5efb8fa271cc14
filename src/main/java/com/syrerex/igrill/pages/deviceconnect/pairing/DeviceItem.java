package com.syrerex.igrill.pages.deviceconnect.pairing;

/**
 * One pager item per device. The pager matches items by MAC address and compares whole items to
 * detect content changes.
 */
public abstract class DeviceItem {
    public static DeviceItem create(String macAddress, String displayName,
                                    int type, DeviceState state) {
        return new AutoValue_DeviceViewModel(macAddress, displayName, type, state);
    }

    abstract String macAddress();
    abstract int type();
    abstract String displayName();
    abstract DeviceState state();
}
