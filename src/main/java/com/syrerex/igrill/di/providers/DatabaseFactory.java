/*
 * Supplies a ReadingStore by returning the FirebaseGrillRepository from its provider, after first
 * passing it to AppModule.bindFirebaseRecipeSource.
 */
package com.syrerex.igrill.di.providers;

import com.syrerex.igrill.data.db.firebase.FirebaseGrillRepository;
import com.syrerex.igrill.repository.ReadingStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseFactory
implements Factory<ReadingStore> {
    private final AppModule module;
    private final Provider<FirebaseGrillRepository> databaseProvider;

    public DatabaseFactory(AppModule appModule, Provider<FirebaseGrillRepository> provider) {
        this.module = appModule;
        this.databaseProvider = provider;
    }

    public static Factory<ReadingStore> create(AppModule appModule, Provider<FirebaseGrillRepository> provider) {
        return new DatabaseFactory(appModule, provider);
    }

    @Override
    public ReadingStore get() {
        AppModule appModule = this.module;
        FirebaseGrillRepository firebaseGrillRepository = this.databaseProvider.get();
        // The return value is discarded and the same repository object is returned, which compiles
        // because FirebaseGrillRepository is assignable to ReadingStore.
        appModule.bindFirebaseRecipeSource(firebaseGrillRepository);
        // This check comes after the bind call, so a null repository is handed to
        // bindFirebaseRecipeSource before NullPointerException is thrown.
        Preconditions.checkNotNull(firebaseGrillRepository, "Cannot return null from a non-@Nullable @Provides method");
        return firebaseGrillRepository;
    }
}
