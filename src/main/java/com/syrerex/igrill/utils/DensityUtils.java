package com.syrerex.igrill.utils;

import android.content.res.Resources;

public class DensityUtils {
    /**
     * Converts density-independent pixels to pixels.
     * Uses the system display density.
     */
    public static float dpToPx(float dp) {
        // 160 dpi is the baseline where 1dp equals 1px; at 480 dpi, 10dp gives 30px.
        return dp * (Resources.getSystem().getDisplayMetrics().densityDpi / 160f);
    }
    /**
     * Converts density-independent pixels to pixels and returns the int value for that.
     * Uses the system display density.
     */ 
    public static int dpToPxRounded(int dp) {
        // Math.round rounds halves up, so 1.5px becomes 2.
        return Math.round(dpToPx(dp));
    }
}
