/*
 * Base for updates that send a firmware file to a device, emitting Float values.
 */
package com.syrerex.igrill.firmware

import com.syrerex.igrill.devices.IgrillDevice
import rx.Observable
import java.io.File

abstract class FirmwareUpdate(val firmwareFile: File) {
    abstract fun update(device: IgrillDevice): Observable<Float>
}
