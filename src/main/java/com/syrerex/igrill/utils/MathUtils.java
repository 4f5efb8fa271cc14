package com.syrerex.igrill.utils;

import android.graphics.PointF;

/**
 * Geometry and range helpers for the knobs and gauges. Angles are in degrees and follow the
 * canvas: 0 at 3 o'clock, growing clockwise on screen (y points down).
 */
public class MathUtils {

    /** The point at the given angle on a circle around center. */
    public static PointF pointOnCircle(PointF center, float radius, float angle) {
        double radians = Math.toRadians(angle);
        return new PointF(
                (float) (center.x + radius * Math.cos(radians)),
                (float) (center.y + radius * Math.sin(radians)));
    }

    /** Angle of the line from (cx, cy) to (x, y), from 0 (inclusive) to 360 (exclusive). */
    public static float angleBetween(float cx, float cy, float x, float y) {
        float angle = (float) Math.toDegrees(Math.atan2(y - cy, x - cx));
        return angle < 0 ? angle + 360f : angle;
    }

    /** Straight-line distance between two points. */
    public static float distance(PointF a, PointF b) {
        return (float) Math.hypot(b.x - a.x, b.y - a.y);
    }

    /** Limits value to min..max. */
    public static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }

    /** Limits value to min..max; the same as clamp. */
    public static float fitToRange(float value, float min, float max) {
        return clamp(value, min, max);
    }

    /**
     * Maps value linearly from fromMin..fromMax onto toMin..toMax. Values outside the source range
     * map outside the target range; callers clamp where they need to.
     */
    public static float map(float value, float fromMin, float fromMax, float toMin, float toMax) {
        return toMin + (value - fromMin) * (toMax - toMin) / (fromMax - fromMin);
    }

    /** The same linear mapping as map. */
    public static float mapRange(float value, float fromMin, float fromMax, float toMin, float toMax) {
        return map(value, fromMin, fromMax, toMin, toMax);
    }

    /**
     * The smallest candidate that is at least value, so a chart scale picked this way still shows
     * the whole value; fallback when every candidate is smaller.
     */
    public static long findClosest(long value, long[] candidates, long fallback) {
        long closest = fallback;
        boolean found = false;
        for (long candidate : candidates) {
            if (candidate >= value && (!found || candidate < closest)) {
                closest = candidate;
                found = true;
            }
        }
        return closest;
    }
}
