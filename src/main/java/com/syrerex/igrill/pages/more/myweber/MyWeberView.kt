/*
 * Defines the calls MyWeberPresenter makes on its screen. The set* and show/hide methods change
 * visibility, text and data, and the open* methods start navigation. The fragment implements the
 * interface by mapping each call onto one view or one intent.
 */
package com.syrerex.igrill.pages.more.myweber

import com.syrerex.igrill.mvp.MvpView

interface MyWeberView : MvpView {
    fun setLoginButtonVisible(isVisible: Boolean)
    fun setGreeting(greeting: String)
    fun showGreeting()
    fun hideGreeting()
    /**
     * The fragment maps index 0 and 1 to separate spice groups and hides both for other values.
     */
    fun showSpiceGroup(spiceIndex: Int)
    fun setMyDevicesHeader(hasDevices: Boolean)
    fun setDevices(devices: List<DeviceViewModel>)
    fun setMyDevicesVisible(isVisible: Boolean)
    fun setNoDevicesVisible(isVisible: Boolean)
    fun setNoGrillSessionsVisible(isVisible: Boolean)
    fun showGreetingProgress()
    fun hideGreetingProgress()
    fun showLastSession(model: GrillSessionViewModel)
    fun setLastGrillSessionVisible(isVisible: Boolean)
    fun setIndicatorVisible(isVisible: Boolean)
    fun setLastSessionLoading(isLoading: Boolean)
    fun setStartGrillingEnabled(isEnabled: Boolean)
    fun openDeviceConnect()
    fun openDeviceSettings(deviceId: String)
    fun openGrillSetup(forPulse: Boolean)
    fun openGrillSessions()
    fun openGrillSessionDetails(sessionId: String)
}
