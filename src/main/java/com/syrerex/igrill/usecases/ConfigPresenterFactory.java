/*
 * Supplies NetworkConnectedUseCase instances. Each is constructed with a ConnectivityMonitor from
 * tokenProvider and then handed to the members injector, which fills its injectable fields on that
 * same object before it is returned.
 */
package com.syrerex.igrill.usecases;

import com.syrerex.igrill.repository.ConnectivityMonitor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ConfigPresenterFactory implements Factory<NetworkConnectedUseCase> {
  private final MembersInjector<NetworkConnectedUseCase> factory;

  private final Provider<ConnectivityMonitor> tokenProvider;

  public ConfigPresenterFactory(MembersInjector<NetworkConnectedUseCase> factory,
      Provider<ConnectivityMonitor> tokenProvider) {
    this.factory = factory;
    this.tokenProvider = tokenProvider;
  }

  /**
   * Each call builds a new use case and fetches the ConnectivityMonitor from the provider again.
   */
  @Override
  public NetworkConnectedUseCase get() {
    return (NetworkConnectedUseCase) MembersInjectors.injectMembers(factory, new NetworkConnectedUseCase(tokenProvider.get()));
  }

  public static Factory<NetworkConnectedUseCase> create(
      MembersInjector<NetworkConnectedUseCase> factory, Provider<ConnectivityMonitor> tokenProvider) {
    return new ConfigPresenterFactory(factory, tokenProvider);
  }
}
