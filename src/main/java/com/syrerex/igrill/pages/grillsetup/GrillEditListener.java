package com.syrerex.igrill.pages.grillsetup;

import com.syrerex.igrill.chartdata.FoodSubCategory2;

/**
 * Host side of the grill edit screen: the GrillEditView that GrillEditPresenter drives, with the
 * doneness editor shown through showDonenessEditFragment.
 */
public interface GrillEditListener extends GrillEditView {
    void showDonenessEditFragment(FoodSubCategory2 category, boolean multiDoneness, boolean rangeAtEnd, String donenessContext);

    /**
     * The presenter's doneness restore opens the edit variant of the doneness editor.
     */
    @Override
    default void showDonenessFragment(FoodSubCategory2 subCategory, boolean isMultiselect, boolean isProbeConnected, String donenessCode) {
        showDonenessEditFragment(subCategory, isMultiselect, isProbeConnected, donenessCode);
    }
}
