/*
 * Supplies MinVersionCheckUseCase instances. get builds one with a CustomerStore from the
 * provider, runs the held members injector over that same object, and returns it, so the
 * constructor dependency exists before injected fields are set.
 */
package com.syrerex.igrill.usecases;

import com.syrerex.igrill.data.remote.CustomerStore;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ProbePresenterFactory implements Factory<MinVersionCheckUseCase> {
  private final MembersInjector<MinVersionCheckUseCase> injector;

  private final Provider<CustomerStore> customerStoreProvider;

  public ProbePresenterFactory(MembersInjector<MinVersionCheckUseCase> injector,
      Provider<CustomerStore> customerStoreProvider) {
    this.injector = injector;
    this.customerStoreProvider = customerStoreProvider;
  }

  /**
   * Each call makes a new use case and asks the CustomerStore provider again.
   */
  @Override
  public MinVersionCheckUseCase get() {
    return (MinVersionCheckUseCase) MembersInjectors.injectMembers(injector, new MinVersionCheckUseCase(customerStoreProvider.get()));
  }

  public static Factory<MinVersionCheckUseCase> create(
      MembersInjector<MinVersionCheckUseCase> injector,
      Provider<CustomerStore> customerStoreProvider) {
    return new ProbePresenterFactory(injector, customerStoreProvider);
  }
}
