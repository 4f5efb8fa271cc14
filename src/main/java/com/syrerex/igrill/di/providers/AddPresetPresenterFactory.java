/*
 * Builds AddPresetPresenter instances by pulling a MeasurementUnitManager, a DeviceRepository and
 * a Scheduler from their providers and handing them to AppModule.providePresetAddPresenter. The
 * constructor only stores the module and the providers, and nothing is resolved until get() runs.
 * As a result, each get() call asks every provider again. The static create method does nothing
 * but call the constructor.
 */
package com.syrerex.igrill.di.providers;

import com.syrerex.igrill.repository.DeviceRepository;
import com.syrerex.igrill.repository.MeasurementUnitManager;
import com.syrerex.igrill.pages.preset.addpreset.AddPresetPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies AddPresetPresenter from a MeasurementUnitManager, a DeviceRepository and a Scheduler. Each
 * get() returns whatever the module builds from freshly resolved dependencies.
 */
public final class AddPresetPresenterFactory implements Factory<AddPresetPresenter> {
  private final AppModule module;

  /**
   * Feeds the first module argument, the MeasurementUnitManager.
   */
  private final Provider<MeasurementUnitManager> storeProvider;

  /**
   * Feeds the second module argument, the DeviceRepository.
   */
  private final Provider<DeviceRepository> listProvider;

  /**
   * Feeds the third module argument, the rx Scheduler.
   */
  private final Provider<rx.Scheduler> dispatcherProvider;

  public AddPresetPresenterFactory(
      AppModule module,
      Provider<MeasurementUnitManager> storeProvider,
      Provider<DeviceRepository> listProvider,
      Provider<rx.Scheduler> dispatcherProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
    this.listProvider = listProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public AddPresetPresenter get() {
    // Resolution order is MeasurementUnitManager, then DeviceRepository, then Scheduler. A null
    // presenter throws NullPointerException.
    return Preconditions.checkNotNull(
        module.providePresetAddPresenter(
            storeProvider.get(), listProvider.get(), dispatcherProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AddPresetPresenter> create(
      AppModule module,
      Provider<MeasurementUnitManager> storeProvider,
      Provider<DeviceRepository> listProvider,
      Provider<rx.Scheduler> dispatcherProvider) {
    return new AddPresetPresenterFactory(module, storeProvider, listProvider, dispatcherProvider);
  }
}
