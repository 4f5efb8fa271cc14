package com.syrerex.igrill.connection;

/**
 * Enumerates the possible states that a iGrill grill session can be in.
 */

public enum GrillState {

    /**
     * Java allows the trailing comma after the last constant.
     */
    DISCONNECTED,
    IDLE,
    GRILLING_BY_CORE_TEMPERATURE,
    GRILLING_BY_AMBIENT_TEMPERATURE,
    GRILLING_BY_DONENESS,
    GRILLING_BY_RANGE_TEMPERATURE,
}
