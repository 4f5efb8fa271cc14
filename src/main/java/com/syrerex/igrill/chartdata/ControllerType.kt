/*
 * Lists the three controller kinds; FirmwareImage tags each image's subsystem with one.
 */
package com.syrerex.igrill.chartdata

enum class ControllerType {
    BLUETOOTH_CONTROLLER,
    BLUETOOTH_CONTROLLER_V2,
    PULSE_CONTROLLER
}
