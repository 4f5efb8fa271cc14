/*
 * Exposes the FirebaseFirestore instance built by AppModule for injection, with the module as the
 * factory's only state.
 */
package com.syrerex.igrill.di.providers;

import com.google.firebase.firestore.FirebaseFirestore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies FirebaseFirestore from AppModule.provideFirestore, which takes no arguments. A null result throws
 * NullPointerException.
 */
public final class FirestoreFactory
implements Factory<FirebaseFirestore> {
    private final AppModule module;

    public FirestoreFactory(AppModule appModule) {
        this.module = appModule;
    }

    public static Factory<FirebaseFirestore> create(AppModule appModule) {
        return new FirestoreFactory(appModule);
    }

    @Override
    public FirebaseFirestore get() {
        // Each get() calls provideFirestore again and nothing is stored here, so whether callers
        // share one instance depends on that method.
        FirebaseFirestore firestore = this.module.provideFirestore();
        Preconditions.checkNotNull(firestore, "Cannot return null from a non-@Nullable @Provides method");
        return firestore;
    }
}
