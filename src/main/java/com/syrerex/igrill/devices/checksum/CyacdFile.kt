/*
 * Holds the parsed header of a .cyacd file and its data records in file order.
 */
package com.syrerex.igrill.devices.checksum

data class CyacdFile(
    private val headerCyacdFile: HeaderCyacdFile,
    val dataRecordsCyacdFile: MutableList<DataRecordCyacdFile>
)
