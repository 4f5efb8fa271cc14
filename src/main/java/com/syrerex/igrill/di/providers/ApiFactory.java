/*
 * Supplies a CustomerStore by handing back the FirebaseRepository from its provider, after first
 * passing that repository to AppModule.bindAccountSource.
 */
package com.syrerex.igrill.di.providers;

import com.syrerex.igrill.data.remote.CustomerStore;
import com.syrerex.igrill.db.firestore.FirebaseRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiFactory
implements Factory<CustomerStore> {
    private final AppModule module;
    private final Provider<FirebaseRepository> providerProvider;

    public ApiFactory(AppModule appModule, Provider<FirebaseRepository> provider) {
        this.module = appModule;
        this.providerProvider = provider;
    }

    public static Factory<CustomerStore> create(AppModule appModule, Provider<FirebaseRepository> provider) {
        return new ApiFactory(appModule, provider);
    }

    @Override
    public CustomerStore get() {
        AppModule appModule = this.module;
        FirebaseRepository firebaseRepository = this.providerProvider.get();
        // The result of bindAccountSource is not used; get() returns the same repository it
        // obtained, which compiles because FirebaseRepository is assignable to CustomerStore.
        appModule.bindAccountSource(firebaseRepository);
        // The null check runs after bindAccountSource, so a null repository reaches that method
        // before NullPointerException is thrown.
        Preconditions.checkNotNull(firebaseRepository, "Cannot return null from a non-@Nullable @Provides method");
        return firebaseRepository;
    }
}
