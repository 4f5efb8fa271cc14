package com.syrerex.igrill.temperaturechart;

import com.github.mikephil.charting.components.AxisBase;

/**
 * Receives absolute milliseconds since epoch, converted back from the chart's minute values.
 */
public interface TimeValueFormatter {
    /** Format the given time in milliseconds. */
    String format(long timeInMilliseconds, AxisBase axis);
}
