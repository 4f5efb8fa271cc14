/*
 * Fills the seven injected fields of ProbeOverviewPresenter, one provider per field, in
 * declaration order. They must be in place before attachView, which uses the repositories,
 * scheduler, polling manager and mode store, and before detachView, which unsubscribes the polling
 * manager.
 */
package com.syrerex.igrill.pages.main.temperature.probes;

import com.syrerex.igrill.data.history.ListPresenter;
import com.syrerex.igrill.repository.CookSessionDataSource;
import com.syrerex.igrill.repository.DeviceRepository2;
import com.syrerex.igrill.repository.GaugeModeStore;
import com.syrerex.igrill.repository.MeasurementUnitManager;
import com.syrerex.igrill.utils.AmbientTemperatureRounder;

import dagger.MembersInjector;

import rx.Scheduler;

import javax.inject.Provider;

public final class ProbeOverviewPresenter_MembersInjector implements MembersInjector<ProbeOverviewPresenter> {
    /**
     * Each provider is consulted on every injectMembers call, not at construction.
     */
    private final Provider<CookSessionDataSource> probeRepositoryProvider;

    private final Provider<Scheduler> schedulerProvider;

    private final Provider<DeviceRepository2> temperatureServiceProvider;

    private final Provider<ListPresenter> pollingManagerProvider;

    private final Provider<GaugeModeStore> displayModeStoreProvider;

    /**
     * Supplies the temperatureFormatter field.
     */
    private final Provider<AmbientTemperatureRounder> formatterProvider;

    private final Provider<MeasurementUnitManager> probeSettingsProvider;

    /**
     * Only stores the providers; injectMembers does the fetching.
     */
    public ProbeOverviewPresenter_MembersInjector(Provider<CookSessionDataSource> probeRepositoryProvider, Provider<Scheduler> schedulerProvider, Provider<DeviceRepository2> temperatureServiceProvider, Provider<ListPresenter> pollingManagerProvider, Provider<GaugeModeStore> displayModeStoreProvider, Provider<AmbientTemperatureRounder> formatterProvider, Provider<MeasurementUnitManager> probeSettingsProvider) {
        this.probeRepositoryProvider = probeRepositoryProvider;
        this.schedulerProvider = schedulerProvider;
        this.temperatureServiceProvider = temperatureServiceProvider;
        this.pollingManagerProvider = pollingManagerProvider;
        this.displayModeStoreProvider = displayModeStoreProvider;
        this.formatterProvider = formatterProvider;
        this.probeSettingsProvider = probeSettingsProvider;
    }

    /**
     * Static entry point that builds an injector over the seven providers.
     */
    public static MembersInjector<ProbeOverviewPresenter> create(
            Provider<CookSessionDataSource> probeRepositoryProvider,
            Provider<Scheduler> schedulerProvider,
            Provider<DeviceRepository2> temperatureServiceProvider,
            Provider<ListPresenter> pollingManagerProvider,
            Provider<GaugeModeStore> displayModeStoreProvider,
            Provider<AmbientTemperatureRounder> formatterProvider,
            Provider<MeasurementUnitManager> probeSettingsProvider) {
        return new ProbeOverviewPresenter_MembersInjector(probeRepositoryProvider, schedulerProvider, temperatureServiceProvider, pollingManagerProvider, displayModeStoreProvider, formatterProvider, probeSettingsProvider);
    }

    @Override
    public void injectMembers(ProbeOverviewPresenter instance) {
        // A null target fails before any provider is consulted.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // probeRepository loads sessions by device once connectivity reports true.
        instance.probeRepository = probeRepositoryProvider.get();
        // scheduler is where attachView and onProbeSelected deliver results to the view.
        instance.scheduler = schedulerProvider.get();
        // temperatureService supplies the connected and disconnected state streams.
        instance.temperatureService = temperatureServiceProvider.get();
        // pollingManager runs the per-second list refresh.
        instance.pollingManager = pollingManagerProvider.get();
        // displayModeStore feeds both the adapter's mode and the routing of taps.
        instance.displayModeStore = displayModeStoreProvider.get();
        instance.temperatureFormatter = formatterProvider.get();
        instance.probeSettingsRepository = probeSettingsProvider.get();
    }
}
