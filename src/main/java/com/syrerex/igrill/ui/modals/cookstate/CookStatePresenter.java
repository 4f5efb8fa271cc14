/*
 * Presenter for the cook-state sheet. The sheet sets the cook status and alert flag first;
 * attachView then requires the status and starts four things: a lookup of the probe's one-based
 * label and color, a status-message feed from cookStateMonitor, a one-second poll that asks
 * alarmController for a gauge session, and the alarm sound. detachView stops the alarm, cancels
 * the poll and unsubscribes both use cases. onProbeClicked opens the probe and acknowledges its
 * device.
 */
package com.syrerex.igrill.ui.modals.cookstate;

import com.syrerex.igrill.mvp.BasePresenter;
import com.syrerex.igrill.chartdata.CookStatus;
import com.syrerex.igrill.repository.DeviceRepository2;
import com.syrerex.igrill.repository.DeviceSettingsRepository;
import com.syrerex.igrill.usecases.GrillSpecificationPresenter;
import com.syrerex.igrill.data.history.DeviceListPresenter;
import com.syrerex.igrill.devices.IgrillDevice;
import com.syrerex.igrill.devices.Probe;

import rx.Observable;
import rx.Subscription;
import rx.observers.Subscribers;

import java.util.concurrent.TimeUnit;

import timber.log.Timber;

/**
 * Drives one sheet for a single cook status. Label, gauge polling, status and alarm all start in
 * attachView and are torn down in detachView.
 */
class CookStatePresenter extends BasePresenter<CookStateView> {

    DeviceListPresenter alarmController;
    GrillSpecificationPresenter cookStateMonitor;
    DeviceRepository2 cookStateRepository;
    DeviceSettingsRepository probeRepository;
    /**
     * Kept so that a restart of polling, or detachView, can cancel the running interval.
     */
    private Subscription pollSubscription;
    private boolean alertEnabled;

    /**
     * Set by setCookState before attachView; its device id and probe index key every lookup and
     * request here.
     */
    private CookStatus cookState;

    private void startGaugeUpdates() {
        // Status messages from cookStateMonitor go to showStatus, and errors are only logged;
        // getView() is evaluated once, when the method reference is built.
        cookStateMonitor.execute(cookState, Subscribers.create(getView()::showStatus, Timber::d));
    }

    // Refreshes the gauge once per second
    private void startPolling() {
        // Any earlier subscription gets the same unsubscribe() call as in detachView before the
        // field is replaced.
        if (pollSubscription != null) {
            pollSubscription.unsubscribe();
        }
        // interval(0, 1, SECONDS) fires at once and then every second, so the gauge gets its first
        // session right away. Ticks that arrive while the subscriber is still busy are dropped,
        // not queued.
        pollSubscription = Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .onBackpressureDrop()
                .compose(bindToLifecycle())
                .subscribe(tick -> {
                    // Each tick starts a new alarmController request for the same cook state, and
                    // its session goes to updateGauge.
                    alarmController.execute(cookState,
                            Subscribers.create(getView()::updateGauge, Timber::d));
                }, Timber::d);
    }

    private void loadProbeLabel() {

        // The device is looked up by id, then the probe at the stored index is taken from it and
        // its color fetched.
        cookStateRepository.getDeviceById(cookState.getDeviceId())
                .flatMapSingle(device -> {
                    final int index = cookState.getProbeIndex();
                    // The label is one-based: probe index 0 is shown as "1", index 2 as "3".
                    String probeIndex = Integer.toString(index + 1);

                    Probe probe = device.getProbe(index);
                    // Pairs the label with the probe's color so that both reach the view in one
                    // call.
                    return probeRepository.getProbeColor(probe).map(settings -> f.a.Pair.of(probeIndex, settings));
                })
                .subscribe(pair -> {
                    getView().showProbeLabel(pair.first(), pair.second());
                }, Timber::d);
    }

    private void updateAlarmState() {
        // Plays the alert sound when alertEnabled is true and the update sound otherwise.
        getView().playAlarm(alertEnabled);
    }

    void setCookState(CookStatus cookState) {
        this.cookState = cookState;
    }

    @Override
    public void detachView() {
        getView().stopAlarm();
        if (pollSubscription != null) {
            pollSubscription.unsubscribe();
            // Nulling the field keeps a later startPolling from unsubscribing the same
            // subscription again.
            pollSubscription = null;
        }
        alarmController.unsubscribe();
        cookStateMonitor.unsubscribe();
        super.detachView();
    }

    void onProbeClicked() {
        // Navigation happens first; the device acknowledgement below runs as a separate
        // subscription, and its errors are logged at error level.
        getView().openProbe(cookState.getDeviceId(),
                cookState.getProbeIndex());


        cookStateRepository.getDeviceById(cookState.getDeviceId())
                .subscribe(IgrillDevice::acknowledge, Timber::e);
    }

    boolean isSameCookState(CookStatus cookStatus) {
        // True only when the device ids are equal by equals and the probe indexes match. cookState
        // must be set, and a status with a null device id throws NullPointerException.
        return cookStatus.getDeviceId().equals(cookState.getDeviceId()) && cookState.getProbeIndex() == cookStatus.getProbeIndex();
    }

    void setAlert(boolean isAlert) {
        alertEnabled = isAlert;
    }

    @Override
    public void attachView(CookStateView view) {
        // The view is attached first because each step below calls getView().
        super.attachView(view);

        if (cookState == null) {
            // A sheet created without setCookState fails here, after the view is already attached.
            throw new IllegalStateException("CookState hasn't been set yet.");
        }

        loadProbeLabel();
        startGaugeUpdates();
        startPolling();
        updateAlarmState();
    }
}
