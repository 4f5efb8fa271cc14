/*
 * Fills the four injected fields of ProbeGraphDialogFragment from providers. It first lets the
 * base dialog class inject its own member, using the same analytics provider.
 */
package com.syrerex.igrill.pages.graph;

import com.syrerex.igrill.ui.dialogs.BindingDialogFragmentMembersInjector;
import com.syrerex.igrill.documentation.AnalyticsTracker;
import com.syrerex.igrill.ui.views.TemperatureChartRenderer;
import com.syrerex.igrill.utils.MeasurementUnitHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProbeGraphDialogFragmentInjector implements MembersInjector<ProbeGraphDialogFragment> {
  private final Provider<ProbeGraphPresenter> presenterProvider;

  private final Provider<MeasurementUnitHelper> typefaceHelperProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<TemperatureChartRenderer> chartHelperProvider;

  /**
   * The first parameter is stored as analyticsProvider. It feeds both the base-class injection and
   * the fragment's analytics field.
   */
  public ProbeGraphDialogFragmentInjector(Provider<AnalyticsTracker> messengerProvider,
      Provider<ProbeGraphPresenter> presenterProvider,
      Provider<MeasurementUnitHelper> typefaceHelperProvider,
      Provider<TemperatureChartRenderer> chartHelperProvider) {
    this.analyticsProvider = messengerProvider;
    this.presenterProvider = presenterProvider;
    this.typefaceHelperProvider = typefaceHelperProvider;
    this.chartHelperProvider = chartHelperProvider;
  }

  public static MembersInjector<ProbeGraphDialogFragment> create(
      Provider<AnalyticsTracker> messengerProvider,
      Provider<ProbeGraphPresenter> presenterProvider,
      Provider<MeasurementUnitHelper> typefaceHelperProvider,
      Provider<TemperatureChartRenderer> chartHelperProvider) {
    return new ProbeGraphDialogFragmentInjector(messengerProvider, presenterProvider, typefaceHelperProvider, chartHelperProvider);
  }

  @Override
  public void injectMembers(ProbeGraphDialogFragment instance) {
    // A null target is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are injected before the fragment's own fields.
    BindingDialogFragmentMembersInjector.injectMessenger(instance, analyticsProvider);
    // The fields are package-private, so this injector has to stay in the fragment's package.
    instance.presenter = presenterProvider.get();
    instance.typefaceHelper = typefaceHelperProvider.get();
    instance.analytics = analyticsProvider.get();
    instance.chartHelper = chartHelperProvider.get();
  }
}
