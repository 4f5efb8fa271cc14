/*
 * Fills every injected field of the pulse presenter: the seven it inherits, set exactly as the
 * base presenter's injector sets them, plus temperatureFormatter2. formatterProvider is read
 * twice, once for temperatureFormatter and once for temperatureFormatter2, and the ambient
 * temperature stream uses the second.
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

public final class PulseProbeOverviewPresenter_MembersInjector implements MembersInjector<PulseProbeOverviewPresenter> {
    /**
     * Each provider is consulted on every injectMembers call.
     */
    private final Provider<CookSessionDataSource> probeRepositoryProvider;

    private final Provider<Scheduler> schedulerProvider;

    private final Provider<DeviceRepository2> temperatureServiceProvider;

    private final Provider<ListPresenter> pollingManagerProvider;

    private final Provider<GaugeModeStore> displayModeStoreProvider;

    /**
     * Serves both formatter fields, with a separate get() for each.
     */
    private final Provider<AmbientTemperatureRounder> formatterProvider;

    private final Provider<MeasurementUnitManager> probeSettingsProvider;

    /**
     * Only stores the providers; nothing is fetched until injection.
     */
    public PulseProbeOverviewPresenter_MembersInjector(Provider<CookSessionDataSource> probeRepositoryProvider, Provider<Scheduler> schedulerProvider, Provider<DeviceRepository2> temperatureServiceProvider, Provider<ListPresenter> pollingManagerProvider, Provider<GaugeModeStore> displayModeStoreProvider, Provider<AmbientTemperatureRounder> formatterProvider, Provider<MeasurementUnitManager> probeSettingsProvider) {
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
    public static MembersInjector<PulseProbeOverviewPresenter> create(
            Provider<CookSessionDataSource> probeRepositoryProvider,
            Provider<Scheduler> schedulerProvider,
            Provider<DeviceRepository2> temperatureServiceProvider,
            Provider<ListPresenter> pollingManagerProvider,
            Provider<GaugeModeStore> displayModeStoreProvider,
            Provider<AmbientTemperatureRounder> formatterProvider,
            Provider<MeasurementUnitManager> probeSettingsProvider) {
        return new PulseProbeOverviewPresenter_MembersInjector(probeRepositoryProvider, schedulerProvider, temperatureServiceProvider, pollingManagerProvider, displayModeStoreProvider, formatterProvider, probeSettingsProvider);
    }

    @Override
    public void injectMembers(PulseProbeOverviewPresenter instance) {
        // A null target fails before any provider is consulted.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The inherited fields come first, in the same order as the base injector.
        instance.probeRepository = probeRepositoryProvider.get();
        // scheduler is where the ambient temperature is delivered, like the base streams.
        instance.scheduler = schedulerProvider.get();
        // temperatureService also supplies the device for the ambient temperature lookup.
        instance.temperatureService = temperatureServiceProvider.get();
        // pollingManager is unsubscribed in the inherited detachView.
        instance.pollingManager = pollingManagerProvider.get();
        instance.displayModeStore = displayModeStoreProvider.get();
        instance.temperatureFormatter = formatterProvider.get();
        instance.probeSettingsRepository = probeSettingsProvider.get();
        // Read by subscribeAmbientTemperature, which runs in attachView after the base streams, so
        // it must be set before the view attaches.
        instance.temperatureFormatter2 = formatterProvider.get();
    }
}
