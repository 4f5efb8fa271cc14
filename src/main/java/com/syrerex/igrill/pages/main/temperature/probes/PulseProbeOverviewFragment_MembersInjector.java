/*
 * Fills the pulse fragment's fields: the five that the base fragment declares, from the same kinds
 * of providers as its injector, plus presenter2. Both presenter and presenter2 are set, and the
 * fragment's constructor later copies presenter2 over presenter.
 */
package com.syrerex.igrill.pages.main.temperature.probes;

import com.syrerex.igrill.documentation.AnalyticsTracker;
import com.syrerex.igrill.base.injection.FragmentMembersInjector;
import com.syrerex.igrill.repository.MeasurementUnitManager;
import com.syrerex.igrill.ui.views.TemperatureChartRenderer;
import com.syrerex.igrill.utils.MeasurementUnitHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PulseProbeOverviewFragment_MembersInjector implements MembersInjector<PulseProbeOverviewFragment> {
    private final Provider<AnalyticsTracker> androidInjectorProvider;

    /**
     * Fills presenter with a plain ProbeOverviewPresenter, which the fragment then replaces.
     */
    private final Provider<ProbeOverviewPresenter> presenterProvider;

    private final Provider<TemperatureChartRenderer> probeViewStyleProvider;

    private final Provider<MeasurementUnitHelper> formatterProvider;

    private final Provider<MeasurementUnitManager> probeSettingsProvider;

    /**
     * Source of presenter2, the presenter the fragment ends up using.
     */
    private final Provider<PulseProbeOverviewPresenter> pulsePresenterProvider;

    /**
     * Only stores the six providers.
     */
    public PulseProbeOverviewFragment_MembersInjector(Provider<AnalyticsTracker> androidInjectorProvider, Provider<ProbeOverviewPresenter> presenterProvider, Provider<TemperatureChartRenderer> probeViewStyleProvider, Provider<MeasurementUnitHelper> formatterProvider, Provider<MeasurementUnitManager> probeSettingsProvider, Provider<PulseProbeOverviewPresenter> pulsePresenterProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.presenterProvider = presenterProvider;
        this.probeViewStyleProvider = probeViewStyleProvider;
        this.formatterProvider = formatterProvider;
        this.probeSettingsProvider = probeSettingsProvider;
        this.pulsePresenterProvider = pulsePresenterProvider;
    }

    /**
     * Static entry point that builds an injector over the six providers.
     */
    public static MembersInjector<PulseProbeOverviewFragment> create(
            Provider<AnalyticsTracker> androidInjectorProvider,
            Provider<ProbeOverviewPresenter> presenterProvider,
            Provider<TemperatureChartRenderer> probeViewStyleProvider,
            Provider<MeasurementUnitHelper> formatterProvider,
            Provider<MeasurementUnitManager> probeSettingsProvider,
            Provider<PulseProbeOverviewPresenter> pulsePresenterProvider) {
        return new PulseProbeOverviewFragment_MembersInjector(androidInjectorProvider, presenterProvider, probeViewStyleProvider, formatterProvider, probeSettingsProvider, pulsePresenterProvider);
    }

    @Override
    public void injectMembers(PulseProbeOverviewFragment instance) {
        // A null fragment fails before any provider is read.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Same order as the base injector: the messenger step, then the base fields.
        FragmentMembersInjector.injectMessenger(instance, androidInjectorProvider);
        instance.presenter = presenterProvider.get();
        // probeViewStyle reaches the adapter for graph rows.
        instance.probeViewStyle = probeViewStyleProvider.get();
        // formatter and probeSettings are read by showAmbientTemperature.
        instance.formatter = formatterProvider.get();
        instance.probeSettings = probeSettingsProvider.get();
        // Set last; the fragment's constructor assigns it to presenter after injection.
        instance.presenter2 = pulsePresenterProvider.get();
    }
}
