/*
 * Fills the injectable fields of a GrillSessionDetailsActivity from nine javax.inject Providers
 * given to the constructor or to the static create method. injectMembers first hands four
 * providers to BaseActivityMembersInjector, which sets the fields shared by activities. It then
 * calls get() on the providers and assigns each result straight to a field of the activity. The
 * injector keeps only the providers, never the values, so one instance can serve many activities,
 * and each injection asks the providers again.
 */
package com.syrerex.igrill.pages.more.myweber.grillsessiondetails;

import com.syrerex.igrill.usecases.MaintenanceModeUseCase;
import com.syrerex.igrill.usecases.MinVersionCheckUseCase;
import com.syrerex.igrill.documentation.AnalyticsTracker;
import com.syrerex.igrill.pages.more.myweber.SessionTimeFormatter;
import com.syrerex.igrill.base.BaseActivityMembersInjector;
import com.syrerex.igrill.utils.AlarmPlayer;
import com.syrerex.igrill.utils.MeasurementUnitHelper;
import com.syrerex.igrill.utils.PhotoCapture;
import com.syrerex.igrill.utils.TemperatureChartPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GrillSessionDetailsActivity_MembersInjector
  implements MembersInjector<GrillSessionDetailsActivity>
{
  /**
   * Holds an AnalyticsTracker provider that is used twice per injection: it is passed whole to
   * injectMessenger and also asked directly for the tracker field.
   */
  private final Provider<AnalyticsTracker> presenterProvider;
  private final Provider<AlarmPlayer> utilsProvider;
  private final Provider<MinVersionCheckUseCase> minVersionCheckProvider;
  private final Provider<MaintenanceModeUseCase> maintenanceModeProvider;
  private final Provider<GrillSessionDetailsPresenter> sessionPresenterProvider;
  private final Provider<TemperatureChartPresenter> chartPresenterProvider;
  private final Provider<SessionTimeFormatter> sessionProvider;
  private final Provider<MeasurementUnitHelper> measurementUnitHelperProvider;
  private final Provider<PhotoCapture> photoCaptureProvider;
  
  /**
   * Only stores the providers and resolves none of them, so a dependency that cannot be built
   * fails when injectMembers runs, not here. Argument order fixes the wiring: the first argument
   * feeds the messenger and tracker, and the last feeds the cameraHelper field.
   */
  public GrillSessionDetailsActivity_MembersInjector(Provider<AnalyticsTracker> paramProvider, Provider<AlarmPlayer> paramProvider1, Provider<MinVersionCheckUseCase> paramProvider2, Provider<MaintenanceModeUseCase> paramProvider3, Provider<GrillSessionDetailsPresenter> paramProvider4, Provider<TemperatureChartPresenter> paramProvider5, Provider<SessionTimeFormatter> paramProvider6, Provider<MeasurementUnitHelper> paramProvider7, Provider<PhotoCapture> paramProvider8)
  {
    presenterProvider = paramProvider;
    utilsProvider = paramProvider1;
    minVersionCheckProvider = paramProvider2;
    maintenanceModeProvider = paramProvider3;
    sessionPresenterProvider = paramProvider4;
    chartPresenterProvider = paramProvider5;
    sessionProvider = paramProvider6;
    measurementUnitHelperProvider = paramProvider7;
    photoCaptureProvider = paramProvider8;
  }
  
  @Override
  public void injectMembers(GrillSessionDetailsActivity paramInstance)
  {
    // A null activity is rejected before any provider is touched, so no get() call runs for it.
    if (paramInstance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class fields are set first from the four providers the shared helper needs; the six
    // assignments after this block set fields through direct get() calls.
    BaseActivityMembersInjector.injectMessenger(paramInstance, presenterProvider);
    BaseActivityMembersInjector.injectSoundPlayer(paramInstance, utilsProvider);
    BaseActivityMembersInjector.injectDeviceManager(paramInstance, minVersionCheckProvider);
    BaseActivityMembersInjector.injectMaintenanceManager(paramInstance, maintenanceModeProvider);
    // This reuses the provider already given to injectMessenger above; whether both uses end in
    // one AnalyticsTracker instance depends on how that provider is scoped.
    paramInstance.tracker = presenterProvider.get();
    paramInstance.presenter = sessionPresenterProvider.get();
    paramInstance.sessionHistoryGraphHelper = chartPresenterProvider.get();
    paramInstance.sessionTimeFormatter = sessionProvider.get();
    paramInstance.measurementUnitHelper = measurementUnitHelperProvider.get();
    paramInstance.cameraHelper = photoCaptureProvider.get();
  }
  
  /**
   * A static entry point that only wraps the constructor and returns the MembersInjector interface
   * type, so callers don't depend on this class.
   */
  public static MembersInjector<GrillSessionDetailsActivity> create(Provider<AnalyticsTracker> paramProvider, Provider<AlarmPlayer> paramProvider1, Provider<MinVersionCheckUseCase> paramProvider2, Provider<MaintenanceModeUseCase> paramProvider3, Provider<GrillSessionDetailsPresenter> paramProvider4, Provider<TemperatureChartPresenter> paramProvider5, Provider<SessionTimeFormatter> paramProvider6, Provider<MeasurementUnitHelper> paramProvider7, Provider<PhotoCapture> paramProvider8)
  {
    return new GrillSessionDetailsActivity_MembersInjector(paramProvider, paramProvider1, paramProvider2, paramProvider3, paramProvider4, paramProvider5, paramProvider6, paramProvider7, paramProvider8);
  }
}
