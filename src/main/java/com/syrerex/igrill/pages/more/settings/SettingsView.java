/*
 * Contract through which SettingsPresenter pushes settings state into the screen. SettingsFragment
 * implements it with widget updates.
 */
package com.syrerex.igrill.pages.more.settings;

import com.syrerex.igrill.mvp.MvpView;

interface SettingsView extends MvpView {

    void showAccountItem();

    /**
     * Each button gets its own flag. The caller decides which one is checked.
     */
    void setTemperatureButtons(boolean fahrenheit, boolean celsius);

    void setKeepScreenOn(boolean keepScreenOn);

    void setAnalyticsCollection(boolean allowAnalyticsCollection);

    void setOtaBucketsVisible(boolean visible);

    void setOtaDevSelected(boolean otaDevSelected);
}
