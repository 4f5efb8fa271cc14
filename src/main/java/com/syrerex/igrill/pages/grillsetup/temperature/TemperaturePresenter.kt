/*
 * Presenter for choosing a temperature: it enables the start button once a temperature is set and
 * ties the add-preset action to network connectivity. Connectivity arrives asynchronously from
 * NetworkConnectedUseCase after attachView and is cached in connected. Add-preset is enabled only
 * when a temperature has been adjusted and the device is connected, whichever of the two happens
 * last; detachView stops the connectivity updates.
 */
package com.syrerex.igrill.pages.grillsetup.temperature

import com.syrerex.igrill.usecases.NetworkConnectedUseCase
import com.syrerex.igrill.mvp.BasePresenter
import rx.functions.Action1
import rx.observers.Subscribers
import timber.log.Timber

class TemperaturePresenter(private val checkIsNetworkConnectedUseCase: NetworkConnectedUseCase) :
    BasePresenter<TemperatureView>() {

    private var connected = false
    private var temperatureAdjusted = false
    
    override fun attachView(view: TemperatureView) {
        super.attachView(view)
        checkIsNetworkConnectedUseCase.execute(
            null,
            Subscribers.create(
                Action1<Boolean> { _isConnected ->
                    connected = _isConnected
                    // Before any temperature is set, a connectivity change only updates the cached
                    // flag and leaves the view untouched.
                    if (temperatureAdjusted) {
                        if (connected) {
                            view.enableAddPreset()
                        } else {
                            view.disableAddPreset()
                        }
                    }
                },
                Action1<Throwable>(Timber::e)
            )
        )
    }

    override fun detachView() {
        checkIsNetworkConnectedUseCase.unsubscribe()
        super.detachView()
    }

    fun setTemperature(temperature: Float) {
        temperatureAdjusted = true
        view.showTemperature(temperature)
        view.enableStartButton()
        if (connected) {
            view.enableAddPreset()
        }
    }
}
