/*
 * Dagger members injector for CookCheckService. It keeps one provider per field and copies a value
 * from each into the instance when injectMembers runs. The service's constructor is empty, so this
 * is the only step that sets deviceManager, cookStateWriter, notifier, cookCheckerFactory,
 * cookSessions and scheduler.
 */
package com.syrerex.igrill.jobs.cookcheck;

import com.syrerex.igrill.repository.CookSessionDataSource;
import com.syrerex.igrill.repository.DeviceRepository2;
import com.syrerex.igrill.repository.RateMePromptTracker;
import com.syrerex.igrill.services.NotificationSender;

import dagger.MembersInjector;

import rx.Scheduler;

import javax.inject.Provider;

public final class CookCheckService_MembersInjector implements MembersInjector<CookCheckService> {
  private final Provider<DeviceRepository2> deviceManagerProvider;
  private final Provider<CookSessionDataSource> cookStateWriterProvider;
  private final Provider<NotificationSender> notifierProvider;
  private final Provider<CookCheckerFactory> cookCheckerFactoryProvider;
  private final Provider<RateMePromptTracker> cookSessionsProvider;
  private final Provider<Scheduler> schedulerProvider;


  /**
   * Only stores the providers; nothing is resolved until injectMembers.
   */
  public CookCheckService_MembersInjector(Provider<DeviceRepository2> deviceManagerProvider, Provider<CookSessionDataSource> cookStateWriterProvider, Provider<NotificationSender> notifierProvider, Provider<CookCheckerFactory> cookCheckerFactoryProvider, Provider<RateMePromptTracker> cookSessionsProvider, Provider<Scheduler> schedulerProvider  ) {
    this.deviceManagerProvider = deviceManagerProvider;
    this.cookStateWriterProvider = cookStateWriterProvider;
    this.notifierProvider = notifierProvider;
    this.cookCheckerFactoryProvider = cookCheckerFactoryProvider;
    this.cookSessionsProvider = cookSessionsProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public void injectMembers(CookCheckService instance) {
    // A null instance is rejected before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider's get is called once per injection, in field order. If one throws, the fields
    // after it stay unset on the instance.
    instance.deviceManager = deviceManagerProvider.get();   instance.cookStateWriter = cookStateWriterProvider.get();   instance.notifier = notifierProvider.get();   instance.cookCheckerFactory = cookCheckerFactoryProvider.get();   instance.cookSessions = cookSessionsProvider.get();   instance.scheduler = schedulerProvider.get();  
  }

  /**
   * Static entry point that does no work beyond calling the constructor with the six providers.
   */
  public static MembersInjector<CookCheckService> create(Provider<DeviceRepository2> deviceManagerProvider, Provider<CookSessionDataSource> cookStateWriterProvider, Provider<NotificationSender> notifierProvider, Provider<CookCheckerFactory> cookCheckerFactoryProvider, Provider<RateMePromptTracker> cookSessionsProvider, Provider<Scheduler> schedulerProvider  ) {
    return new CookCheckService_MembersInjector(deviceManagerProvider, cookStateWriterProvider, notifierProvider, cookCheckerFactoryProvider, cookSessionsProvider, schedulerProvider  );
  }
}
