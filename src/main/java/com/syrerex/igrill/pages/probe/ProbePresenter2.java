package com.syrerex.igrill.pages.probe;

import com.syrerex.igrill.mvp.BasePresenter;
import com.syrerex.igrill.devices.IgrillDevice;
import com.syrerex.igrill.chartdata.DonenessSummary;
import com.syrerex.igrill.repository.AccountRepository;
import com.syrerex.igrill.repository.DeviceRepository2;
import com.syrerex.igrill.repository.ProbeHistoryRepository;
import com.syrerex.igrill.usecases.PresetLoadTask;
import com.syrerex.igrill.utils.RxTransformers;

import g.i;
import g.o.b_2;
import g.r.f_2;
import g.t.a_2;

import timber.log.Timber;

/**
 * Presenter for ProbeActivity. It opens or closes the screen based on the device and handles alarm
 * acknowledgement and clearing a cook.
 */
class ProbePresenter2 extends BasePresenter<ProbeNavigator> {

    DeviceRepository2 deviceRepository;

    AccountRepository cookSession;

    PresetLoadTask probeUseCase;

    ProbeHistoryRepository cookStore;

    i uiScheduler;

    private String deviceId;
    private int probeIndex;

    /**
     * Must be called before attachView, which reads deviceId and probeIndex right away.
     */
    void setProbe(String deviceId, int probeIndex) {
        this.deviceId = deviceId;
        this.probeIndex = probeIndex;
    }

    @Override
    public void attachView(ProbeNavigator view) {
        super.attachView(view);

        deviceRepository.getDeviceById(deviceId)
                .j()
                .b(a_2.e())
                .a(uiScheduler)
                .a(bindToLifecycle())
                .d(disconnected -> {
                    // A false emission opens the probe detail view; any other value closes the
                    // screen.
                    if (!disconnected) {
                        getView2().showProbeDetail(deviceId, probeIndex);
                    } else {
                        // the device is not connected, so close this screen
                        Timber.c("device %s is not connected, closing this view immediately", deviceId);
                        getView2().dismiss();
                    }
                });

        // Forwards each connection state to the view. Errors are only logged and leave the screen
        // as it is.
        deviceRepository.isConnected(deviceId)
                .b(a_2.e())
                .a(uiScheduler)
                .a(RxTransformers.logSingle("device dropped connection: %b"))
                .a(bindToLifecycle())
                .a(getView2()::onStateChanged, (b_2<Throwable>) Timber::a);
    }

    @Override
    public void detachView2() {
        // Cancelled before the view is released, because the clear callback in fetchProbeData
        // calls into the view.
        probeUseCase.cancel();
        super.detachView2();
    }

    // region Acknowledge Alarm

    void acknowledgeAlarm(boolean acknowledgeAlarm) {
        // false is a no-op: only an explicit request acknowledges the device alarm.
        if (!acknowledgeAlarm) {
            return;
        }

        deviceRepository.getDeviceById(deviceId).a(
                (b_2<IgrillDevice>) IgrillDevice::acknowledge,
                (b_2<Throwable>) Timber::b);
    }

    // endregion

    // region Clear Cook

    void onClearClicked() {
        // Either asks the user first or clears right away, depending on the saved modal
        // preference.
        if (cookSession.shouldShowClearCookModal()) {
            getView2().showClearCookDialog();
        } else {
            fetchProbeData();
        }
    }

    void setCookActive(boolean neverShow) {
        // The checkbox choice is stored before clearing, so it applies to the next clear as well.
        cookSession.setNeverShowClearCookModal(neverShow);
        fetchProbeData();
    }

    private void fetchProbeData() {
        final DonenessSummary data = DonenessSummary.create(deviceId, probeIndex);
        probeUseCase.execute(data, f_2.a(
                ignored -> {
                    // The stored entries for this probe are deleted only after the task succeeds,
                    // and the view pops back afterwards. On error it is only logged.
                    cookStore.deleteEntries(data);
                    getView2().popBackStack();
                },
                Timber::a
        ));
    }

    // endregion
}
