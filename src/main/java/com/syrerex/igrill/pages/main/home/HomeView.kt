/*
 * Callbacks the home presenter uses to switch content and show or dismiss firmware prompts.
 */
package com.syrerex.igrill.pages.main.home

import com.syrerex.igrill.mvp.MvpView

interface HomeView : MvpView {
    fun showHomeContent(havePulse: Boolean)
    fun showBluetoothContent()
    fun showFirmwareUpdate(deviceId: String, name: String)

    fun dismissFirmwareUpdate()
}
