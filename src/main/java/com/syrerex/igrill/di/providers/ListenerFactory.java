/*
 * Supplies a StorageRepository by returning the FirebaseStorageRepository from its provider, after
 * first passing it to AppModule.bindProbeSource.
 */
package com.syrerex.igrill.di.providers;

import com.syrerex.igrill.repository.FirebaseStorageRepository;
import com.syrerex.igrill.repository.StorageRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ListenerFactory
implements Factory<StorageRepository> {
    private final AppModule module;
    private final Provider<FirebaseStorageRepository> listenerProvider;

    public ListenerFactory(AppModule appModule, Provider<FirebaseStorageRepository> provider) {
        this.module = appModule;
        this.listenerProvider = provider;
    }

    public static Factory<StorageRepository> create(AppModule appModule, Provider<FirebaseStorageRepository> provider) {
        return new ListenerFactory(appModule, provider);
    }

    @Override
    public StorageRepository get() {
        AppModule appModule = this.module;
        FirebaseStorageRepository firebaseStorageRepository = this.listenerProvider.get();
        // The result of bindProbeSource is ignored and get() returns the provider's own object,
        // which compiles because FirebaseStorageRepository is assignable to StorageRepository.
        appModule.bindProbeSource(firebaseStorageRepository);
        // Checked only after bindProbeSource runs, so a null repository reaches that method before
        // NullPointerException is thrown.
        Preconditions.checkNotNull(firebaseStorageRepository, "Cannot return null from a non-@Nullable @Provides method");
        return firebaseStorageRepository;
    }
}
