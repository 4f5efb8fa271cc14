/*
 * Steps of the grill setup flow, restorable from a stored ordinal.
 */
package com.syrerex.igrill.pages.grillsetup;

enum GrillSetupViewState {
    NEW_SESSION,
    NEW_PULSE_SESSION,
    GRILL_SETUP_SELECT_TYPE,
    FOOD_SUB_CATEGORY,
    DONENESS,
    TEMPERATURE,
    PROBE_SELECT;

    /**
     * Order matters: 4 gives DONENESS, and values outside 0 to 6 throw.
     */
    public static GrillSetupViewState fromOrdinal(int ordinal) {
        return values()[ordinal];
    }
}
