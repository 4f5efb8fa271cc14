/*
 * Supplies PolicyUpdatedUseCase instances. get constructs one with a CustomerStore from the
 * provider, then passes it to the members injector, which fills injectable fields on that same
 * object before it is returned.
 */
package com.syrerex.igrill.usecases;

import com.syrerex.igrill.data.remote.CustomerStore;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GrillSetupPresenterFactory implements Factory<PolicyUpdatedUseCase> {
  private final MembersInjector<PolicyUpdatedUseCase> injector;

  private final Provider<CustomerStore> customerStoreProvider;

  public GrillSetupPresenterFactory(MembersInjector<PolicyUpdatedUseCase> injector,
      Provider<CustomerStore> customerStoreProvider) {
    this.injector = injector;
    this.customerStoreProvider = customerStoreProvider;
  }

  /**
   * Every call builds a new use case and queries the CustomerStore provider again.
   */
  @Override
  public PolicyUpdatedUseCase get() {
    return (PolicyUpdatedUseCase) MembersInjectors.injectMembers(injector, new PolicyUpdatedUseCase(customerStoreProvider.get()));
  }

  public static Factory<PolicyUpdatedUseCase> create(
      MembersInjector<PolicyUpdatedUseCase> injector,
      Provider<CustomerStore> customerStoreProvider) {
    return new GrillSetupPresenterFactory(injector, customerStoreProvider);
  }
}
