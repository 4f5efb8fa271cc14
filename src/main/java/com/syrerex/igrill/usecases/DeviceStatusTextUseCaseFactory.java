/*
 * Dagger factory that builds a new DeviceStatusTextUseCase on each get call from a
 * DeviceNameProvider and a StringFormatter. Unlike the Injected factories, it runs no members
 * injection step afterwards.
 */
package com.syrerex.igrill.usecases;

import com.syrerex.igrill.repository.StringFormatter;
import com.syrerex.igrill.utils.DeviceNameProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceStatusTextUseCaseFactory
  implements Factory<DeviceStatusTextUseCase>
{
  /**
   * By type, contextProvider supplies the DeviceNameProvider and repositoryProvider supplies the
   * StringFormatter, matching the constructor's argument order.
   */
  private final Provider<DeviceNameProvider> contextProvider;
  private final Provider<StringFormatter> repositoryProvider;

  public DeviceStatusTextUseCaseFactory(Provider<DeviceNameProvider> paramProvider, Provider<StringFormatter> paramProvider1)
  {
    this.contextProvider = paramProvider;
    this.repositoryProvider = paramProvider1;
  }

  public static Factory<DeviceStatusTextUseCase> create(Provider<DeviceNameProvider> paramProvider, Provider<StringFormatter> paramProvider1)
  {
    return new DeviceStatusTextUseCaseFactory(paramProvider, paramProvider1);
  }

  @Override
  public DeviceStatusTextUseCase get()
  {
    return new DeviceStatusTextUseCase((DeviceNameProvider)this.contextProvider.get(), (StringFormatter)this.repositoryProvider.get());
  }
}
