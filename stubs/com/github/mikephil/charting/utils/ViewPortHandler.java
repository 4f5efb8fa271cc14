/* Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served here): only the members this app calls. */
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

/** The chart's drawing area (content rect) inside the view. */
public class ViewPortHandler {
    private final RectF mContentRect = new RectF();
    private float mChartWidth;
    private float mChartHeight;

    public void setChartDimens(float width, float height, float offsetLeft, float offsetTop, float offsetRight, float offsetBottom) {
        mChartWidth = width;
        mChartHeight = height;
        mContentRect.set(offsetLeft, offsetTop, width - offsetRight, height - offsetBottom);
    }

    public RectF getContentRect() { return mContentRect; }
}
