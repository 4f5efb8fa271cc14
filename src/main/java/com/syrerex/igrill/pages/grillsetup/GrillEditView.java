/*
 * Screen contract driven by GrillEditPresenter: it reopens the doneness, single-temperature or
 * range editor for a restored setup and closes through dismiss once an update succeeds.
 */
package com.syrerex.igrill.pages.grillsetup;

import com.syrerex.igrill.mvp.MvpView;
import com.syrerex.igrill.chartdata.FoodSubCategory2;
import com.syrerex.igrill.chartdata.TemperatureValue2;
import com.syrerex.igrill.connection.ProbeType;

public interface GrillEditView extends MvpView {
    void showDonenessFragment(FoodSubCategory2 subCategory, boolean isMultiselect, boolean isProbeConnected, String donenessCode);

    void showTemperatureFragment(boolean isConnection, TemperatureValue2 temperatureValue, ProbeType grillSetupType);

    void showRangeTemperatureFragment(boolean isConnection, TemperatureValue2 minValue, TemperatureValue2 maxValue);

    void dismiss();

}
