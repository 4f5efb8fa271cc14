/*
 * Picks the update type for a firmware image by its subsystem, giving each the image file; only
 * the pulse case also takes the packet-writer factory.
 */
package com.syrerex.igrill.firmware

import android.content.Context
import com.syrerex.igrill.chartdata.ControllerType
import com.syrerex.igrill.chartdata.FirmwareImage
import com.syrerex.igrill.repository.OtaPacketWriterFactory

class FirmwareUpdateFactory(
    private val pulseControllerFirmwareOTAUpdateRepository: OtaPacketWriterFactory,
    private val context: Context
) {
    fun createUpdate(firmwareImage: FirmwareImage): FirmwareUpdate {
        // This when is an expression with no else, so a new ControllerType value will not compile
        // until it gets a branch here.
        return when (firmwareImage.subsystem) {
            ControllerType.BLUETOOTH_CONTROLLER    -> BluetoothControllerUpdate(firmwareImage.imageFile)
            ControllerType.PULSE_CONTROLLER       -> PulseControllerUpdate(pulseControllerFirmwareOTAUpdateRepository, firmwareImage.imageFile)
            ControllerType.BLUETOOTH_CONTROLLER_V2 -> BluetoothControllerV2Update(firmwareImage.imageFile, context)
        }
    }
}
