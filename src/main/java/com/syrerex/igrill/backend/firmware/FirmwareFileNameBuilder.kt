/*
 * Builds a firmware file name as device id, model, version and rollout stage joined by
 * underscores, plus an extension chosen by controller type. The device id comes from a string
 * resource through StringFormatter. It gets a controller suffix only when the model has other than
 * one subsystem. Example: with id "ID", two subsystems, PULSE_CONTROLLER, model "", version "1.2A"
 * and BETA, the result is "ID-main_no-model_1.2a_beta.bin".
 */
package com.syrerex.igrill.backend.firmware

import com.syrerex.igrill.R
import com.syrerex.igrill.chartdata.ControllerType
import com.syrerex.igrill.chartdata.ControllerType.BLUETOOTH_CONTROLLER
import com.syrerex.igrill.chartdata.ControllerType.BLUETOOTH_CONTROLLER_V2
import com.syrerex.igrill.chartdata.ControllerType.PULSE_CONTROLLER
import com.syrerex.igrill.repository.StringFormatter
import com.syrerex.igrill.backend.firmware.RolloutStage.BETA
import com.syrerex.igrill.devices.DeviceModel
import com.syrerex.igrill.devices.DeviceModel.*

class FirmwareFileNameBuilder(private val stringsRepository: StringFormatter) {

  // Both Bluetooth controller types share one suffix. Any other controller type throws, which
  // fails buildFirmwareFileName only for models whose subsystem count is not one.
  private fun getSubsystemDirectory(subsystem: ControllerType): String =
      when (subsystem) {
        BLUETOOTH_CONTROLLER_V2 -> "igrill"
        BLUETOOTH_CONTROLLER -> "igrill"
        PULSE_CONTROLLER -> "main"
        else -> throw IllegalArgumentException("unknown subsystem $subsystem")
      }

  fun buildFirmwareFileName(
      deviceType: DeviceModel,
      modelNumber: String,
      subsystem: ControllerType,
      subsystemVersion: String,
      rolloutStage: RolloutStage
  ): String {

    val deviceTypeWithSubsystem = getDeviceIdWithSubsystem(deviceType, subsystem)
    // An empty model number becomes a placeholder so that no empty segment appears between
    // underscores. Locale.ROOT keeps lowercasing independent of the device locale, for example the
    // Turkish dotted I.
    val modelString = if (modelNumber.isEmpty()) "no-model" else modelNumber.lowercase(java.util.Locale.ROOT)
    // The version is not checked, so an empty version gives two underscores in a row.
    val versionString = subsystemVersion.lowercase(java.util.Locale.ROOT)
    // Every stage other than BETA is named "release".
    val rolloutStageString = if (rolloutStage == BETA) "beta" else "release"
    val fileExtension = getFileExtension(subsystem)

    // The parts are not escaped, so an underscore inside the model or version makes the name
    // ambiguous to split.
    return "%s_%s_%s_%s.%s".format(deviceTypeWithSubsystem,
        modelString,
        versionString,
        rolloutStageString,
        fileExtension)
  }

  // A subsystems count of zero also takes the suffixed branch, because only a size of exactly one
  // skips the suffix.
  fun getDeviceIdWithSubsystem(deviceType: DeviceModel,
      subsystem: ControllerType): String = if (deviceType.subsystems.size == 1) getDeviceId(
      deviceType)
  else "${getDeviceId(deviceType)}-${getSubsystemDirectory(subsystem)}"

  private fun getDeviceId(deviceType: DeviceModel): String {
    // The when has no else branch, so a new DeviceModel value will not compile until a resource is
    // mapped here.
    return stringsRepository.formatString(when (deviceType) {
      iGrill_v3 -> R.string.device_id_igrill_3
      iGrill_v2_2 -> R.string.device_id_igrill_2_2
      iGrill_v2 -> R.string.device_id_igrill_2
      iGrill_Mini -> R.string.device_id_igrill_mini
      iGrill_Mini_v2 -> R.string.device_id_igrill_mini_2
      Kitchen_Thermometer -> R.string.device_id_kitchenthermometer
      Kitchen_Thermometer_Mini -> R.string.device_id_kitchenthermometer_mini
      Pulse_1K -> R.string.device_id_pulse_1000
      Pulse_2K -> R.string.device_id_pulse_2000
    })
  }

  // Unlike the directory lookup, unknown controller types do not throw; they fall through to
  // "bin".
  private fun getFileExtension(subsystem: ControllerType): String =
      when (subsystem) {
        BLUETOOTH_CONTROLLER_V2 -> "cyacd"
        BLUETOOTH_CONTROLLER -> "hex"
        else -> "bin"

      }
}
