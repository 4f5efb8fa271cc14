/*
 * Streams the firmware file into the device's bootloader update, opening it per subscription and
 * closing the stream when the update ends or is unsubscribed.
 */
package com.syrerex.igrill.firmware

import android.content.Context
import com.syrerex.igrill.devices.IgrillDevice
import rx.Observable
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream

class BluetoothControllerV2Update(firmwareFile: File, context: Context) : FirmwareUpdate(firmwareFile) {
    override fun update(device: IgrillDevice): Observable<Float> {
        // The file is deleted just after opening, so a second subscription fails with
        // FileNotFoundException wrapped in RuntimeException, as close errors also are.
        return Observable.using<Float, InputStream>(
            { try { FileInputStream(firmwareFile).also { firmwareFile.delete() } } catch (e: FileNotFoundException) { throw RuntimeException(e) } },
            { file -> device.startBootloaderUpdate(file) },
            { file -> try { file.close() } catch (e: IOException) { throw RuntimeException(e) } }
        )
    }
}
