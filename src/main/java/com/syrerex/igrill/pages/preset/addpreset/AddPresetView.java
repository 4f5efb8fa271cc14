/*
 * Contract through which the presenter drives the add-preset screen: toggle save, read the typed
 * name, show a peak or range description with its unit, and hand over the saved preset.
 */
package com.syrerex.igrill.pages.preset.addpreset;

import com.syrerex.igrill.chartdata.GrillPreset;
import com.syrerex.igrill.connection.UnitSystem;
import com.syrerex.igrill.mvp.MvpView;

interface AddPresetView extends MvpView {
    void setSaveEnabled(boolean enabled);
    String getPresetName();
    void showRangeDescription(int lowTemp, int highTemp, UnitSystem unitLabel);
    void showPeakDescription(int temperature, UnitSystem unitLabel);
    void showPreset(GrillPreset savedPreset);
}
