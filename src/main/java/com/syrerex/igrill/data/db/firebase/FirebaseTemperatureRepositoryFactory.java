/*
 * Dagger factory that builds a FirebaseTemperatureRepository on demand from the CustomerStore
 * supplied by its provider.
 */
package com.syrerex.igrill.data.db.firebase;

import com.syrerex.igrill.data.remote.CustomerStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirebaseTemperatureRepositoryFactory implements Factory<FirebaseTemperatureRepository> {
  private final Provider<CustomerStore> firebaseAdapterProvider;

  public FirebaseTemperatureRepositoryFactory(Provider<CustomerStore> firebaseAdapterProvider) {
    this.firebaseAdapterProvider = firebaseAdapterProvider;
  }

  @Override
  public FirebaseTemperatureRepository get() {
    // Every get builds another repository and fetches the store again, so repeated calls share a
    // store only when the provider returns the same one.
    return new FirebaseTemperatureRepository(firebaseAdapterProvider.get());
  }

  public static Factory<FirebaseTemperatureRepository> create(Provider<CustomerStore> firebaseAdapterProvider) {
    return new FirebaseTemperatureRepositoryFactory(firebaseAdapterProvider);
  }
}
