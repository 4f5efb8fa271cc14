/*
 * Lets the presenter pick one of three setup tabs without knowing about the tab host.
 */
package com.syrerex.igrill.pages.grillsetup.typeselect;

import com.syrerex.igrill.mvp.MvpView;

interface GrillSetupTypeSelectView extends MvpView {
    void showRangeTemperature();

    void showTemperature();

    void showFoodCategory();
}
