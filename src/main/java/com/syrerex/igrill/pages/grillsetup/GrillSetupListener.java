/*
 * Callbacks for opening a preset picker for one temperature or for two probe temperatures, and for
 * creating a named preset from food category strings.
 */
package com.syrerex.igrill.pages.grillsetup;

import com.syrerex.igrill.chartdata.TemperatureValue2;
import com.syrerex.igrill.connection.ProbeType;

public interface GrillSetupListener {
    void openPresetPicker(TemperatureValue2 temperature, ProbeType type);

    void openPresetPickerForProbes(TemperatureValue2 tempProbe1, TemperatureValue2 tempProbe2);

    void createPreset(String presetName, String foodCategory, String foodSubCategory);
}
