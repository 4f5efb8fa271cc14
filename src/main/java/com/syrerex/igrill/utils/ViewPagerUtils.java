package com.syrerex.igrill.utils;

import androidx.viewpager.widget.ViewPager;

public class ViewPagerUtils {

    /**
     * Overrides the default padding to the given size.
     */
    public static void setSidePadding(ViewPager pager, int padding) {
        // Lets neighbouring pages draw into the side padding so they show at the edges. Top and
        // bottom padding are reset to 0.
        pager.setClipToPadding(false);
        pager.setPadding(padding, 0, padding, 0);
    }
}
