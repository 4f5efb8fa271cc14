/*
 * Creates a MainPresenter on each get call. It asks each of the four providers once and passes the
 * results to the constructor in this order: account repository, pulse-devices use case,
 * policy-updated use case, string formatter. It then applies the members injector to the new
 * object. create is a static shortcut for the constructor.
 */
package com.syrerex.igrill.pages.main;

import com.syrerex.igrill.repository.AccountRepository;
import com.syrerex.igrill.repository.StringFormatter;
import com.syrerex.igrill.usecases.HasPulseDevicesUseCase;
import com.syrerex.igrill.usecases.PolicyUpdatedUseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
  /**
   * Applied after construction, so fields it sets are not available inside MainPresenter's
   * constructor.
   */
  private final MembersInjector<MainPresenter> membersInjector;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<HasPulseDevicesUseCase> hasPulseDevicesUseCaseProvider;

  private final Provider<PolicyUpdatedUseCase> policyUpdatedUseCaseProvider;

  private final Provider<StringFormatter> stringFormatterProvider;

  public MainPresenter_Factory(MembersInjector<MainPresenter> membersInjector,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<HasPulseDevicesUseCase> hasPulseDevicesUseCaseProvider,
      Provider<PolicyUpdatedUseCase> policyUpdatedUseCaseProvider,
      Provider<StringFormatter> stringFormatterProvider) {
    this.membersInjector = membersInjector;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.hasPulseDevicesUseCaseProvider = hasPulseDevicesUseCaseProvider;
    this.policyUpdatedUseCaseProvider = policyUpdatedUseCaseProvider;
    this.stringFormatterProvider = stringFormatterProvider;
  }

  @Override
  public MainPresenter get() {
    // The providers are asked again on every get, so whether two presenters share a dependency
    // depends on how each provider hands out its values.
    MainPresenter presenter = new MainPresenter(accountRepositoryProvider.get(), hasPulseDevicesUseCaseProvider.get(), policyUpdatedUseCaseProvider.get(), stringFormatterProvider.get());
    MembersInjectors.injectMembers(membersInjector, presenter);
    return presenter;
  }

  public static Factory<MainPresenter> create(MembersInjector<MainPresenter> membersInjector,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<HasPulseDevicesUseCase> hasPulseDevicesUseCaseProvider,
      Provider<PolicyUpdatedUseCase> policyUpdatedUseCaseProvider,
      Provider<StringFormatter> stringFormatterProvider) {
    return new MainPresenter_Factory(membersInjector, accountRepositoryProvider, hasPulseDevicesUseCaseProvider, policyUpdatedUseCaseProvider, stringFormatterProvider);
  }
}
