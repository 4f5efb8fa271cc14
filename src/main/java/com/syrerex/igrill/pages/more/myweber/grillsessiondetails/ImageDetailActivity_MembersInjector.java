/*
 * Fills the injectable fields of an ImageDetailActivity from five Providers. injectMembers rejects
 * a null activity, hands the first four providers to BaseActivityMembersInjector for the shared
 * activity fields, and then sets the presenter field from the fifth. The providers are stored at
 * construction and are only read during injection, so one injector can be reused for several
 * activities.
 */
package com.syrerex.igrill.pages.more.myweber.grillsessiondetails;

import com.syrerex.igrill.usecases.MaintenanceModeUseCase;
import com.syrerex.igrill.usecases.MinVersionCheckUseCase;
import com.syrerex.igrill.documentation.AnalyticsTracker;
import com.syrerex.igrill.base.BaseActivityMembersInjector;
import com.syrerex.igrill.utils.AlarmPlayer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImageDetailActivity_MembersInjector
  implements MembersInjector<ImageDetailActivity>
{
  private final Provider<AnalyticsTracker> presenterProvider;
  private final Provider<AlarmPlayer> utilsProvider;
  private final Provider<MinVersionCheckUseCase> minVersionCheckProvider;
  private final Provider<MaintenanceModeUseCase> maintenanceModeProvider;
  private final Provider<ImageDetailPresenter> imageDetailPresenterProvider;
  
  /**
   * Argument order decides where each provider goes: the first goes to injectMessenger, the fourth
   * goes to injectMaintenanceManager, and the fifth supplies the presenter field.
   */
  public ImageDetailActivity_MembersInjector(Provider<AnalyticsTracker> paramProvider, Provider<AlarmPlayer> paramProvider1, Provider<MinVersionCheckUseCase> paramProvider2, Provider<MaintenanceModeUseCase> paramProvider3, Provider<ImageDetailPresenter> paramProvider4)
  {
    presenterProvider = paramProvider;
    utilsProvider = paramProvider1;
    minVersionCheckProvider = paramProvider2;
    maintenanceModeProvider = paramProvider3;
    imageDetailPresenterProvider = paramProvider4;
  }
  
  @Override
  public void injectMembers(ImageDetailActivity paramInstance)
  {
    // Checked up front so that a null activity fails with a clear message before any provider is
    // read.
    if (paramInstance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectMessenger(paramInstance, presenterProvider);
    BaseActivityMembersInjector.injectSoundPlayer(paramInstance, utilsProvider);
    BaseActivityMembersInjector.injectDeviceManager(paramInstance, minVersionCheckProvider);
    BaseActivityMembersInjector.injectMaintenanceManager(paramInstance, maintenanceModeProvider);
    // Set last, after the base-class fields, from a new get() call on each injection.
    paramInstance.presenter = imageDetailPresenterProvider.get();
  }
  
  public static MembersInjector<ImageDetailActivity> create(Provider<AnalyticsTracker> paramProvider, Provider<AlarmPlayer> paramProvider1, Provider<MinVersionCheckUseCase> paramProvider2, Provider<MaintenanceModeUseCase> paramProvider3, Provider<ImageDetailPresenter> paramProvider4)
  {
    return new ImageDetailActivity_MembersInjector(paramProvider, paramProvider1, paramProvider2, paramProvider3, paramProvider4);
  }
}
