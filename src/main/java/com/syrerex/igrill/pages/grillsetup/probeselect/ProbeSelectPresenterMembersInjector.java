/*
 * Fills the presenter's six package-private dependency fields from their providers. These are the
 * device repository, name provider, settings repository, session data source, preset task, and the
 * scheduler that results are observed on. attachView and onStartClicked read these fields, so this
 * injection has to run first. ProbeSelectPresenterFactory runs it right after construction.
 */
package com.syrerex.igrill.pages.grillsetup.probeselect;

import com.syrerex.igrill.repository.CookSessionDataSource;
import com.syrerex.igrill.repository.DeviceRepository2;
import com.syrerex.igrill.repository.DeviceSettingsRepository;
import com.syrerex.igrill.usecases.PresetLoadTask;
import com.syrerex.igrill.utils.DeviceNameProvider;

import dagger.MembersInjector;

import rx.Scheduler;

import javax.inject.Provider;

public final class ProbeSelectPresenterMembersInjector implements MembersInjector<ProbeSelectPresenter> {
  private final Provider<DeviceRepository2> deviceRepositoryProvider;

  private final Provider<DeviceNameProvider> deviceMapperProvider;

  private final Provider<DeviceSettingsRepository> probeRepositoryProvider;

  private final Provider<CookSessionDataSource> commandRepositoryProvider;

  private final Provider<PresetLoadTask> connectionManagerProvider;

  private final Provider<Scheduler> schedulerProvider;

  public ProbeSelectPresenterMembersInjector(
      Provider<DeviceRepository2> deviceRepositoryProvider, Provider<DeviceNameProvider> deviceMapperProvider, Provider<DeviceSettingsRepository> probeRepositoryProvider, Provider<CookSessionDataSource> commandRepositoryProvider, Provider<PresetLoadTask> connectionManagerProvider, Provider<Scheduler> schedulerProvider) {
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.deviceMapperProvider = deviceMapperProvider;
    this.probeRepositoryProvider = probeRepositoryProvider;
    this.commandRepositoryProvider = commandRepositoryProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static MembersInjector<ProbeSelectPresenter> create(
      Provider<DeviceRepository2> deviceRepositoryProvider, Provider<DeviceNameProvider> deviceMapperProvider, Provider<DeviceSettingsRepository> probeRepositoryProvider, Provider<CookSessionDataSource> commandRepositoryProvider, Provider<PresetLoadTask> connectionManagerProvider, Provider<Scheduler> schedulerProvider) {
    return new ProbeSelectPresenterMembersInjector(deviceRepositoryProvider, deviceMapperProvider, probeRepositoryProvider, commandRepositoryProvider, connectionManagerProvider, schedulerProvider);
  }

  @Override
  public void injectMembers(ProbeSelectPresenter instance) {
    // Injecting into a null presenter throws NullPointerException before any field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is asked for one value per injection, in field order.
    instance.deviceRepository = deviceRepositoryProvider.get();
    instance.deviceMapper = deviceMapperProvider.get();
    instance.probeRepository = probeRepositoryProvider.get();
    instance.commandRepository = commandRepositoryProvider.get();
    instance.connectionManager = connectionManagerProvider.get();
    // The presenter passes this scheduler to observeOn, so view updates are delivered on it.
    instance.scheduler = schedulerProvider.get();
  }
}
