/*
 * Operations the firmware update activity calls on its presenter, starting with the device id it
 * must supply.
 */
package com.syrerex.igrill.pages.firmwareupdate;

import com.syrerex.igrill.mvp.Presenter;

public interface FirmwareUpdatePresenterContract extends Presenter<FirmwareUpdateView2> {
    void setDeviceId(String deviceId);

    void retry();

    void cancel();

    void observeState();
}
