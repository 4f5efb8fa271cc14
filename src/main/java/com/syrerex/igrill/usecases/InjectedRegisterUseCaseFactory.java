/*
 * Dagger factory that builds a new RegisterUseCase on each get from an AccountRepository, then
 * runs the members injector. With RegisterUseCaseMembersInjector, that injector sets uiScheduler.
 */
package com.syrerex.igrill.usecases;

import com.syrerex.igrill.repository.AccountRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class InjectedRegisterUseCaseFactory
  implements Factory<RegisterUseCase>
{
  private final Provider<AccountRepository> dataProvider;
  private final MembersInjector<RegisterUseCase> injector;

  public InjectedRegisterUseCaseFactory(MembersInjector<RegisterUseCase> paramMembersInjector, Provider<AccountRepository> paramProvider)
  {
    this.injector = paramMembersInjector;
    this.dataProvider = paramProvider;
  }

  public static Factory<RegisterUseCase> create(MembersInjector<RegisterUseCase> paramMembersInjector, Provider<AccountRepository> paramProvider)
  {
    return new InjectedRegisterUseCaseFactory(paramMembersInjector, paramProvider);
  }

  @Override
  public RegisterUseCase get()
  {
    // Construction comes first because the injector writes into an existing instance.
    // injectMembers returns that same instance.
    return ((RegisterUseCase)MembersInjectors.injectMembers(this.injector, new RegisterUseCase((AccountRepository)this.dataProvider.get())));
  }
}
