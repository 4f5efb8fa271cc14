/* Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served here): only the members this app calls. */
package com.github.mikephil.charting.data;

/** One point of a data set. */
public class Entry {
    private float x;
    private float y;

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() { return x; }
    public float getY() { return y; }

    @Override public String toString() { return "Entry, x: " + x + " y: " + y; }
}
