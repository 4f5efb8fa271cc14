/*
 * Dagger factory that builds a new LowPropaneAlertUseCase on each get from five providers, then
 * runs the members injector on it. If that injector is LowPropaneAlertUseCaseMembersInjector, the
 * scheduler reaches the instance twice: once as a constructor argument and once as a uiScheduler
 * write.
 */
package com.syrerex.igrill.usecases;

import com.syrerex.igrill.repository.DeviceRepository2;
import com.syrerex.igrill.repository.StringFormatter;
import com.syrerex.igrill.utils.DeviceNameProvider;
import com.syrerex.igrill.utils.PropaneLevelFormatter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import rx.Scheduler;

import javax.inject.Provider;

public final class InjectedLowPropaneAlertUseCaseFactory
  implements Factory<LowPropaneAlertUseCase>
{
  /**
   * The injector runs after construction, so any field it writes, such as uiScheduler, replaces
   * whatever the constructor stored there.
   */
  private final MembersInjector<LowPropaneAlertUseCase> injector;
  private final Provider<DeviceNameProvider> deviceNameHelperProvider;
  private final Provider<DeviceRepository2> devicesRepositoryProvider;
  private final Provider<PropaneLevelFormatter> propaneLevelTextHelperProvider;
  private final Provider<Scheduler> schedulerProvider;
  private final Provider<StringFormatter> stringsRepositoryProvider;

  /**
   * Arguments arrive in the order injector, scheduler, DeviceRepository2, DeviceNameProvider,
   * StringFormatter, PropaneLevelFormatter, and create forwards them in that same order.
   */
  public InjectedLowPropaneAlertUseCaseFactory(MembersInjector<LowPropaneAlertUseCase> paramMembersInjector, Provider<Scheduler> paramProvider, Provider<DeviceRepository2> paramProvider1, Provider<DeviceNameProvider> paramProvider2, Provider<StringFormatter> paramProvider3, Provider<PropaneLevelFormatter> paramProvider4)
  {
    this.injector = paramMembersInjector;
    this.schedulerProvider = paramProvider;
    this.devicesRepositoryProvider = paramProvider1;
    this.deviceNameHelperProvider = paramProvider2;
    this.stringsRepositoryProvider = paramProvider3;
    this.propaneLevelTextHelperProvider = paramProvider4;
  }

  public static Factory<LowPropaneAlertUseCase> create(MembersInjector<LowPropaneAlertUseCase> paramMembersInjector, Provider<Scheduler> paramProvider, Provider<DeviceRepository2> paramProvider1, Provider<DeviceNameProvider> paramProvider2, Provider<StringFormatter> paramProvider3, Provider<PropaneLevelFormatter> paramProvider4)
  {
    return new InjectedLowPropaneAlertUseCaseFactory(paramMembersInjector, paramProvider, paramProvider1, paramProvider2, paramProvider3, paramProvider4);
  }

  @Override
  public LowPropaneAlertUseCase get()
  {
    // Each provider is queried once per get, in the constructor's parameter order.
    return ((LowPropaneAlertUseCase)MembersInjectors.injectMembers(this.injector, new LowPropaneAlertUseCase((Scheduler)this.schedulerProvider.get(), (DeviceRepository2)this.devicesRepositoryProvider.get(), (DeviceNameProvider)this.deviceNameHelperProvider.get(), (StringFormatter)this.stringsRepositoryProvider.get(), (PropaneLevelFormatter)this.propaneLevelTextHelperProvider.get())));
  }
}
