/*
 * Dagger factory that builds a FirebaseGrillRepository on demand, handing it the CustomerStore
 * taken from the provider it was created with.
 */
package com.syrerex.igrill.data.db.firebase;

import com.syrerex.igrill.data.remote.CustomerStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirebaseEntityFactory implements Factory<FirebaseGrillRepository> {
  private final Provider<CustomerStore> firebaseAdapterProvider;

  public FirebaseEntityFactory(Provider<CustomerStore> firebaseAdapterProvider) {
    this.firebaseAdapterProvider = firebaseAdapterProvider;
  }

  @Override
  public FirebaseGrillRepository get() {
    // Each call builds a new repository and asks the provider for the store at that moment, so
    // whether repositories share a store depends on how that provider is bound.
    return new FirebaseGrillRepository(firebaseAdapterProvider.get());
  }

  public static Factory<FirebaseGrillRepository> create(Provider<CustomerStore> firebaseAdapterProvider) {
    return new FirebaseEntityFactory(firebaseAdapterProvider);
  }
}
