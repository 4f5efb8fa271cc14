/*
 * Commands the pairing presenter can give its screen: scanning state, the device list, action
 * button state, hint visibility, the help pulse, the scan animation, permission and Bluetooth
 * messages, and dismissal.
 */
package com.syrerex.igrill.pages.deviceconnect.pairing;

import com.syrerex.igrill.mvp.MvpView;

import java.util.List;

public interface DeviceConnectView extends MvpView {
    void setScanning(boolean scanning);

    void updateDevices(List<DeviceItem> devices);

    void setDeviceState(DeviceState state);

    void startScanCircleAnimation();

    void showLocationPermissionDialog();

    void showBluetoothUnavailable();

    void showBluetoothScanError();

    void dismiss();

    void setCannotSeeDeviceVisible(boolean cannotSeeDeviceVisible);

    void showRefreshButton();

    void setCannotPairDeviceVisible(boolean cannotPairDeviceVisible);

    void pulseHelpButton();
}
