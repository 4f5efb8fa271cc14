/*
 * Fills a presenter's package-private dependency fields, with one provider per dependency. Each
 * injectMembers call asks every provider again, so whether instances are shared depends on how the
 * providers are bound. No presenter method runs during injection, which is why the presenter must
 * not use these fields before attachView.
 */
package com.syrerex.igrill.pages.deviceconnect.pairing;

import app.bus.Client;

import com.syrerex.igrill.devices.ConnectionManager;
import com.syrerex.igrill.devices.DeviceScanner;
import com.syrerex.igrill.documentation.AnalyticsTracker;
import com.syrerex.igrill.utils.DeviceNameProvider;

import dagger.MembersInjector;

import rx.Scheduler;

import javax.inject.Provider;

public final class DeviceConnectPresenterInjector implements MembersInjector<DeviceConnectPresenter2> {

    /**
     * Providers are held rather than their values, so each injection gets values at call time.
     */
    private final Provider<DeviceScanner> scannerProvider;
    private final Provider<Client> busProvider;
    private final Provider<ConnectionManager> connectionManagerProvider;
    private final Provider<Scheduler> schedulerProvider;
    private final Provider<DeviceNameProvider> nameProviderProvider;
    private final Provider<PairingSuggestions> suggestionsProvider;
    private final Provider<AnalyticsTracker> analyticsProvider;

    /**
     * The arguments are stored as given; the constructor fetches nothing.
     */
    public DeviceConnectPresenterInjector(Provider<DeviceScanner> scannerProvider,
                                          Provider<Client> busProvider,
                                          Provider<ConnectionManager> connectionManagerProvider,
                                          Provider<Scheduler> schedulerProvider,
                                          Provider<DeviceNameProvider> nameProviderProvider,
                                          Provider<PairingSuggestions> suggestionsProvider,
                                          Provider<AnalyticsTracker> analyticsProvider) {

        this.scannerProvider = scannerProvider;

        this.busProvider = busProvider;

        this.connectionManagerProvider = connectionManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.nameProviderProvider = nameProviderProvider;
        this.suggestionsProvider = suggestionsProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public void injectMembers(DeviceConnectPresenter2 instance) {
        // A null target is rejected before any provider is called, so nothing is fetched for it.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        // All seven fields are assigned. hintProvider gets the PairingSuggestions and
        // connectedDevices gets the ConnectionManager, whose field names differ from their
        // providers.
        instance.scanner = scannerProvider.get();
        instance.bus = busProvider.get();
        instance.connectedDevices = connectionManagerProvider.get();
        instance.scheduler = schedulerProvider.get();
        instance.nameProvider = nameProviderProvider.get();
        instance.hintProvider = suggestionsProvider.get();
        instance.analytics = analyticsProvider.get();
    }

    /**
     * Static entry point equal to the constructor, with the same argument order.
     */
    public static MembersInjector<DeviceConnectPresenter2> create(Provider<DeviceScanner> scannerProvider,
                                                                  Provider<Client> busProvider,
                                                                  Provider<ConnectionManager> connectionManagerProvider,
                                                                  Provider<Scheduler> schedulerProvider,
                                                                  Provider<DeviceNameProvider> nameProviderProvider,
                                                                  Provider<PairingSuggestions> suggestionsProvider,
                                                                  Provider<AnalyticsTracker> analyticsProvider) {
        return new DeviceConnectPresenterInjector(scannerProvider, busProvider, connectionManagerProvider,
                schedulerProvider, nameProviderProvider, suggestionsProvider, analyticsProvider);
    }
}
