package com.syrerex.igrill.pages.main.home

import com.syrerex.igrill.mvp.BasePresenter
import com.syrerex.igrill.repository.AccountRepository
import com.syrerex.igrill.repository.AnalyticsTracker
import com.syrerex.igrill.repository.DeviceRepository2
import com.syrerex.igrill.repository.KnownDeviceCache
import com.syrerex.igrill.repository.RateMePromptTracker
import com.syrerex.igrill.repository.StringFormatter
import com.syrerex.igrill.usecases.FirmwareUpdateCheck
import com.syrerex.igrill.usecases.RatePromptInteractor
import com.syrerex.igrill.utils.DeviceNameProvider
import rx.Observable
import rx.Scheduler
import rx.functions.Action1
import rx.functions.Func2
import rx.observers.Subscribers
import timber.log.Timber

/**
 * The home screen's presenter. With no device connected the home screen offers to find devices;
 * with one connected it shows the Pulse or iGrill content, depending on whether a Pulse is among
 * the known devices, and offers a firmware update when FirmwareUpdateCheck finds one.
 */
class HomePresenter(
    private val devicesRepository: DeviceRepository2,
    private val deviceNameProvider: DeviceNameProvider,
    private val knownDeviceCache: KnownDeviceCache,
    private val stringFormatter: StringFormatter,
    private val rateMePromptTracker: RateMePromptTracker,
    private val accountRepository: AccountRepository,
    private val analyticsTracker: AnalyticsTracker,
    private val firmwareUpdateCheck: FirmwareUpdateCheck,
    private val ratePromptInteractor: RatePromptInteractor,
    private val uiScheduler: Scheduler
) : BasePresenter<HomeView>() {

    override fun attachView(view: HomeView) {
        super.attachView(view)
        observeBluetoothState()
        checkFirmwareUpdate()
    }

    override fun detachView() {
        firmwareUpdateCheck.unsubscribe()
        super.detachView()
    }

    private fun observeBluetoothState() {
        Observable.combineLatest(
            devicesRepository.getConnectedDevices().map { it.isNotEmpty() },
            knownDeviceCache.getSortedDevices().map { devices -> devices.any { it.type.isPulse } },
            Func2<Boolean, Boolean, BluetoothState> { connected, pulse -> BluetoothState(connected, pulse) })
            .distinctUntilChanged()
            .observeOn(uiScheduler)
            .compose(bindToLifecycle())
            .subscribe(Action1<BluetoothState> { showBluetoothState(it) }, Action1<Throwable> { Timber.e(it) })
    }

    private fun showBluetoothState(state: BluetoothState) {
        Timber.d("bluetooth state: %s", state)
        if (state.haveDevicesConnected) {
            view.showHomeContent(state.havePulse)
        } else {
            // The firmware prompt belongs to a connected device.
            view.dismissFirmwareUpdate()
            view.showBluetoothContent()
        }
    }

    /**
     * FirmwareUpdateCheck emits the id of the device to offer an update for, at most once.
     */
    private fun checkFirmwareUpdate() {
        firmwareUpdateCheck.execute(null, Subscribers.create(
            Action1<String> { deviceId ->
                deviceNameProvider.getDeviceNameWithFallback(deviceId)
                    .observeOn(uiScheduler)
                    .subscribe(Action1<String> { name -> view?.showFirmwareUpdate(deviceId, name) },
                        Action1<Throwable> { Timber.e(it) })
            },
            Action1<Throwable> { Timber.e(it, "Unable to check for firmware updates") }))
    }
}
