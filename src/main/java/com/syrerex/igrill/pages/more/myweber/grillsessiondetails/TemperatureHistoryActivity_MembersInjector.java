/*
 * Fills the injectable fields of a TemperatureHistoryActivity from six Providers that are kept
 * from construction onward. injectMembers rejects null, lets BaseActivityMembersInjector set the
 * shared activity fields from the first four providers, and then assigns the tracker, presenter
 * and chart helper fields directly. The AnalyticsTracker provider is used twice, once through
 * injectMessenger and once for the tracker field.
 */
package com.syrerex.igrill.pages.more.myweber.grillsessiondetails;

import com.syrerex.igrill.usecases.MaintenanceModeUseCase;
import com.syrerex.igrill.usecases.MinVersionCheckUseCase;
import com.syrerex.igrill.documentation.AnalyticsTracker;
import com.syrerex.igrill.base.BaseActivityMembersInjector;
import com.syrerex.igrill.utils.AlarmPlayer;
import com.syrerex.igrill.utils.TemperatureChartPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TemperatureHistoryActivity_MembersInjector
  implements MembersInjector<TemperatureHistoryActivity>
{
  private final Provider<AnalyticsTracker> presenterProvider;
  private final Provider<AlarmPlayer> utilsProvider;
  private final Provider<MinVersionCheckUseCase> minVersionCheckProvider;
  private final Provider<MaintenanceModeUseCase> maintenanceModeProvider;
  private final Provider<TemperatureHistoryPresenter> historyPresenterProvider;
  private final Provider<TemperatureChartPresenter> chartPresenterProvider;
  
  /**
   * Only stores the providers and asks none of them for a value, so a failing provider shows up
   * when injectMembers runs.
   */
  public TemperatureHistoryActivity_MembersInjector(Provider<AnalyticsTracker> paramProvider, Provider<AlarmPlayer> paramProvider1, Provider<MinVersionCheckUseCase> paramProvider2, Provider<MaintenanceModeUseCase> paramProvider3, Provider<TemperatureHistoryPresenter> paramProvider4, Provider<TemperatureChartPresenter> paramProvider5)
  {
    presenterProvider = paramProvider;
    utilsProvider = paramProvider1;
    minVersionCheckProvider = paramProvider2;
    maintenanceModeProvider = paramProvider3;
    historyPresenterProvider = paramProvider4;
    chartPresenterProvider = paramProvider5;
  }
  
  @Override
  public void injectMembers(TemperatureHistoryActivity paramInstance)
  {
    // Null is rejected before any field is set or any provider is read.
    if (paramInstance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectMessenger(paramInstance, presenterProvider);
    BaseActivityMembersInjector.injectSoundPlayer(paramInstance, utilsProvider);
    BaseActivityMembersInjector.injectDeviceManager(paramInstance, minVersionCheckProvider);
    BaseActivityMembersInjector.injectMaintenanceManager(paramInstance, maintenanceModeProvider);
    // Whether this get() returns the same object that injectMessenger obtained depends on how the
    // provider is scoped.
    paramInstance.tracker = presenterProvider.get();
    paramInstance.presenter = historyPresenterProvider.get();
    // The chart helper is a TemperatureChartPresenter, the same type that
    // GrillSessionDetailsActivity_MembersInjector assigns to its field of this name.
    paramInstance.sessionHistoryGraphHelper = chartPresenterProvider.get();
  }
  
  public static MembersInjector<TemperatureHistoryActivity> create(Provider<AnalyticsTracker> paramProvider, Provider<AlarmPlayer> paramProvider1, Provider<MinVersionCheckUseCase> paramProvider2, Provider<MaintenanceModeUseCase> paramProvider3, Provider<TemperatureHistoryPresenter> paramProvider4, Provider<TemperatureChartPresenter> paramProvider5)
  {
    return new TemperatureHistoryActivity_MembersInjector(paramProvider, paramProvider1, paramProvider2, paramProvider3, paramProvider4, paramProvider5);
  }
}
