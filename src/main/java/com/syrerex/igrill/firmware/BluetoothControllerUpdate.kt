/*
 * Streams the firmware file into the device's firmware update, opening it per subscription and
 * closing the stream when the update ends or is unsubscribed.
 */
package com.syrerex.igrill.firmware

import com.syrerex.igrill.devices.IgrillDevice
import rx.Observable
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream

class BluetoothControllerUpdate(firmwareFile: File) : FirmwareUpdate(firmwareFile) {
    override fun update(device: IgrillDevice): Observable<Float> {
        // The file is deleted right after it is opened, so only the first subscription can open
        // it; a later one gets a wrapped FileNotFoundException.
        return Observable.using<Float, InputStream>(
            { try { FileInputStream(firmwareFile).also { firmwareFile.delete() } } catch (e: FileNotFoundException) { throw RuntimeException(e) } },
            { file -> device.startFirmwareUpdate(file) },
            { file -> try { file.close() } catch (e: IOException) { throw RuntimeException(e) } }
        )
    }
}
