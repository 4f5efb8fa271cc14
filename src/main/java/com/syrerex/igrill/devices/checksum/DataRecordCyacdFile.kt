package com.syrerex.igrill.devices.checksum

/**
 * One flash row from the file; data excludes the trailing checksum byte.
 */
data class DataRecordCyacdFile(
    val arrayId: Byte, // uint8
    val rowNumber: Short,  //uint16
    val datLength: Short,  //uint16
    val data: ByteArray,  //uint8[datLength]
    private val checksum: Byte  //uint8
)
