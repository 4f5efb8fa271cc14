/*
 * Package-private view contract for the grill setup flow: callers switch it between the ambient,
 * probe-select, sub-category, doneness, probe and type-select fragments, open the probe screen for
 * a device and track, show the added-preset sheet and toggle the overview preset.
 */
package com.syrerex.igrill.pages.grillsetup;

import com.syrerex.igrill.mvp.MvpView;
import com.syrerex.igrill.chartdata.CookPlan;
import com.syrerex.igrill.chartdata.FoodCategory2;
import com.syrerex.igrill.chartdata.FoodSubCategory2;
import com.syrerex.igrill.connection.ProbeType;

interface GrillSetupScreen extends MvpView {

    void showSetAmbientFragment();

    void showProbeSelectFragment(CookPlan cookPlan);

    void showFoodSubCategoryFragment(FoodCategory2 category);

    void showDonenessFragment(FoodSubCategory2 subCategory, boolean multipleItems, boolean hasProbe);

    void openProbeActivity(String deviceId, int track);

    void showProbeFragment(String presetId, boolean isConnectup);

    void showTypeSelectFragment(boolean useInitialInnerFragment, ProbeType type, boolean useCrossfade);

    void showAddedPresetSheet(String presetName);

    void setOverviewPresetVisible(boolean overviewPresetVisible);
}
