/*
 * Dagger factory that builds a new WhitelistUseCase on each get from an AccountRepository, then
 * runs the members injector. With WhitelistUseCaseMembersInjector, that injector sets uiScheduler.
 */
package com.syrerex.igrill.usecases;

import com.syrerex.igrill.repository.AccountRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class InjectedWhitelistUseCaseFactory
  implements Factory<WhitelistUseCase>
{
  private final Provider<AccountRepository> dataProvider;
  private final MembersInjector<WhitelistUseCase> injector;

  public InjectedWhitelistUseCaseFactory(MembersInjector<WhitelistUseCase> paramMembersInjector, Provider<AccountRepository> paramProvider)
  {
    this.injector = paramMembersInjector;
    this.dataProvider = paramProvider;
  }

  public static Factory<WhitelistUseCase> create(MembersInjector<WhitelistUseCase> paramMembersInjector, Provider<AccountRepository> paramProvider)
  {
    return new InjectedWhitelistUseCaseFactory(paramMembersInjector, paramProvider);
  }

  @Override
  public WhitelistUseCase get()
  {
    // Construction comes first because the injector writes into an existing instance.
    // injectMembers returns that same instance.
    return ((WhitelistUseCase)MembersInjectors.injectMembers(this.injector, new WhitelistUseCase((AccountRepository)this.dataProvider.get())));
  }
}
