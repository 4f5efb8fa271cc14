/*
 * Binds the generic Presenter type to ProbeSettingsView; it declares no members of its own.
 */
package com.syrerex.igrill.pages.probe.settings;

import com.syrerex.igrill.mvp.Presenter;

public interface ProbeSettingsPresenterContract extends Presenter<ProbeSettingsView> {
}
