/*
 * Holds the silicon ID, revision and checksum read from a .cyacd header line.
 */
package com.syrerex.igrill.devices.checksum

data class HeaderCyacdFile(
    private val siliconId: Int, // uint32
    private val siliconRevision: Byte, // uint8
    private val checksum: Byte // uint8
)
