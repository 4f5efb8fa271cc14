/*
 * Dagger factory for FirebaseStorageRepository: each get call asks both providers for their
 * current CustomerStore and Context and passes them to a new repository. It keeps the provider
 * references rather than the values, so what each result receives depends on how those providers
 * are scoped.
 */
package com.syrerex.igrill.repository;

import android.content.Context;

import com.syrerex.igrill.data.remote.CustomerStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProbeStoreFactory implements Factory<FirebaseStorageRepository> {
  private final Provider<CustomerStore> storeProvider;
  private final Provider<Context> contextProvider;

  public ProbeStoreFactory(Provider<CustomerStore> storeProvider,
                           Provider<Context> contextProvider) {
    this.storeProvider = storeProvider;
    this.contextProvider = contextProvider;
  }

  public static Factory<FirebaseStorageRepository> create(Provider<CustomerStore> storeProvider,
                                                      Provider<Context> contextProvider) {
    return new ProbeStoreFactory(storeProvider, contextProvider);
  }

  @Override
  public FirebaseStorageRepository get() {
    return new FirebaseStorageRepository(storeProvider.get(), contextProvider.get());
  }
}
