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

import g.f_2;
import g.i;
import g.v.a_2;

import timber.log.Timber;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Drives the overview for one device. setDeviceId must run before attachView3, because every
 * stream here reads deviceId.
 */
class ProbeOverviewPresenter extends BasePresenter<ProbeOverviewView> implements ProbeOverviewContract {
    CookSessionDataSource probeRepository;
    i scheduler;
    DeviceRepository2 temperatureService;
    ListPresenter pollingManager;
    GaugeModeStore deviceRepository;
    AmbientTemperatureRounder temperatureFormatter;
    MeasurementUnitManager probeSettingsRepository;
    protected String deviceId;
    /**
     * Latest session map for the device, starting empty. The session lookup and the polling input
     * share it.
     */
    private a_2<Map<Integer, CookSession>> probesSubject = a_2.g(Collections.emptyMap());

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    @Override
    public void detachView2() {
        // Polling is stopped before the base presenter detaches.
        pollingManager.unsubscribe();
        super.detachView2();
    }

    @Override
    public void attachView3(ProbeOverviewView view) {
        super.attachView3(view);

        // Sessions found for the device are passed on into probesSubject.
        temperatureService
                .isDeviceNameKnown(deviceId)
                .b(g.t.a_2.e())
                .d(ProbeBooleanMapper.INSTANCE)
                .e(b -> probeRepository
                        .getSessionsByDevice(deviceId))
                .a(scheduler)
                .a(bindToLifecycle())
                .a(probesSubject::a, Timber::a);

        // one tick per second drives the refresh of the probe list
        f_2 ticks = f_2.a(0L, 1L, TimeUnit.SECONDS);

        // Polling combines the device id, the ticks and the session map, and delivers its result
        // to view::showProbes.
        pollingManager.execute(
                ListPresenter.ListPresenterInput.create(deviceId, ticks, probesSubject),
                g.r.f_2.a(view::showProbes, Timber::a));

        // Connection state is forwarded to the view, which reports it to the parent page.
        this.temperatureService.isConnected(deviceId)
                .b(g.t.a_2.e())
                .a(scheduler)
                .a(bindToLifecycle())
                .a(getView2()::onStateChanged, Timber::a);

        // Each mode emission switches the adapter between gauge and graph items.
        this.deviceRepository.observeMode()
                .a(scheduler)
                .a(bindToLifecycle())
                .a(getView2()::setDisplayMode, Timber::a);
    }

    /**
     * A click opens the probe screen in GAUGE mode. In any other mode it shows the graph dialog.
     */
    public void onProbeSelected(GrillSession session) {
        deviceRepository.observeMode()
                .h()
                .a(scheduler)
                .a(bindToLifecycle())
                .a(displayMode -> {
                    if (displayMode == DisplayMode.GAUGE) {
                        getView2().openProbe(session);
                    } else {
                        getView2().showGraph(session);
                    }
                }, Timber::a);
    }

    /**
     * Identity function, used by ProbeBooleanMapper.
     */
    static Boolean passThrough(Boolean it) {
        return it;
    }
}
