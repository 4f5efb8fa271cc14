/*
 * The three kinds that PresetTrackerData's peak, range and doneness factories set.
 */
package com.syrerex.igrill.presettracker;

public enum PresetTrackerType {
    PEAK,
    RANGE,
    DONENESS
}
