package com.syrerex.igrill.devices

import com.syrerex.igrill.core.chartdata.DeviceSubsystem
import java.util.EnumSet

/**
 * EnumSet is mutable and these instances are shared by several DeviceModel entries. Changing one
 * changes every model that uses it.
 */
object SubsystemSets {
    val bluetoothController: EnumSet<DeviceSubsystem> = EnumSet.of(DeviceSubsystem.BLUETOOTH_CONTROLLER)
    val bluetoothControllerV2: EnumSet<DeviceSubsystem> = EnumSet.of(DeviceSubsystem.BLUETOOTH_CONTROLLER_V2)
    val bluetoothAndPulse: EnumSet<DeviceSubsystem> = EnumSet.of(DeviceSubsystem.BLUETOOTH_CONTROLLER, DeviceSubsystem.PULSE_CONTROLLER)
}
