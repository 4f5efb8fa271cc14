/*
 * Matches a BLE advertised name, case-insensitively, against a fixed lowercase prefix for each
 * DeviceModel and builds the matching IgrillDevice subclass. Every device it builds receives the
 * same three collaborators from its fields. createDevice tries longer prefixes first, while
 * isKnownDeviceName needs only a yes/no answer and tries them in declaration order. buildDevice
 * can also be called directly with a stored type, as the reconnector does, which skips name
 * matching.
 */
package com.syrerex.igrill.devices;

import com.polidea.rxandroidble.RxBleDevice;

import java.util.Arrays;

import timber.log.Timber;

public class DeviceFactory {

    /**
     * Set from outside, since no constructor here assigns them, and passed unchanged to every
     * device built.
     */
    ConnectionManager deviceConfig;
    PreferenceStore deviceOptions;
    DeviceBonder bondHelper;

    public IgrillDevice createDevice(RxBleDevice raw) {
        String BLEName = raw.getName().toLowerCase(java.util.Locale.ROOT);

        // Example: "iGrill_Mini_2..." lowercases to a name that starts with both "igrill_mini_2"
        // and "igrill_mini"; the 13-character prefix is tried first, giving iGrill_Mini_v2.
        for (DeviceModel type : sortedDeviceTypes()) {
            if (BLEName.startsWith(getNamePrefix(type))) {
                IgrillDevice device = buildDevice(type, raw);
                Timber.i("create(): created device object: BLE name '%s' -> type %s -> iGrill %s",
                        BLEName, type, device);
                return device;
            }
        }
        // No prefix matched; the scanner skips devices for which this returns null.
        return null;
    }

    /**
     * Returns all device types sorted in decreasing name prefix length, so that
     * a short prefix ("kt" for example) doesn't match prematurely for devices whose
     * longer prefix starts with it ("kt_mini" for example).
     */
    private DeviceModel[] sortedDeviceTypes() {
        // values() returns a fresh array on each call, so sorting it in place leaves the enum
        // untouched.
        DeviceModel[] types = DeviceModel.values();
        // Negating the comparison gives descending length; the object sort is stable, so
        // equal-length prefixes keep declaration order.
        Arrays.sort(types, (a, b) -> -Integer.compare(getNamePrefix(a).length(), getNamePrefix(b).length()));
        return types;
    }

    IgrillDevice buildDevice(DeviceModel type, RxBleDevice raw) {
        switch (type) {
            case iGrill_Mini:
                return new IGrillMiniDevice(raw, deviceConfig, deviceOptions, bondHelper);
            case iGrill_Mini_v2:
                return new IGrillMiniV2Device(raw, deviceConfig, deviceOptions, bondHelper);
            case iGrill_v2_2:
                return new IGrillV22Device(raw, deviceConfig, deviceOptions, bondHelper);
            case iGrill_v3:
                return new IGrillV3Device(raw, deviceConfig, deviceOptions, bondHelper);
            case iGrill_v2:
                return new IGrillV2Device(raw, deviceConfig, deviceOptions, bondHelper);
            case Kitchen_Thermometer:
                return new KitchenThermometerDevice(raw, deviceConfig, deviceOptions, bondHelper);
            case Kitchen_Thermometer_Mini:
                return new KitchenThermometerMiniDevice(raw, deviceConfig, deviceOptions, bondHelper);
            case Pulse_1K:
                return new PulseDevice1K(raw, deviceConfig, deviceOptions, bondHelper);
            case Pulse_2K:
                return new PulseDevice2K(raw, deviceConfig, deviceOptions, bondHelper);
            default:
                throw new IllegalArgumentException("unknown device type " + type);
        }
    }

    /** Returns the lowercase name prefix of devices of the given type. */
    private String getNamePrefix(DeviceModel type) {
        // Prefixes must stay lowercase because both matchers lowercase the name before comparing.
        switch (type) {
            case iGrill_Mini:
                return "igrill_mini";
            case iGrill_Mini_v2:
                return "igrill_mini_2";
            case iGrill_v2_2:
                return "igrill_v2_2";
            case iGrill_v3:
                return "igrill_v3";
            case iGrill_v2:
                return "igrill_v2";
            case Kitchen_Thermometer:
                return "kt";
            case Kitchen_Thermometer_Mini:
                return "kt_mini";
            case Pulse_1K:
                return "pulse 1000";
            case Pulse_2K:
                return "pulse 2000";
            default:
                throw new IllegalArgumentException("unknown device type " + type);
        }
    }

    /**
     * Throws on a null name; the scanner checks for null before calling this.
     */
    boolean isKnownDeviceName(String name) {
        String nameLc = name.toLowerCase(java.util.Locale.ROOT);
        for (DeviceModel type : DeviceModel.values()) {
            if (nameLc.startsWith(getNamePrefix(type))) {
                return true;
            }
        }
        return false;
    }

}
