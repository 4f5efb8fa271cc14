/*
 * Calls PresetPresenter makes on its screen, which PresetActivity implements by swapping
 * fragments, toggling the edit button, opening a probe or returning a result.
 */
package com.syrerex.igrill.pages.preset;

import com.syrerex.igrill.mvp.MvpView;
import com.syrerex.igrill.chartdata.CookPlan;
import com.syrerex.igrill.chartdata.GrillPreset;

interface PresetView extends MvpView {
    void setEditButtonVisible(boolean visible);
    void showPresetList();
    void openProbe(String deviceId, int probeIndex);
    void showProbeSelection(CookPlan cookPlan);
    void showAddPreset();
    void returnPreset(GrillPreset grillPreset);
}
