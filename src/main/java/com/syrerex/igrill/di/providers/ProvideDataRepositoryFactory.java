/*
 * Hands out the module's result, checked for null, on each get() call.
 */
package com.syrerex.igrill.di.providers;

import com.syrerex.igrill.data.remote.ConnectedDeviceRegistry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies ConnectedDeviceRegistry from ProvidersModule.provideConnectedDeviceRegistry, which takes no
 * inputs.
 */
public final class ProvideDataRepositoryFactory implements Factory<ConnectedDeviceRegistry> {
  private final ProvidersModule module;

  public ProvideDataRepositoryFactory(ProvidersModule module) {
    this.module = module;
  }

  @Override
  public ConnectedDeviceRegistry get() {
    // Unlike the other factories shown, this one holds no Provider, so get() needs only the
    // module. A null from the module throws a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideConnectedDeviceRegistry(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ConnectedDeviceRegistry> create(ProvidersModule module) {
    return new ProvideDataRepositoryFactory(module);
  }
}
