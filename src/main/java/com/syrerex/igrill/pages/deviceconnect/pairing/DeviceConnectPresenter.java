/*
 * Adds page-selection and action-button callbacks to the base Presenter, typed to
 * DeviceConnectView.
 */
package com.syrerex.igrill.pages.deviceconnect.pairing;

import com.syrerex.igrill.mvp.Presenter;

public interface DeviceConnectPresenter extends Presenter<DeviceConnectView> {
    void onPageSelected(int position);

    void onActionClicked();
}
