/* Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served here): only the members this app calls. */
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;

/** A labelled, ordered list of entries. */
public interface IDataSet<T extends Entry> {
    String getLabel();
    int getEntryCount();
    T getEntryForIndex(int index);
    boolean addEntry(T e);
    boolean removeLast();
    float getXMin();
    float getXMax();
    float getYMin();
    float getYMax();
    void calcMinMax();
    YAxis.AxisDependency getAxisDependency();
    boolean isVisible();
}
