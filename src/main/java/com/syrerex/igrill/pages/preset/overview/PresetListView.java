/*
 * The presenter's calls into the list screen: it replaces the items, opens a loaded preset,
 * switches edit mode and toggles the empty state.
 */
package com.syrerex.igrill.pages.preset.overview;

import com.syrerex.igrill.mvp.MvpView;
import com.syrerex.igrill.chartdata.GrillPreset;
import com.syrerex.igrill.pages.preset.overview.model.PresetOverviewItem;

import java.util.List;

interface PresetListView extends MvpView {
    void showPresets(List<PresetOverviewItem> items);
    void openPreset(GrillPreset preset);
    void setEditMode(boolean editModeEnabled);
    /**
     * True shows the empty-state group.
     */
    void setEmptyState(boolean visible);
}
