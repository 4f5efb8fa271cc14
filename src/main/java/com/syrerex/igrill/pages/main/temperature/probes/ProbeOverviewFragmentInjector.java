/*
 * Fills the overview fragment's injected fields from five providers, with one get() per field on
 * each injection.
 */
package com.syrerex.igrill.pages.main.temperature.probes;

import com.syrerex.igrill.documentation.AnalyticsTracker;
import com.syrerex.igrill.base.injection.FragmentMembersInjector;
import com.syrerex.igrill.repository.MeasurementUnitManager;
import com.syrerex.igrill.ui.views.TemperatureChartRenderer;
import com.syrerex.igrill.utils.MeasurementUnitHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProbeOverviewFragmentInjector implements MembersInjector<ProbeOverviewFragment> {
    /**
     * Handed whole to FragmentMembersInjector rather than read here.
     */
    private final Provider<AnalyticsTracker> androidInjectorProvider;

    private final Provider<ProbeOverviewPresenter> presenterProvider;

    private final Provider<TemperatureChartRenderer> probeViewStyleProvider;

    private final Provider<MeasurementUnitHelper> formatterProvider;

    private final Provider<MeasurementUnitManager> probeSettingsProvider;

    /**
     * Only stores the providers; nothing is fetched until injectMembers runs.
     */
    public ProbeOverviewFragmentInjector(Provider<AnalyticsTracker> androidInjectorProvider, Provider<ProbeOverviewPresenter> presenterProvider, Provider<TemperatureChartRenderer> probeViewStyleProvider, Provider<MeasurementUnitHelper> formatterProvider, Provider<MeasurementUnitManager> probeSettingsProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.presenterProvider = presenterProvider;
        this.probeViewStyleProvider = probeViewStyleProvider;
        this.formatterProvider = formatterProvider;
        this.probeSettingsProvider = probeSettingsProvider;
    }

    /**
     * Static entry point that builds an injector over the given providers.
     */
    public static MembersInjector<ProbeOverviewFragment> create(
            Provider<AnalyticsTracker> androidInjectorProvider,
            Provider<ProbeOverviewPresenter> presenterProvider,
            Provider<TemperatureChartRenderer> probeViewStyleProvider,
            Provider<MeasurementUnitHelper> formatterProvider,
            Provider<MeasurementUnitManager> probeSettingsProvider) {
        return new ProbeOverviewFragmentInjector(androidInjectorProvider, presenterProvider, probeViewStyleProvider, formatterProvider, probeSettingsProvider);
    }

    @Override
    public void injectMembers(ProbeOverviewFragment instance) {
        // Rejects a null fragment before any provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The messenger step runs first, then the four fields declared on ProbeOverviewFragment
        // are set.
        FragmentMembersInjector.injectMessenger(instance, androidInjectorProvider);
        // presenter must be set here because onCreateView and onViewCreated dereference it.
        instance.presenter = presenterProvider.get();
        // Passed on to the adapter for graph rows.
        instance.probeViewStyle = probeViewStyleProvider.get();
        // formatter and probeSettings are used by the pulse subclass to show the ambient
        // temperature.
        instance.formatter = formatterProvider.get();
        instance.probeSettings = probeSettingsProvider.get();
    }
}
