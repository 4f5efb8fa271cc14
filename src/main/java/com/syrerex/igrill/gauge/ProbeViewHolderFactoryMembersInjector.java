/*
 * Sets the unit-helper field of a ProbeViewHolderFactory from a provider.
 * ProbeViewHolderFactoryProvider runs it on each instance it creates.
 */
package com.syrerex.igrill.gauge;

import com.syrerex.igrill.utils.MeasurementUnitHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProbeViewHolderFactoryMembersInjector implements MembersInjector<ProbeViewHolderFactory> {
  private final Provider<MeasurementUnitHelper> preferencesProvider;

  public ProbeViewHolderFactoryMembersInjector(Provider<MeasurementUnitHelper> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<ProbeViewHolderFactory> create(
      Provider<MeasurementUnitHelper> preferencesProvider) {
    return new ProbeViewHolderFactoryMembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(ProbeViewHolderFactory instance) {
    // A null target is rejected before the provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether instances share a helper depends on that
    // provider.
    instance.preferences = preferencesProvider.get();
  }
}
