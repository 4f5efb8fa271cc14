/*
 * The display operations that DevicesOverviewPresenter calls on the devices overview, implemented
 * by DevicesOverviewFragment. ToggleListener adds onToggled, which the presenter feeds from its
 * keep-screen-on use case.
 */
package com.syrerex.igrill.pages.main.temperature;

import com.syrerex.igrill.base.ToggleListener;
import com.syrerex.igrill.mvp.MvpView;
import com.syrerex.igrill.connection.DisplayMode;

import java.util.List;

public interface DevicesOverviewView
		extends MvpView, ToggleListener {

	void showEnableSystemSettings(boolean show);

	void setEmptyViewsVisible(boolean visible);

	void setViewMode(DisplayMode displayMode);

	void setDevices(List<DeviceViewModel> devices);

	void setPagerPage(int page);

	void openDeviceSettings(String deviceId);

	void setTitle(String title);

	void setDeviceControlsVisible(boolean visible);

}
