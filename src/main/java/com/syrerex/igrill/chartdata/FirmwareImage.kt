/*
 * Pairs a firmware file with the controller subsystem it targets.
 */
package com.syrerex.igrill.chartdata

import java.io.File

data class FirmwareImage(val subsystem: ControllerType, val imageFile: File)
