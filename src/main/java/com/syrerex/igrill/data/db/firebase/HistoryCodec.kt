/*
 * Packs a list of temperature history entries into a compact little-endian byte array and unpacks
 * it again. encode writes the header, the start time in seconds, then one int per entry; decode
 * checks the header and length, then rebuilds each timestamp from the start plus the entry's
 * offset in seconds. Entries must be non-empty and strictly increasing in time. A null temperature
 * is stored as a sentinel value and comes back as null.
 */
package com.syrerex.igrill.data.db.firebase

import com.syrerex.igrill.chartdata.TemperatureHistoryEntry
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * Binary layout (little endian): 4-byte header, start time in seconds, then one int per entry
 * holding the temperature in the upper 11 bits and the seconds since start in the lower 21 bits.
 */
internal class HistoryCodec {
    fun encode(historyEntries: List<TemperatureHistoryEntry>): ByteArray {
        if (historyEntries.isEmpty()) {
            throw IllegalArgumentException("entries list is empty")
        }
        val startTs = historyEntries[0].timestamp

        val buffer = ByteBuffer.allocate(historyEntries.size * 4 + 8).order(ByteOrder.LITTLE_ENDIAN)
        buffer.put(FORMAT_HEADER.toByteArray())
        buffer.putInt((startTs / 1000).toInt())
        // Starting one below the first timestamp lets the first entry pass the strictly-after
        // check.
        var prevTs = startTs - 1
        for (e in historyEntries) {
            if (e.timestamp <= prevTs) {
                throw IllegalArgumentException("entry $e is not strictly after previous entry's " +
                        "timestamp $prevTs")
            }
            // Offsets are cut to whole seconds, as is the start time, so a decoded timestamp loses
            // its milliseconds; for example, start 10_500 and entry 90_900 encode as start 10 and
            // offset 80, and decode to 90_000.
            buffer.putInt((((e.temperature ?: INVALID_TEMPERATURE_VALUE) shl 21) or
                    (((e.timestamp - startTs) / 1000).toInt())))
            prevTs = e.timestamp
        }
        return buffer.array()
    }

    fun decode(encoded: ByteArray): List<TemperatureHistoryEntry> {
        val buffer = ByteBuffer.wrap(encoded).order(ByteOrder.LITTLE_ENDIAN)
        val header = byteArrayOf(buffer.get(), buffer.get(), buffer.get(), buffer.get())
        if (!FORMAT_HEADER.toByteArray().contentEquals(header)) {
            throw IllegalArgumentException("unsupported format $header")
        }
        // A valid array is 4 header bytes, 4 start bytes and 4 bytes per entry, so its length is
        // always a multiple of 4.
        if (buffer.limit() % 4 != 0) {
            throw IllegalArgumentException("invalid data length")
        }
        val startTs = buffer.int * 1000L
        val result = mutableListOf<TemperatureHistoryEntry>()
        while (buffer.hasRemaining()) {
            val value = buffer.int
            // Shifting left then arithmetically right by 11 keeps only the lower 21 offset bits.
            val timestamp = startTs + 1000 * ((value shl 11) shr 11).toLong()
            // The arithmetic shift keeps the sign, so negative temperatures such as the sentinel
            // value come back intact.
            var temperature: Int? = value shr 21
            if (temperature == INVALID_TEMPERATURE_VALUE) {
                temperature = null
            }
            result.add(TemperatureHistoryEntry(timestamp, temperature))
        }
        return result
    }

    companion object {
        private const val INVALID_TEMPERATURE_VALUE = -1000
        private const val FORMAT_HEADER = "grl1"
    }
}
