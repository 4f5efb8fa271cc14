/* Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served here): only the members this app calls. */
package com.github.mikephil.charting.components;

/** The chart legend (this stand-in draws none; it keeps the enabled flag). */
public class Legend extends ComponentBase {
}
