/*
 * Drives the probe screen. setProbe stores the device id and probe index, and attachView then uses
 * them to choose between showing the probe detail and dismissing, while streaming connection state
 * to the view. The activity triggers alarm acknowledgement and cook clearing. Clearing runs either
 * at once or after the confirmation sheet, depending on the account setting. setProbe must be
 * called before attachView.
 */
package com.syrerex.igrill.pages.probe;

import com.syrerex.igrill.mvp.BasePresenter;
import com.syrerex.igrill.devices.IgrillDevice;
import com.syrerex.igrill.chartdata.DonenessSummary;
import com.syrerex.igrill.repository.AccountRepository;
import com.syrerex.igrill.repository.DeviceRepository2;
import com.syrerex.igrill.repository.ProbeHistoryRepository;
import com.syrerex.igrill.usecases.PresetLoadTask;
import com.syrerex.igrill.utils.RxTransformers;

import rx.Scheduler;
import rx.functions.Action1;
import rx.observers.Subscribers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

class ProbePresenter2 extends BasePresenter<ProbeNavigator> {

    DeviceRepository2 deviceRepository;

    AccountRepository cookSession;

    PresetLoadTask probeUseCase;

    ProbeHistoryRepository cookStore;

    Scheduler uiScheduler;

    private String deviceId;
    private int probeIndex;

    void setProbe(String deviceId, int probeIndex) {
        this.deviceId = deviceId;
        this.probeIndex = probeIndex;
    }

    @Override
    public void attachView(ProbeNavigator view) {
        super.attachView(view);

        // isEmpty emits true when the device lookup completes without emitting a device, so an
        // unknown id closes the screen and a found one shows the detail fragment. The lookup runs
        // on the io scheduler, and the result is delivered on uiScheduler before it touches the
        // view.
        deviceRepository.getDeviceById(deviceId)
                .isEmpty()
                .subscribeOn(Schedulers.io())
                .observeOn(uiScheduler)
                .compose(bindToLifecycle())
                .subscribe(disconnected -> {
                    if (!disconnected) {
                        getView().showProbeDetail(deviceId, probeIndex);
                    } else {
                        // the device is not connected, so close this screen
                        Timber.i("device %s is not connected, closing this view immediately", deviceId);
                        getView().dismiss();
                    }
                });

        // Each emitted flag goes to onStateChanged. Errors are only logged at debug level.
        deviceRepository.isDisconnected(deviceId)
                .subscribeOn(Schedulers.io())
                .observeOn(uiScheduler)
                .compose(RxTransformers.logSingle("device dropped connection: %b"))
                .compose(bindToLifecycle())
                .subscribe(getView()::onStateChanged, (Action1<Throwable>) Timber::d);
    }

    @Override
    public void detachView() {
        // Cancelled before the view is released, because the clear callback in clearCook
        // calls into the view.
        probeUseCase.unsubscribe();
        super.detachView();
    }

    // region Acknowledge Alarm

    void acknowledgeAlarm(boolean acknowledgeAlarm) {
        // False is what intents without the alarm extra produce, and it does nothing.
        if (!acknowledgeAlarm) {
            return;
        }

        // Acknowledges each device the lookup emits and logs any error.
        deviceRepository.getDeviceById(deviceId).subscribe(
                (Action1<IgrillDevice>) IgrillDevice::acknowledge,
                (Action1<Throwable>) Timber::e);
    }

    // endregion

    // region Clear Cook

    void onClearClicked() {
        // When the modal is due, clearing waits for onClearCookConfirmed from the sheet. Otherwise
        // it starts immediately.
        if (cookSession.shouldShowClearCookModal()) {
            getView().showClearCookDialog();
        } else {
            clearCook();
        }
    }

    void onClearCookConfirmed(boolean neverShowAgain) {
        // The checkbox choice is saved before clearing, so it holds even if the clear fails.
        cookSession.setNeverShowClearCookModal(neverShowAgain);
        clearCook();
    }

    private void clearCook() {
        final DonenessSummary data = DonenessSummary.create(deviceId, probeIndex);
        // On each success value, the stored entries for the same summary are deleted and the view
        // pops its back stack. Failures are logged at debug level and leave the entries in place.
        probeUseCase.execute(data, Subscribers.create(
                ignored -> {
                    cookStore.deleteEntries(data);
                    getView().popBackStack();
                },
                Timber::d
        ));
    }

    // endregion
}
