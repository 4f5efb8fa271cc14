/*
 * Dagger factory that builds a FirebasePresetRepository on demand from the CustomerStore supplied
 * by its provider.
 */
package com.syrerex.igrill.data.db.firebase;

import com.syrerex.igrill.data.remote.CustomerStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirebasePresetRepositoryFactory implements Factory<FirebasePresetRepository> {
  private final Provider<CustomerStore> firebaseAdapterProvider;

  public FirebasePresetRepositoryFactory(Provider<CustomerStore> firebaseAdapterProvider) {
    this.firebaseAdapterProvider = firebaseAdapterProvider;
  }

  @Override
  public FirebasePresetRepository get() {
    // A new repository per call, with the store fetched from the provider each time; sharing of
    // the store depends only on the provider's binding.
    return new FirebasePresetRepository(firebaseAdapterProvider.get());
  }

  public static Factory<FirebasePresetRepository> create(Provider<CustomerStore> firebaseAdapterProvider) {
    return new FirebasePresetRepositoryFactory(firebaseAdapterProvider);
  }
}
