/*
 * The two units the knob can set; the presenter gives each its own knob scale.
 */
package com.syrerex.igrill.pages.timer.addedit;

public enum TimeUnit2 {
    HOURS, MINUTES
}
