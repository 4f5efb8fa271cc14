/*
 * Reads a .cyacd text file from a stream into a CyacdFile. The first line becomes the header.
 * Every later line has its first character dropped and becomes one data record. Each line is
 * converted from hex to bytes and then read field by field with a ByteBuffer in its default
 * big-endian order.
 */
package com.syrerex.igrill.devices.checksum

import com.syrerex.igrill.utils.HexUtils
import lib.common.util.bytes.ByteArrays
import timber.log.Timber

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.nio.ByteBuffer

class CyacdParser(private val inputStream: InputStream) {
    fun parse(): CyacdFile {
        val records = ArrayList<DataRecordCyacdFile>()
        var headerCyacdFile:HeaderCyacdFile? = null
        val br = BufferedReader(InputStreamReader(inputStream))
        try {
            headerCyacdFile = parseHeader(hexToBytes(br.readLine()))
            var line: String
            // readLines takes the rest of the stream, so the records keep the order of the lines.
            // Unlike the header line, each of these lines loses its first character before hex
            // conversion.
            for (lineAsString in br.readLines()) {
                line = lineAsString.substring(1)
                val record = parseDataRecord(hexToBytes(line))
                records.add(record)
            }
        } catch (e: IOException) {
            Timber.d("${e.message} while parsing the .cyacd file")
            throw e
        } finally {
            // Closing the BufferedReader also closes the InputStreamReader and the stream passed
            // to the constructor, on success and on failure alike.
            br.close()
        }
        // Reading errors are rethrown above, so the header is set here.
        return CyacdFile(headerCyacdFile!!, records)
    }

    private fun parseHeader(s: ByteArray): HeaderCyacdFile {
        val bb = ByteBuffer.wrap(s)
        // The header layout is a 4-byte big-endian silicon ID, one revision byte and one checksum
        // byte. Any bytes after these six are ignored.
        val siliconId = bb.int
        val siliconRevision = bb.get()
        val checksum = bb.get()
        return HeaderCyacdFile(siliconId, siliconRevision, checksum)
    }


    /**
     * The .cyacd file contains the data records. These records are organized according to array rows.
     */
    private fun parseDataRecord(s: ByteArray): DataRecordCyacdFile {
        val bb = ByteBuffer.wrap(s)
        val arrayId = bb.get()
        val rowNumber = bb.short
        val dataLength = bb.short
        // The data starts at index 5, after arrayId (1 byte), rowNumber (2) and dataLength (2),
        // and runs up to the last byte. The declared dataLength does not bound this copy.
        val data = ByteArrays.copyRange(bb.array(), bb.position(), s.size - 1)
        // This is an absolute get, so it reads the final byte as the checksum without depending on
        // the buffer position.
        val checksum = bb.get(s.size - 1)
        return DataRecordCyacdFile(arrayId, rowNumber, dataLength, data, checksum)
    }

    private fun hexToBytes(string: String): ByteArray {
        return HexUtils.fromHex(string)
    }
}
