/*
 * Lets the fragment drive the activity's edit controls.
 */
package com.syrerex.igrill.pages.preset.overview;

public interface PresetListHost {
    void setEditModeEnabled(boolean editModeEnabled);
    void setEditAvailable(boolean editAvailable);
}
