package com.syrerex.igrill.devices.checksum

import com.syrerex.igrill.utils.HexUtils
import timber.log.Timber

import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * Sample packet: 01 38 00 00 <checksum> 17 for an enter bootloader command
 */
class BootloaderCommandBuilder {
    /**
     * Read position in the current record's data. The chunk builder advances it, and
     * buildProgramRow continues from it and then resets it.
     */
    var dataOffset: Int = 0
        private set

    /**
     * A single zero byte with no framing or checksum.
     */
    fun buildConnectDevice(): ByteArray {
        val byteBuffer = ByteBuffer.allocate(1)
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN)
        byteBuffer.put(0x00)
        val packet = byteBuffer.array()
        Timber.d("Write connect device Id: bytes size is %s and  Hex value is %s", packet.size, HexUtils.toHexWithSpaces(packet))
        return packet
    }

    /**
     * 01 38 0000 <checksum> 17
     */
    fun buildEnterBootloader(): ByteArray {
        // Seven bytes: SOP, CMD, two-byte length, two-byte checksum and EOP.
        val byteBuffer = ByteBuffer.allocate(7)
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN)

        byteBuffer.put(0x01) //SOP (Start Of Packet)     Packet START marker     1 byte
        byteBuffer.put(0x38) // CMD                     Command                 1 byte
        byteBuffer.putShort(0x0000) //DATA_LENGTH            Data length             2 bytes
        val byteArray = byteBuffer.array()
        // The checksum covers SOP, CMD and length only. It is truncated to 16 bits and written
        // little-endian.
        val checksum: Short = ByteChecksum.computeChecksum(4, byteArray).toShort()
        byteBuffer.putShort(checksum) //CHECKSUM                Checksum                2 bytes
        byteBuffer.put(0x17)//   EOP (End Of Packet)     Packet END marker       1 byte
        val packet = byteBuffer.array()
        Timber.d("Writing Enter bootloader command : bytes size is %s and  Hex value is %s", packet.size, HexUtils.toHexWithSpaces(packet))
        return packet
    }

    /**
     * A command is sent to exit a flashing programmer.
     */
    fun buildExitCommand(): ByteArray {
        val byteBuffer = ByteBuffer.allocate(7)
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN)

        byteBuffer.put(0x01) //SOP (Start Of Packet)     Packet START marker     1 byte
        byteBuffer.put(0x3B) // CMD                     Command                 1 byte
        byteBuffer.putShort(0x0000) //DATA_LENGTH            Data length             2 bytes
        val byteArray = byteBuffer.array()
        val checksum: Short = ByteChecksum.computeChecksum(byteArray.size, byteArray).toShort()
        byteBuffer.putShort(checksum) //CHECKSUM                Checksum                2 bytes
        byteBuffer.put(0x17)//   EOP (End Of Packet)     Packet END marker       1 byte
        val packet = byteBuffer.array()
        Timber.d("Exit program row command successfully written: bytes size is %s and  Hex value is %s", packet.size, HexUtils.toHexWithSpaces(packet))
        return packet
    }

    fun buildVerifyChecksum(): ByteArray {
        val byteBuffer = ByteBuffer.allocate(7)
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN)

        byteBuffer.put(0x01) //SOP (Start Of Packet)     Packet START marker     1 byte
        byteBuffer.put(0x31) // CMD                     Command                 1 byte
        byteBuffer.putShort(0x0000) //DATA_LENGTH            Data length             2 bytes
        val byteArray = byteBuffer.array()
        val checksum: Short = ByteChecksum.computeChecksum(4, byteArray).toShort()
        byteBuffer.putShort(checksum) //CHECKSUM                Checksum                2 bytes
        byteBuffer.put(0x17)//   EOP (End Of Packet)     Packet END marker       1 byte
        val packet = byteBuffer.array()
        Timber.d("Writing Verify checksum program row command: bytes size is %s and  Hex value is %s", packet.size, HexUtils.toHexWithSpaces(packet))
        return packet
    }

    fun buildProgramRow(recordCyacdFile: DataRecordCyacdFile): ByteArray {
        // Sends only what earlier chunks left. For example, datLength 300 after two 137-byte
        // chunks (dataOffset 274) leaves 26 bytes.
        var dataSize = recordCyacdFile.datLength - dataOffset
        val data = ByteArray(dataSize)
        for (i in 0 until dataSize) {
            if (dataOffset < recordCyacdFile.datLength) {
                data[i] = recordCyacdFile.data[dataOffset]
                dataOffset++
            }
        }
        // Reset so the next record starts from its first byte.
        dataOffset = 0


        // 7 framing bytes, arrayId (1), rowNumber (2) and the data. The length field counts only
        // arrayId, rowNumber and the data.
        val byteBuffer = ByteBuffer.allocate(7 + 3 + dataSize) //3 byte => arrayId  rowNumber
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN)

        byteBuffer.put(0x01) //SOP (Start Of Packet)     Packet START marker     1 byte
        byteBuffer.put(0x39) // CMD                     Command                 1 byte
        byteBuffer.putShort((dataSize + 3).toShort()) //DATA_LENGTH            Data length             2 bytes
        byteBuffer.put(recordCyacdFile.arrayId)
        byteBuffer.putShort(recordCyacdFile.rowNumber)
        byteBuffer.put(data)
        val byteArray = byteBuffer.array()
        // checksum covers the 4 header bytes, arrayId, rowNumber and the data
        val checksum: Short = ByteChecksum.computeChecksum(dataSize + 7, byteArray).toShort()
        byteBuffer.putShort(checksum) //CHECKSUM                Checksum                2 bytes
        byteBuffer.put(0x17)//   EOP (End Of Packet)     Packet END marker       1 byte
        return byteBuffer.array()
    }

    fun buildProgramRowChunk(recordCyacdFile: DataRecordCyacdFile): ByteArray {
        // Always 137 bytes. Once the record runs out, the remaining bytes stay zero.
        val data = ByteArray(137)
        for (i in 0 until 137) {
            if (dataOffset < recordCyacdFile.datLength) {
                data[i] = recordCyacdFile.data[dataOffset]
                // dataOffset is not reset here, so later chunks and buildProgramRow pick up where
                // this stopped.
                dataOffset++
            }
        }

        val byteBuffer = ByteBuffer.allocate(7 + 137) // 137 data bytes
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN)

        byteBuffer.put(0x01) //SOP (Start Of Packet)     Packet START marker     1 byte
        byteBuffer.put(0x37) // CMD                     Command                 1 byte
        byteBuffer.putShort(137) //DATA_LENGTH            Data length             2 bytes
        byteBuffer.put(data)
        val byteArray = byteBuffer.array()

        // Covers 141 bytes: the 4 header bytes plus the 137 data bytes.
        val checksum: Short = ByteChecksum.computeChecksum(4 + 137, byteArray).toShort()
        byteBuffer.putShort(checksum) //CHECKSUM                Checksum                2 bytes
        byteBuffer.put(0x17)//   EOP (End Of Packet)     Packet END marker       1 byte
        return byteBuffer.array()
    }

    /**
     * 137 is the data size that buildProgramRowChunk always sends.
     */
    fun isValidChunkSize(chunkSize: Int): Boolean {
        return chunkSize <= 137
    }
}
