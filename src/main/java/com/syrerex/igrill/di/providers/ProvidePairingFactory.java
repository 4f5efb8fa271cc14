/*
 * Supplies the DeviceConnectPresenter interface by passing the DeviceConnectPresenter2 from its
 * provider through AppModule.bindPairingPresenter, which returns it unchanged.
 */
package com.syrerex.igrill.di.providers;

import com.syrerex.igrill.pages.deviceconnect.pairing.DeviceConnectPresenter;
import com.syrerex.igrill.pages.deviceconnect.pairing.DeviceConnectPresenter2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvidePairingFactory implements Factory<DeviceConnectPresenter> {
  private final AppModule module;

  private final Provider<DeviceConnectPresenter2> providerProvider;

  public ProvidePairingFactory(
      AppModule module, Provider<DeviceConnectPresenter2> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public DeviceConnectPresenter get() {
    // The provider is queried on every get(), so whether screens share one pairing presenter is
    // decided by that provider. A null fails the check with a NullPointerException.
    return Preconditions.checkNotNull(
        module.bindPairingPresenter(providerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DeviceConnectPresenter> create(
      AppModule module, Provider<DeviceConnectPresenter2> providerProvider) {
    return new ProvidePairingFactory(module, providerProvider);
  }
}
