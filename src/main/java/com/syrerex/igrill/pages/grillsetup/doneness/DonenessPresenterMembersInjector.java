/*
 * Fills the four dependency fields of a DonenessPresenter from providers given at construction.
 * The factory for the presenter creates the object first and then calls injectMembers, so the
 * fields are set only after construction. Each call asks every provider again rather than reusing
 * earlier results.
 */
package com.syrerex.igrill.pages.grillsetup.doneness;

import com.syrerex.igrill.repository.GrillGuideRepository;
import com.syrerex.igrill.repository.MeasurementUnitManager;
import com.syrerex.igrill.usecases.NetworkConnectedUseCase;

import dagger.MembersInjector;

import rx.Scheduler;

import javax.inject.Provider;

public final class DonenessPresenterMembersInjector implements MembersInjector<DonenessPresenter> {
  private final Provider<NetworkConnectedUseCase> storeProvider;

  private final Provider<GrillGuideRepository> repositoryProvider;

  private final Provider<MeasurementUnitManager> settingsProvider;

  private final Provider<Scheduler> schedulerProvider;

  public DonenessPresenterMembersInjector(
      Provider<NetworkConnectedUseCase> storeProvider,
      Provider<GrillGuideRepository> repositoryProvider,
      Provider<MeasurementUnitManager> settingsProvider,
      Provider<Scheduler> schedulerProvider) {
    this.storeProvider = storeProvider;
    this.repositoryProvider = repositoryProvider;
    this.settingsProvider = settingsProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public void injectMembers(DonenessPresenter instance) {
    // A null instance fails fast with NullPointerException before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Provider names do not match the fields they fill: storeProvider feeds grillConnection,
    // repositoryProvider feeds temperatureRepository, and settingsProvider feeds unitManager.
    instance.grillConnection = storeProvider.get();
    instance.temperatureRepository = repositoryProvider.get();
    instance.unitManager = settingsProvider.get();
    instance.scheduler = schedulerProvider.get();
  }

  public static MembersInjector<DonenessPresenter> create(
      Provider<NetworkConnectedUseCase> storeProvider,
      Provider<GrillGuideRepository> repositoryProvider,
      Provider<MeasurementUnitManager> settingsProvider,
      Provider<Scheduler> schedulerProvider) {
    return new DonenessPresenterMembersInjector(
        storeProvider, repositoryProvider, settingsProvider, schedulerProvider);
  }
}
