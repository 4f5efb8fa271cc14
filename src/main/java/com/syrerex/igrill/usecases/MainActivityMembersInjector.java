/*
 * Fills five package fields of an existing FileReadUseCase, each from its own provider: a
 * Scheduler, an Android Context, a ProbeHistoryRepository, a MeasurementUnitManager and a
 * TemperatureLogExporter. It only injects fields and leaves creating the use case to whoever calls
 * injectMembers.
 */
package com.syrerex.igrill.usecases;

import android.content.Context;

import com.syrerex.igrill.repository.MeasurementUnitManager;
import com.syrerex.igrill.repository.ProbeHistoryRepository;
import com.syrerex.igrill.utils.TemperatureLogExporter;

import dagger.MembersInjector;

import rx.Scheduler;

import javax.inject.Provider;

public final class MainActivityMembersInjector implements MembersInjector<FileReadUseCase> {
  /**
   * Feeds instance.uiScheduler.
   */
  private final Provider<Scheduler> bluetoothProvider;

  private final Provider<Context> contextProvider;

  /**
   * Feeds instance.fileStorage.
   */
  private final Provider<ProbeHistoryRepository> preferencesProvider;

  /**
   * Feeds instance.fileRepository.
   */
  private final Provider<MeasurementUnitManager> networkProvider;

  /**
   * Feeds instance.stringResolver.
   */
  private final Provider<TemperatureLogExporter> resourceProvider;

  public MainActivityMembersInjector(Provider<Scheduler> bluetoothProvider,
      Provider<Context> contextProvider, Provider<ProbeHistoryRepository> preferencesProvider,
      Provider<MeasurementUnitManager> networkProvider,
      Provider<TemperatureLogExporter> resourceProvider) {
    this.bluetoothProvider = bluetoothProvider;
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
    this.networkProvider = networkProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public void injectMembers(FileReadUseCase instance) {
    // A null instance throws NullPointerException before any provider call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The providers are read on each injection in this order, and an exception from one leaves the
    // earlier fields already set.
    instance.uiScheduler = bluetoothProvider.get();
    instance.context = contextProvider.get();
    instance.fileStorage = preferencesProvider.get();
    instance.fileRepository = networkProvider.get();
    instance.stringResolver = resourceProvider.get();
  }

  public static MembersInjector<FileReadUseCase> create(Provider<Scheduler> bluetoothProvider,
      Provider<Context> contextProvider, Provider<ProbeHistoryRepository> preferencesProvider,
      Provider<MeasurementUnitManager> networkProvider,
      Provider<TemperatureLogExporter> resourceProvider) {
    return new MainActivityMembersInjector(bluetoothProvider, contextProvider, preferencesProvider, networkProvider, resourceProvider);
  }
}
