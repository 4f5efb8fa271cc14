/*
 * Checked exception with no fields or message of its own, signalling a canceled OTA firmware
 * update by its type alone.
 */
package com.syrerex.igrill.devices;

public class OTAFirmwareUpdateCanceledException extends Exception {
}
