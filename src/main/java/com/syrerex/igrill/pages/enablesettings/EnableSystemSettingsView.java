/*
 * Callbacks the presenter drives. The boolean means "show the group", which the presenter sets to
 * true when the matching service needs enabling.
 */
package com.syrerex.igrill.pages.enablesettings;

import com.syrerex.igrill.mvp.ErrorView;
import com.syrerex.igrill.mvp.MvpView;

interface EnableSystemSettingsView extends MvpView, ErrorView {
    void setBluetoothViewsVisible(boolean bluetoothAvailable);

    void setLocationViewsVisible(boolean locationAvailable);
}
