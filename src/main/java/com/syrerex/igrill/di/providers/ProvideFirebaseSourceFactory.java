package com.syrerex.igrill.di.providers;

import com.syrerex.igrill.repository.DeviceRepository;
import com.syrerex.igrill.data.db.firebase.FirebasePresetRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the DeviceRepository interface by taking a FirebasePresetRepository from its provider
 * and passing it through AppModule.bindFirebaseSource, which returns it unchanged.
 */
public final class ProvideFirebaseSourceFactory implements Factory<DeviceRepository> {
  private final AppModule module;

  private final Provider<FirebasePresetRepository> firebasePresetSourceProvider;

  public ProvideFirebaseSourceFactory(
      AppModule module,
      Provider<FirebasePresetRepository> firebasePresetSourceProvider) {
    this.module = module;
    this.firebasePresetSourceProvider = firebasePresetSourceProvider;
  }

  @Override
  public DeviceRepository get() {
    // Whether callers share one repository depends on the provider given to the constructor,
    // because this factory calls it on every get() and keeps nothing. A null from it fails the
    // check with a NullPointerException.
    return Preconditions.checkNotNull(
        module.bindFirebaseSource(firebasePresetSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DeviceRepository> create(
      AppModule module,
      Provider<FirebasePresetRepository> firebasePresetSourceProvider) {
    return new ProvideFirebaseSourceFactory(module, firebasePresetSourceProvider);
  }
}
