/*
 * Writes temperature logs as CSV files in the app's cache directory. formatEntry turns a history
 * or chart entry into a "timestamp,temperature" row. exportLines writes a localized header that
 * names the current unit and then those rows, while exportText writes the given text as it is.
 * Each export creates a file named from the current time and starts it with a byte order mark.
 */
package com.syrerex.igrill.utils

import android.content.Context
import com.syrerex.igrill.R
import com.syrerex.igrill.chartdata.ChartEntry
import com.syrerex.igrill.chartdata.TemperatureHistoryEntry
import com.syrerex.igrill.chartdata.TemperatureValue2
import com.syrerex.igrill.repository.MeasurementUnitManager
import com.syrerex.igrill.repository.StringFormatter
import java.io.File
import java.io.FileWriter
import java.io.PrintWriter
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class TemperatureLogExporter(private val context: Context,
                             private val unitSystemRepository: MeasurementUnitManager,
                             private val measurementUnitHelper: MeasurementUnitHelper,
                             private val stringsRepository: StringFormatter) {

    /**
     * Short date with medium time, which includes seconds, in the default locale.
     */
    private val dateFormat: DateFormat =
            DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.MEDIUM)

    /**
     * A null temperature is written as "--". Stored readings are Celsius and are written in the
     * display unit that the header names.
     */
    private fun valueOrDash(entry: TemperatureHistoryEntry): Any =
            entry.temperature?.let { unitSystemRepository.toDisplayValue(TemperatureValue2.createFromCelsius(it)) } ?: "--"

    /**
     * Uses the connected flag (whether the probe had a temperature) rather than a null check to
     * decide on "--".
     */
    private fun valueOrDash(entry: ChartEntry): String =
            if (entry.isConnected) entry.temperature.toString() else "--"

    fun formatEntry(entry: TemperatureHistoryEntry): String =
            "${dateFormat.format(Date(entry.timestamp))},${valueOrDash(entry)}"

    /**
     * Unlike the history overload, the chart temperature is written as it is, with no unit
     * conversion.
     */
    fun formatEntry(entry: ChartEntry): String =
            "${dateFormat.format(Date(entry.timestamp))},${valueOrDash(entry)}"

    fun exportLines(lines: List<String>): File {
        val file = createExportFile()
        // use closes the writer, flushing every row, before the file is returned.
        PrintWriter(openWriter(file)).use { writer ->
            writer.println(buildCsvHeader())
            lines.forEach(writer::println)
        }
        return file
    }

    fun exportText(fullText: String): File {
        val file = createExportFile()
        // No header is added here; fullText is written followed by one line break.
        PrintWriter(openWriter(file)).use { writer ->
            writer.println(fullText)
        }
        return file
    }

    /**
     * The file sits in cacheDir, so the system may delete it when storage runs low.
     */
    private fun createExportFile(): File = File(context.cacheDir, buildFileName())

    // Starts the file with a byte order mark
    private fun openWriter(file: File): FileWriter =
            FileWriter(file).also { it.write(0xFEFF) }

    private fun buildFileName(): String {
        // The date pattern comes from a string resource, so it can differ per locale; the name
        // becomes TemperatureLog_ plus the current time in that pattern, plus .csv.
        val fileNameDateFormat = SimpleDateFormat(
                stringsRepository.formatString(R.string.probe_history_export_filename_date),
                Locale.getDefault()
        )
        return "TemperatureLog_${fileNameDateFormat.format(Date())}.csv"
    }

    fun buildCsvHeader(): String {
        val unit = unitSystemRepository.loadUnit()
        val unitLabel = measurementUnitHelper.getUnitLabel(unit)
        // The temperature column's string takes the unit label as its format argument, so the
        // header names the unit that the rows use.
        return "${stringsRepository.formatString(R.string.probe_history_export_csv_column_timestamp)}," +
               stringsRepository.formatString(R.string.probe_history_export_csv_column_temperature, unitLabel)
    }

}
