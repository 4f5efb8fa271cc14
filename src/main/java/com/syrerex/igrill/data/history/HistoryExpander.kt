/*
 * Walks chart entries in order and, where the filter reports a previous timestamp further back
 * than the window, inserts a filler entry with an unset temperature covering the gap before the
 * current entry. The filter is a field, so what it remembers carries over between calls on the
 * same instance, and input should come in time order for the gaps to make sense.
 */
package com.syrerex.igrill.data.history

import com.syrerex.igrill.chartdata.ChartEntry
import com.syrerex.igrill.chartdata.TemperatureValue2
import com.syrerex.igrill.connection.UnitSystem

class HistoryExpander(timeWindowMillis: Long, measurementUnit: UnitSystem) {
    private val deduplicator: RecentTimestampFilter = RecentTimestampFilter(timeWindowMillis)
    /**
     * Raw value for the filler's temperature, taken once from UNSET for the unit system given at
     * construction.
     */
    private val unsetRawTemperature: Int = measurementUnit.select(TemperatureValue2.UNSET)

    fun expandEntries(entries: List<ChartEntry>): List<ChartEntry> {
        val result = mutableListOf<ChartEntry>()

        entries.forEach { entry ->
            val timestamp = entry.timestamp
            val endTime = timestamp + entry.duration

            // A gap since the previous entry gets a filler entry without temperature
            deduplicator.findPrevious(timestamp, endTime)?.let { previousTimestamp ->
                val previousDuration = timestamp - previousTimestamp
                result.add(createEntry(entry, previousTimestamp, previousDuration))
            }

            result.add(entry)
        }

        return result
    }

    private fun createEntry(entry: ChartEntry, timestamp: Long, duration: Long): ChartEntry {
        return ChartEntry.create(
            timestamp,
            entry.deviceId,
            entry.probeIndex.toInt(),
            false,
            unsetRawTemperature,
            duration
        )
    }
}
