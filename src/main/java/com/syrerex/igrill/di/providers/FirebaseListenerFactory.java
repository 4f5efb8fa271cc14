/*
 * Serves a DeviceDataStore by taking the FirebaseTemperatureRepository from its provider, passing
 * it to AppModule.bindFirebaseSyncSource and then returning that same repository.
 */
package com.syrerex.igrill.di.providers;

import com.syrerex.igrill.repository.DeviceDataStore;
import com.syrerex.igrill.data.db.firebase.FirebaseTemperatureRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirebaseListenerFactory implements Factory<DeviceDataStore> {
  private final AppModule module;

  private final Provider<FirebaseTemperatureRepository> firebaseProvider;

  public FirebaseListenerFactory(
      AppModule module, Provider<FirebaseTemperatureRepository> firebaseProvider) {
    this.module = module;
    this.firebaseProvider = firebaseProvider;
  }

  @Override
  public DeviceDataStore get() {
    AppModule instance = module;
    FirebaseTemperatureRepository repository = firebaseProvider.get();
    // Any value this module call returns is not used, and get() hands back the repository itself
    // as the DeviceDataStore.
    instance.bindFirebaseSyncSource(repository);
    // The null check runs after the module call, so a null repository reaches
    // bindFirebaseSyncSource before the NullPointerException is thrown.
    return Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DeviceDataStore> create(
      AppModule module, Provider<FirebaseTemperatureRepository> firebaseProvider) {
    return new FirebaseListenerFactory(module, firebaseProvider);
  }
}
