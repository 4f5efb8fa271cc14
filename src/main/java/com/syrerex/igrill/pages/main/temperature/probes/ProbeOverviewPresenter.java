/*
 * Drives the probe overview: on attach it wires four streams, all keyed by the device id set
 * beforehand. Cook sessions for the device, loaded whenever connectivity reports true, land in a
 * BehaviorSubject. A one-second ticker and that subject feed the polling manager, which pushes
 * probe lists to the view. Disconnect state and display mode also go to the view, and a tap is
 * routed by the current mode.
 */
package com.syrerex.igrill.pages.main.temperature.probes;

import com.syrerex.igrill.mvp.BasePresenter;
import com.syrerex.igrill.mvp.probe.GrillSession;
import com.syrerex.igrill.chartdata.CookSession;
import com.syrerex.igrill.connection.DisplayMode;
import com.syrerex.igrill.data.history.ListPresenter;
import com.syrerex.igrill.repository.CookSessionDataSource;
import com.syrerex.igrill.repository.DeviceRepository2;
import com.syrerex.igrill.repository.GaugeModeStore;
import com.syrerex.igrill.repository.MeasurementUnitManager;
import com.syrerex.igrill.utils.AmbientTemperatureRounder;

import rx.Observable;
import rx.Scheduler;
import rx.subjects.BehaviorSubject;

import timber.log.Timber;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.TimeUnit;

class ProbeOverviewPresenter extends BasePresenter<ProbeOverviewView> implements ProbeOverviewContract {
    CookSessionDataSource probeRepository;
    Scheduler scheduler;
    DeviceRepository2 temperatureService;
    ListPresenter pollingManager;
    GaugeModeStore displayModeStore;
    AmbientTemperatureRounder temperatureFormatter;
    MeasurementUnitManager probeSettingsRepository;
    protected String deviceId;
    /**
     * Starts with an empty map and keeps the latest sessions across detach and reattach, so every
     * new subscriber gets a map at once, empty until the first load.
     */
    private BehaviorSubject<Map<Integer, CookSession>> probesSubject = BehaviorSubject.create(Collections.emptyMap());

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    @Override
    public void detachView() {
        // Stops the polling pipeline, which, unlike the other streams, is not composed with
        // bindToLifecycle.
        pollingManager.unsubscribe();
        super.detachView();
    }

    @Override
    public void attachView(ProbeOverviewView view) {
        super.attachView(view);

        // Only true connectivity emissions pass the filter, and each one triggers a session load
        // whose result replaces the subject's value.
        temperatureService
                .isDeviceConnected(deviceId)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .filter(ProbeBooleanMapper.INSTANCE)
                .flatMap(b -> probeRepository
                        .getSessionsByDevice(deviceId))
                .observeOn(scheduler)
                .compose(bindToLifecycle())
                .subscribe(probesSubject::onNext, Timber::d);

        // one tick per second drives the refresh of the probe list
        Observable ticks = Observable.interval(0L, 1L, TimeUnit.SECONDS);

        // Ticks start at once because the initial delay is zero; the subject supplies the latest
        // sessions for this device.
        pollingManager.execute(
                ListPresenter.ListPresenterInput.create(deviceId, ticks, probesSubject),
                rx.observers.Subscribers.create(view::showProbes, Timber::d));

        // The view reference is bound at subscription, after super.attachView has stored it.
        this.temperatureService.isDisconnected(deviceId)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(scheduler)
                .compose(bindToLifecycle())
                .subscribe(getView()::onStateChanged, Timber::d);

        this.displayModeStore.observeMode()
                .observeOn(scheduler)
                .compose(bindToLifecycle())
                .subscribe(getView()::setDisplayMode, Timber::d);
    }

    public void onProbeSelected(GrillSession session) {
        // Reads the current mode once via first(): GAUGE opens the probe screen, and any other
        // mode shows the graph dialog.
        displayModeStore.observeMode()
                .first()
                .observeOn(scheduler)
                .compose(bindToLifecycle())
                .subscribe(displayMode -> {
                    if (displayMode == DisplayMode.GAUGE) {
                        getView().openProbe(session);
                    } else {
                        getView().showGraph(session);
                    }
                }, Timber::d);
    }

    /**
     * Identity function used by ProbeBooleanMapper.
     */
    static Boolean passThrough(Boolean it) {
        return it;
    }
}
