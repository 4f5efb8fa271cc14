/*
 * Fills the dependency fields of a GalleryActivity from six providers. Four providers go to
 * BaseActivityMembersInjector helpers, which set the fields that class handles. The other two are
 * resolved here and written into presenter and scalingAnimationHelper. An instance is built once
 * through create or the constructor, then injectMembers is called for each activity, and every
 * call asks the two local providers again via get.
 */
package com.syrerex.igrill.pages.probe.complete.gallery;

import com.syrerex.igrill.documentation.AnalyticsTracker;
import com.syrerex.igrill.base.BaseActivityMembersInjector;
import com.syrerex.igrill.usecases.MaintenanceModeUseCase;
import com.syrerex.igrill.usecases.MinVersionCheckUseCase;
import com.syrerex.igrill.utils.AlarmPlayer;
import com.syrerex.igrill.utils.ViewAnimator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GalleryActivityMembersInjector implements MembersInjector<GalleryActivity> {
  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<AlarmPlayer> eventBusProvider;

  private final Provider<MinVersionCheckUseCase> imageLoaderProvider;

  private final Provider<MaintenanceModeUseCase> navigatorProvider;

  private final Provider<GalleryPresenter> presenterProvider;

  private final Provider<ViewAnimator> settingsProvider;

  public GalleryActivityMembersInjector(
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<AlarmPlayer> eventBusProvider,
      Provider<MinVersionCheckUseCase> imageLoaderProvider,
      Provider<MaintenanceModeUseCase> navigatorProvider,
      Provider<GalleryPresenter> presenterProvider,
      Provider<ViewAnimator> settingsProvider) {
    this.analyticsProvider = analyticsProvider;
    this.eventBusProvider = eventBusProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.navigatorProvider = navigatorProvider;
    this.presenterProvider = presenterProvider;
    this.settingsProvider = settingsProvider;
  }

  /**
   * Wraps the constructor and keeps the same argument order. Callers must pass the providers in
   * exactly this sequence, since all six are plain Provider values and a swap would only fail at
   * injection time.
   */
  public static MembersInjector<GalleryActivity> create(
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<AlarmPlayer> eventBusProvider,
      Provider<MinVersionCheckUseCase> imageLoaderProvider,
      Provider<MaintenanceModeUseCase> navigatorProvider,
      Provider<GalleryPresenter > presenterProvider,
      Provider<ViewAnimator> settingsProvider) {
    return new GalleryActivityMembersInjector(
        analyticsProvider, eventBusProvider, imageLoaderProvider, navigatorProvider, presenterProvider, settingsProvider);
  }

  @Override
  public void injectMembers(GalleryActivity instance) {
    // A null target fails at once with a message instead of failing inside one of the helper calls
    // below.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class helpers receive the providers themselves rather than resolved values, and
    // they run before the two local fields are set.
    BaseActivityMembersInjector.injectMessenger(instance, analyticsProvider);
    // The AlarmPlayer provider held in eventBusProvider is the one that goes to injectSoundPlayer.
    BaseActivityMembersInjector.injectSoundPlayer(instance, eventBusProvider);
    BaseActivityMembersInjector.injectDeviceManager(instance, imageLoaderProvider);
    BaseActivityMembersInjector.injectMaintenanceManager(instance, navigatorProvider);
    // These two fields are reached directly, so on GalleryActivity they must not be private.
    instance.presenter = presenterProvider.get();
    instance.scalingAnimationHelper = settingsProvider.get();
  }
}
