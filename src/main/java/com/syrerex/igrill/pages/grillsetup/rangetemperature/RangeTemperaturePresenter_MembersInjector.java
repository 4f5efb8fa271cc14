/*
 * Assigns the presenter's five collaborators, which are the connectivity use case, the unit
 * repository, the error text resolver, the range mapper and the scheduler, each taken from its
 * provider with get(). A null presenter is rejected with a NullPointerException before any field
 * is set. The assignments are written straight into the presenter's package-private fields, so
 * those fields must keep their names and stay visible in this package.
 */
package com.syrerex.igrill.pages.grillsetup.rangetemperature;

import com.syrerex.igrill.usecases.NetworkConnectedUseCase;
import com.syrerex.igrill.repository.MeasurementUnitManager;
import com.syrerex.igrill.repository.TextResolver;
import com.syrerex.igrill.utils.RangeMapper;

import dagger.MembersInjector;

import rx.Scheduler;

import javax.inject.Provider;

public final class RangeTemperaturePresenter_MembersInjector
    implements MembersInjector<RangeTemperaturePresenter> {
  private final Provider<NetworkConnectedUseCase> subscriptionsProvider;

  private final Provider<MeasurementUnitManager> rangeRepositoryProvider;

  private final Provider<TextResolver> errorMessagesProvider;

  private final Provider<RangeMapper> rangeMapperProvider;

  private final Provider<Scheduler> schedulerProvider;

  public RangeTemperaturePresenter_MembersInjector(
      Provider<NetworkConnectedUseCase> subscriptionsProvider,
      Provider<MeasurementUnitManager> rangeRepositoryProvider,
      Provider<TextResolver> errorMessagesProvider,
      Provider<RangeMapper> rangeMapperProvider,
      Provider<Scheduler> schedulerProvider) {
    this.subscriptionsProvider = subscriptionsProvider;
    this.rangeRepositoryProvider = rangeRepositoryProvider;
    this.errorMessagesProvider = errorMessagesProvider;
    this.rangeMapperProvider = rangeMapperProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static MembersInjector<RangeTemperaturePresenter> create(
      Provider<NetworkConnectedUseCase> subscriptionsProvider,
      Provider<MeasurementUnitManager> rangeRepositoryProvider,
      Provider<TextResolver> errorMessagesProvider,
      Provider<RangeMapper> rangeMapperProvider,
      Provider<Scheduler> schedulerProvider) {
    return new RangeTemperaturePresenter_MembersInjector(
        subscriptionsProvider,
        rangeRepositoryProvider,
        errorMessagesProvider,
        rangeMapperProvider,
        schedulerProvider);
  }

  @Override
  public void injectMembers(RangeTemperaturePresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each collaborator comes from a separate get() call, so sharing between presenters depends on
    // each provider's scope.
    instance.subscriptions = subscriptionsProvider.get();
    instance.rangeRepository = rangeRepositoryProvider.get();
    instance.errorMessages = errorMessagesProvider.get();
    instance.rangeMapper = rangeMapperProvider.get();
    instance.scheduler = schedulerProvider.get();
  }
}
