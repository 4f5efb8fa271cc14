/*
 * Dagger members injector that fills the four injected fields of a PresetListTask, uiScheduler
 * included, after its no-argument constructor has run.
 */
package com.syrerex.igrill.usecases;

import com.syrerex.igrill.repository.DeviceRepository2;
import com.syrerex.igrill.repository.DeviceSettingsRepository;
import com.syrerex.igrill.utils.DeviceNameProvider;

import dagger.MembersInjector;

import rx.Scheduler;

import javax.inject.Provider;

public final class PresetListTaskMembersInjector
  implements MembersInjector<PresetListTask>
{
  /**
   * Provider fields are matched to target fields by type: deviceProvider fills stepLoader,
   * helperProvider fills settingsProvider and repositoryProvider fills presetGateway.
   */
  private final Provider<DeviceSettingsRepository> deviceProvider;
  private final Provider<DeviceNameProvider> helperProvider;
  private final Provider<DeviceRepository2> repositoryProvider;
  private final Provider<Scheduler> schedulerProvider;

  /**
   * Arguments arrive in the order scheduler, DeviceRepository2, DeviceNameProvider,
   * DeviceSettingsRepository, and create forwards them in that same order.
   */
  public PresetListTaskMembersInjector(Provider<Scheduler> paramProvider, Provider<DeviceRepository2> paramProvider1, Provider<DeviceNameProvider> paramProvider2, Provider<DeviceSettingsRepository> paramProvider3)
  {
    this.schedulerProvider = paramProvider;
    this.repositoryProvider = paramProvider1;
    this.helperProvider = paramProvider2;
    this.deviceProvider = paramProvider3;
  }

  public static MembersInjector<PresetListTask> create(Provider<Scheduler> paramProvider, Provider<DeviceRepository2> paramProvider1, Provider<DeviceNameProvider> paramProvider2, Provider<DeviceSettingsRepository> paramProvider3)
  {
    return new PresetListTaskMembersInjector(paramProvider, paramProvider1, paramProvider2, paramProvider3);
  }

  @Override
  public void injectMembers(PresetListTask paramPresetListTask)
  {
    // A null target throws NullPointerException before any provider is queried.
    if (paramPresetListTask == null)
      throw new NullPointerException("Cannot inject members into a null reference");
    // Each provider is queried once per injection. If a provider throws, the fields assigned
    // before it keep their new values.
    paramPresetListTask.uiScheduler = ((Scheduler)this.schedulerProvider.get());
    paramPresetListTask.presetGateway = ((DeviceRepository2)this.repositoryProvider.get());
    paramPresetListTask.settingsProvider = ((DeviceNameProvider)this.helperProvider.get());
    paramPresetListTask.stepLoader = ((DeviceSettingsRepository)this.deviceProvider.get());
  }
}
