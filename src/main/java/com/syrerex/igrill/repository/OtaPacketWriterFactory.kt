/*
 * Writes firmware update packets to a PulseDevice, each write completing only once the device's
 * OTA status reports that packet. The factory only wraps a device in a writer. For each packet the
 * writer sends the data, then waits on the device's status stream for a matching pending status.
 * Any status that is not ready fails the write with StorageException.
 */
package com.syrerex.igrill.repository

import com.syrerex.igrill.devices.PulseDevice
import rx.Completable
import rx.Observable
import rx.functions.Func1

class OtaPacketWriterFactory {

    fun newPacketWriter(device: PulseDevice): OtaPacketWriter {
        return OtaPacketWriter(device)
    }

    class OtaPacketWriter(private val device: PulseDevice) {
        /**
         * Obtained once per writer and reused; each packet wait subscribes to it again.
         */
        private val otaStatusObservable: Observable<PulseDevice.OtaStatus> = device.observeOtaStatus()

        /**
         * andThen starts listening for status only after the packet write has completed.
         */
        fun writePacket(packet: ByteArray, packetNumber: Short): Completable {
            return device.writeControllerFirmwareOTAUpdatePacket(packetNumber, packet)

                    .andThen(waitForPacketToBeWritten(packetNumber))
        }

        /**
         * For packet 5, a ready status with isValid false and statusCode 5 completes the wait. A
         * status that is not ready errors first, and if the stream ends with no match, first()
         * signals an error.
         */
        private fun waitForPacketToBeWritten(packetNumber: Short): Completable {
            return otaStatusObservable
                    .flatMap(ConnectedStatusFilter)
                    .filter(PendingStatusFilter)
                    .filter(PacketNumberMatcher(packetNumber))
                    .first()
                    .toCompletable()
        }

        private object ConnectedStatusFilter : Func1<PulseDevice.OtaStatus, Observable<PulseDevice.OtaStatus>> {
            override fun call(otaStatus: PulseDevice.OtaStatus): Observable<PulseDevice.OtaStatus> {
                return if (otaStatus.isReady) {
                    Observable.just(otaStatus)
                } else {
                    Observable.error(StorageException())
                }
            }
        }

        private object PendingStatusFilter : Func1<PulseDevice.OtaStatus, Boolean> {
            override fun call(otaStatus: PulseDevice.OtaStatus): Boolean {
                return !otaStatus.isValid
            }
        }

        private class PacketNumberMatcher(private val packetNumber: Short)
            : Func1<PulseDevice.OtaStatus, Boolean> {

            override fun call(otaStatus: PulseDevice.OtaStatus): Boolean {
                return otaStatus.statusCode == packetNumber
            }
        }
    }
}
