/*
 * Screen operations that TemperaturePresenter drives to show a chosen temperature and toggle its
 * buttons.
 */
package com.syrerex.igrill.pages.grillsetup.temperature

import com.syrerex.igrill.mvp.MvpView

interface TemperatureView : MvpView {
    
    fun enableAddPreset()

    fun enableStartButton()

    fun disableAddPreset()

    fun showTemperature(temperature: Float)
}
