/*
 * Lists each supported device model with its probe count, brand, battery, knob light, propane
 * sensor, controller subsystems and Pulse flag. The defaults describe a battery-powered Weber
 * model with the first Bluetooth controller, so each entry names only what differs.
 */
package com.syrerex.igrill.devices

import com.syrerex.igrill.chartdata.ControllerType
import java.util.EnumSet

enum class DeviceModel(val isBrandWeber: Boolean = true,
                       val probeCount: Int,
                       val supportsLedKnobLight: Boolean = false,
                       val hasBattery: Boolean = true,
                       val supportsPropaneLevelSensor: Boolean = false,
                       val subsystems: EnumSet<ControllerType> = SubsystemSets.bluetoothController,
                       val isPulse: Boolean = false) {
    iGrill_v3(probeCount = 4, supportsLedKnobLight = true, supportsPropaneLevelSensor = true),
    iGrill_v2(probeCount = 4, subsystems = SubsystemSets.bluetoothController),
    iGrill_v2_2(probeCount = 4, subsystems = SubsystemSets.bluetoothControllerV2),
    iGrill_Mini(probeCount = 1),
    iGrill_Mini_v2(probeCount = 1, subsystems = SubsystemSets.bluetoothControllerV2),
    Kitchen_Thermometer(isBrandWeber = false, probeCount = 2),
    Kitchen_Thermometer_Mini(isBrandWeber = false, probeCount = 1),
    /**
     * Pulse models have no battery and carry both the Bluetooth and the Pulse controller.
     */
    Pulse_1K(probeCount = 2, hasBattery = false, subsystems = SubsystemSets.bluetoothAndPulse, isPulse = true),
    Pulse_2K(probeCount = 4, hasBattery = false, subsystems = SubsystemSets.bluetoothAndPulse, isPulse = true);

    /**
     * Models with the second Bluetooth controller apply a unit only as a change, so the unit sync
     * sends them the other unit first and then the wanted one.
     */
    fun prefersOtherTemperatureUnit(): Boolean = subsystems.contains(ControllerType.BLUETOOTH_CONTROLLER_V2)
}
