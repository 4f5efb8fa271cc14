/*
 * Callbacks that DonenessPresenter uses to drive a doneness screen: show levels and temperature,
 * toggle the add-preset button, and report a chosen level or a new preset.
 */
package com.syrerex.igrill.pages.grillsetup.doneness;

import com.syrerex.igrill.mvp.MvpView;
import com.syrerex.igrill.chartdata.FoodCategoryInfo;

import java.util.List;

interface DonenessView extends MvpView {
    void showTemperature(int temperature);

    void onDonenessChosen(FoodCategoryInfo firstDonenessLevel);

    void onPresetAdded(String foodcut, String cutcode, String donenessLevelKey);

    void showDonenessLevels(List<FoodCategoryInfo> donenessLevels);

    void enableAddPreset();

    void disableAddPreset();
}
