package com.syrerex.igrill.firmware

import com.syrerex.igrill.repository.OtaPacketWriterFactory
import com.syrerex.igrill.devices.IgrillDevice
import com.syrerex.igrill.devices.PulseDevice
import rx.Observable
import rx.observables.StringObservable
import java.io.File
import java.io.FileInputStream

class PulseControllerUpdate(private val repository: OtaPacketWriterFactory,
                            firmwareFile: File
) : FirmwareUpdate(firmwareFile) {
    override fun update(device: IgrillDevice): Observable<Float> {
        // Thrown at once, before any Observable is returned.
        if (device !is PulseDevice) {
            throw IllegalArgumentException("cannot update Pulse firmware of device $device given file $firmwareFile")
        }

        // Number of the last 12-byte packet. For example, 30 bytes gives 2, and the 6-byte tail becomes
        // packet 2.
        val totalPackets = ((firmwareFile.length() + 11) / 12 - 1).toInt()
        val packetWriter = repository.newPacketWriter(device)

        // concatMap writes packets strictly in file order. Progress follows each write: for 30
        // bytes it is 0, 0.5, 1.0, and packet 2 is sent as 0xFFFF.
        return packets
            .map(::addPadding)
            .zipWith(Observable.range(0, Int.MAX_VALUE)) { packet, number -> Packet(number, packet, totalPackets) }
            .concatMap { (sequenceNumber, bytes, totalPackets) ->
                // the last packet is marked with sequence number 0xFFFF
                val actualSeqNumber = if (sequenceNumber == totalPackets) 0xFFFF else sequenceNumber
                packetWriter.writePacket(bytes, actualSeqNumber.toShort())
                    .andThen(Observable.just(sequenceNumber.toFloat() / totalPackets))
            }
    }

    /**
     * The file is reopened on each subscription, read in chunks of up to 12 bytes and closed when done.
     */
    private val packets: Observable<ByteArray>
        get() = Observable.using<ByteArray, FileInputStream>(
            { FileInputStream(firmwareFile) },
            { stream -> StringObservable.from(stream, 12) },
            { stream -> stream.close() })

    /**
     * Zero-fills a short final chunk to 12 bytes; full chunks are returned as they are.
     */
    private fun addPadding(bytes: ByteArray): ByteArray {
        if (bytes.size == 12) {
            return bytes
        }
        val result = ByteArray(12)
        System.arraycopy(bytes, 0, result, 0, bytes.size)
        return result
    }

    private data class Packet(val sequenceNumber: Int,
                              val bytes: ByteArray,
                              val totalPackets: Int)
}
