/*
 * Implements Dagger's MembersInjector for TemperatureFragment, with one Provider for each injected
 * dependency. create and the constructor only store the providers. Each injectMembers call first
 * hands the analytics provider to BindingRxDialogFragmentMembersInjector.injectMessenger, then
 * asks each remaining provider for a value and writes it into the fragment's presenter, presets,
 * converter and unitFormatter fields. Direct assignment works only because those fields are
 * package-private and this class is in the same package.
 */
package com.syrerex.igrill.pages.grillsetup.temperature;

import com.syrerex.igrill.documentation.AnalyticsTracker;
import com.syrerex.igrill.repository.MeasurementUnitManager;
import com.syrerex.igrill.ui.dialogs.BindingRxDialogFragmentMembersInjector;
import com.syrerex.igrill.utils.MeasurementUnitHelper;
import com.syrerex.igrill.utils.RangeMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TemperatureFragment_MembersInjector implements MembersInjector<TemperatureFragment> {
    /**
     * Not assigned here; it is passed to the base-class injector, which fills the messenger
     * member.
     */
    private final Provider<AnalyticsTracker> analyticsProvider;
    private final Provider<TemperaturePresenter> presenterProvider;
    private final Provider<MeasurementUnitManager> presetsProvider;
    private final Provider<RangeMapper> converterProvider;
    private final Provider<MeasurementUnitHelper> unitFormatterProvider;

    public TemperatureFragment_MembersInjector(
            Provider<AnalyticsTracker> analyticsProvider,
            Provider<TemperaturePresenter> presenterProvider,
            Provider<MeasurementUnitManager> presetsProvider,
            Provider<RangeMapper> converterProvider,
            Provider<MeasurementUnitHelper> unitFormatterProvider) {
        this.analyticsProvider = analyticsProvider;
        this.presenterProvider = presenterProvider;
        this.presetsProvider = presetsProvider;
        this.converterProvider = converterProvider;
        this.unitFormatterProvider = unitFormatterProvider;
    }

    public static MembersInjector<TemperatureFragment> create(
            Provider<AnalyticsTracker> analyticsProvider,
            Provider<TemperaturePresenter> presenterProvider,
            Provider<MeasurementUnitManager> presetsProvider,
            Provider<RangeMapper> converterProvider,
            Provider<MeasurementUnitHelper> unitFormatterProvider) {
        return new TemperatureFragment_MembersInjector(
                analyticsProvider, presenterProvider, presetsProvider, converterProvider, unitFormatterProvider);
    }

    @Override
    public void injectMembers(TemperatureFragment instance) {
        // Rejects null before any provider is asked, so no dependency is created for a failed
        // call.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base-class members are filled before the fragment's own fields.
        BindingRxDialogFragmentMembersInjector.injectMessenger(
                instance, analyticsProvider);
        // Each provider's get may return a new or a shared instance, depending on how that binding
        // is scoped.
        instance.presenter = presenterProvider.get();
        instance.presets = presetsProvider.get();
        instance.converter = converterProvider.get();
        instance.unitFormatter = unitFormatterProvider.get();
    }
}
