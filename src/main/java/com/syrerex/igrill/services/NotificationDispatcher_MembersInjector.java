/*
 * Fills the seven package-private fields of NotificationDispatcher from one provider each. The
 * constructor and create only store the providers, and nothing is resolved until injectMembers
 * runs. Each call then asks every provider once. Whether repeated calls share objects depends on
 * how each provider is bound.
 */
package com.syrerex.igrill.services;

import android.content.Context;

import com.syrerex.igrill.usecases.AmbientTemperatureAlertUseCase;
import com.syrerex.igrill.usecases.ConnectionDroppedAlertUseCase;
import com.syrerex.igrill.usecases.GrillSpecificationPresenter;
import com.syrerex.igrill.usecases.LowBatteryAlertUseCase;
import com.syrerex.igrill.usecases.LowPropaneAlertUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationDispatcher_MembersInjector
    implements MembersInjector<NotificationDispatcher> {
  /**
   * Source of the use case NotificationDispatcher uses to resolve a DeviceIdentity for background
   * cook-status notifications.
   */
  private final Provider<GrillSpecificationPresenter> cookStatusRepoProvider;

  private final Provider<LowPropaneAlertUseCase> lowPropaneRepoProvider;

  private final Provider<LowBatteryAlertUseCase> lowBatteryRepoProvider;

  private final Provider<AmbientTemperatureAlertUseCase> ambientRepoProvider;

  private final Provider<ConnectionDroppedAlertUseCase> connectionRepoProvider;

  private final Provider<NotificationHelper> helperProvider;

  /**
   * Provides the context the dispatcher uses for local broadcasts, string lookups and starting the
   * firmware update activity.
   */
  private final Provider<Context> contextProvider;

  public NotificationDispatcher_MembersInjector(
      Provider<GrillSpecificationPresenter> cookStatusRepoProvider,
      Provider<LowPropaneAlertUseCase> lowPropaneRepoProvider,
      Provider<LowBatteryAlertUseCase> lowBatteryRepoProvider,
      Provider<AmbientTemperatureAlertUseCase> ambientRepoProvider,
      Provider<ConnectionDroppedAlertUseCase> connectionRepoProvider,
      Provider<NotificationHelper> helperProvider,
      Provider<Context> contextProvider) {
    this.cookStatusRepoProvider = cookStatusRepoProvider;
    this.lowPropaneRepoProvider = lowPropaneRepoProvider;
    this.lowBatteryRepoProvider = lowBatteryRepoProvider;
    this.ambientRepoProvider = ambientRepoProvider;
    this.connectionRepoProvider = connectionRepoProvider;
    this.helperProvider = helperProvider;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<NotificationDispatcher> create(
      Provider<GrillSpecificationPresenter> cookStatusRepoProvider,
      Provider<LowPropaneAlertUseCase> lowPropaneRepoProvider,
      Provider<LowBatteryAlertUseCase> lowBatteryRepoProvider,
      Provider<AmbientTemperatureAlertUseCase> ambientRepoProvider,
      Provider<ConnectionDroppedAlertUseCase> connectionRepoProvider,
      Provider<NotificationHelper> helperProvider,
      Provider<Context> contextProvider) {
    return new NotificationDispatcher_MembersInjector(
        cookStatusRepoProvider,
        lowPropaneRepoProvider,
        lowBatteryRepoProvider,
        ambientRepoProvider,
        connectionRepoProvider,
        helperProvider,
        contextProvider);
  }

  @Override
  public void injectMembers(NotificationDispatcher instance) {
    // A null target fails before any provider is queried, so no dependency is created for nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assignment order does not matter to the dispatcher, since none of its fields is read until
    // dispatch runs.
    instance.cookStatusRepo = cookStatusRepoProvider.get();
    instance.lowPropaneRepo = lowPropaneRepoProvider.get();
    instance.lowBatteryRepo = lowBatteryRepoProvider.get();
    instance.ambientRepo = ambientRepoProvider.get();
    instance.connectionRepo = connectionRepoProvider.get();
    instance.helper = helperProvider.get();
    instance.context = contextProvider.get();
  }
}
