/*
 * Builds a table of firmware properties for a connected device, with one entry per controller that
 * the device type has.
 */
package com.syrerex.igrill.repository

import com.syrerex.igrill.chartdata.ControllerType
import com.syrerex.igrill.chartdata.SubsystemFirmwareProperties
import com.syrerex.igrill.devices.IGrillMiniV2Device
import com.syrerex.igrill.devices.IGrillV22Device
import com.syrerex.igrill.devices.IgrillDevice
import com.syrerex.igrill.devices.PulseDevice
import java.util.EnumMap

class DeviceInfoMapper {

    fun buildControllerVersions(device: IgrillDevice): EnumMap<ControllerType, SubsystemFirmwareProperties> {
        // EnumMap keeps its keys in enum declaration order, whatever order they are put in.
        val map = EnumMap<ControllerType, SubsystemFirmwareProperties>(ControllerType::class.java)
        map[ControllerType.BLUETOOTH_CONTROLLER] = SubsystemFirmwareProperties(device.modelNumber, device.firmwareVersion)
        // Mini V2 and V2.2 devices repeat the same model and firmware under
        // BLUETOOTH_CONTROLLER_V2.
        if ((device is IGrillMiniV2Device) || device is IGrillV22Device) {
            map[ControllerType.BLUETOOTH_CONTROLLER_V2] = SubsystemFirmwareProperties(device.modelNumber, device.firmwareVersion)
        }
        // Pulse devices get an empty model number here and the controller's own firmware version.
        if (device is PulseDevice) map[ControllerType.PULSE_CONTROLLER] = SubsystemFirmwareProperties("", device.controllerFirmwareVersion)
        return map
    }
}
