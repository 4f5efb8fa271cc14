package com.syrerex.igrill.devices.checksum

/**
 * Packet command bytes are hard-coded in BootloaderCommandBuilder, not taken from these entries.
 */
enum class BootloaderCommand {
    ENTER_BOOTLOADER,
    FLASH_SIZE,
    PROGRAM,
    SEND,
    VERIFY_ROW,
    /**
     * This command sends a command to start a verification of the checksum value in the flash.
     */
    VERIFY_APPLICATION_CHECKSUM,
    EXIT,
    SYNC
}
