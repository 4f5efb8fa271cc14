/*
 * Holds a table from DeviceModel ordinal to a small case number, so code can switch on an int
 * instead of on the enum itself. The array is sized to the number of DeviceModel constants and
 * filled once, when the class is loaded.
 */
package com.syrerex.igrill.repository;

import com.syrerex.igrill.devices.DeviceModel;

// Maps each device model to its case index for switch statements.
public final class DeviceTypeSwitchMap {
    /**
     * Indexed by ordinal(), so the numbers 1 to 9 follow the assignments below; any model not
     * assigned keeps 0, which matches none of those cases.
     */
    public static final int[] $SwitchMap$com$weber$igrill$devices$DeviceModel = new int[DeviceModel.values().length];

    static {
        $SwitchMap$com$weber$igrill$devices$DeviceModel[DeviceModel.Kitchen_Thermometer.ordinal()] = 1;
        $SwitchMap$com$weber$igrill$devices$DeviceModel[DeviceModel.Kitchen_Thermometer_Mini.ordinal()] = 2;
        $SwitchMap$com$weber$igrill$devices$DeviceModel[DeviceModel.iGrill_Mini.ordinal()] = 3;
        $SwitchMap$com$weber$igrill$devices$DeviceModel[DeviceModel.iGrill_Mini_v2.ordinal()] = 4;
        $SwitchMap$com$weber$igrill$devices$DeviceModel[DeviceModel.iGrill_v2.ordinal()] = 5;
        $SwitchMap$com$weber$igrill$devices$DeviceModel[DeviceModel.iGrill_v2_2.ordinal()] = 6;
        $SwitchMap$com$weber$igrill$devices$DeviceModel[DeviceModel.iGrill_v3.ordinal()] = 7;
        $SwitchMap$com$weber$igrill$devices$DeviceModel[DeviceModel.Pulse_1K.ordinal()] = 8;
        $SwitchMap$com$weber$igrill$devices$DeviceModel[DeviceModel.Pulse_2K.ordinal()] = 9;
    }
}
