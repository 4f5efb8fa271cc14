package com.syrerex.igrill.di.providers;

import com.google.firebase.firestore.n;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies n from AppModule.provideFirestore, which takes no arguments. A null result throws
 * NullPointerException.
 */
public final class FirestoreFactory
implements Factory<n> {
    private final AppModule module;

    public FirestoreFactory(AppModule appModule) {
        this.module = appModule;
    }

    public static Factory<n> create(AppModule appModule) {
        return new FirestoreFactory(appModule);
    }

    @Override
    public n get() {
        n firestore = this.module.provideFirestore();
        Preconditions.checkNotNull(firestore, "Cannot return null from a non-@Nullable @Provides method");
        return firestore;
    }
}
