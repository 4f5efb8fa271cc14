/*
 * Callbacks a preset fragment sends its host: selection goes through the presenter, while
 * confirmation returns immediately.
 */
package com.syrerex.igrill.pages.preset;

import com.syrerex.igrill.ui.dialogs.TitledDialog;
import com.syrerex.igrill.chartdata.GrillPreset;

public interface PresetListener extends TitledDialog {
    void selectPreset(GrillPreset preset);
    void confirmPreset(GrillPreset preset);
}
