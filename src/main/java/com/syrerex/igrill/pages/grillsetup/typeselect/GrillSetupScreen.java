/*
 * Lists the three grill setup screens that a presenter can select and show.
 */
package com.syrerex.igrill.pages.grillsetup.typeselect;

public enum GrillSetupScreen {
    DONENESS,
    TEMPERATURE,
    RANGE
}
