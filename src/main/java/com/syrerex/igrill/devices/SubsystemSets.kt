/*
 * Shared controller sets for the model definitions: the first Bluetooth controller alone, the
 * second one alone, or the first together with the Pulse controller.
 */
package com.syrerex.igrill.devices

import com.syrerex.igrill.chartdata.ControllerType
import java.util.EnumSet

object SubsystemSets {
    val bluetoothController: EnumSet<ControllerType> = EnumSet.of(ControllerType.BLUETOOTH_CONTROLLER)
    val bluetoothControllerV2: EnumSet<ControllerType> = EnumSet.of(ControllerType.BLUETOOTH_CONTROLLER_V2)
    val bluetoothAndPulse: EnumSet<ControllerType> = EnumSet.of(ControllerType.BLUETOOTH_CONTROLLER, ControllerType.PULSE_CONTROLLER)
}
