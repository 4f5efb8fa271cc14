/*
 * Supplies FirebaseAnalytics for injection by passing a Context from its provider into
 * AppModule.provideFirebaseAnalytics and rejecting a null result.
 */
package com.syrerex.igrill.di.providers;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsFactory
implements Factory<FirebaseAnalytics> {
    /**
     * Module whose provideFirebaseAnalytics builds the instance; set once in the constructor.
     */
    private final AppModule module;
    private final Provider<Context> contextProvider;

    public AnalyticsFactory(AppModule appModule, Provider<Context> provider) {
        this.module = appModule;
        this.contextProvider = provider;
    }

    public static Factory<FirebaseAnalytics> create(AppModule appModule, Provider<Context> provider) {
        return new AnalyticsFactory(appModule, provider);
    }

    @Override
    public FirebaseAnalytics get() {
        // The Context is fetched and the module called anew on each get(), so this factory caches
        // nothing itself.
        FirebaseAnalytics firebaseAnalytics = this.module.provideFirebaseAnalytics(this.contextProvider.get());
        // A null from the module throws NullPointerException here with this message instead of
        // reaching callers.
        Preconditions.checkNotNull(firebaseAnalytics, "Cannot return null from a non-@Nullable @Provides method");
        return firebaseAnalytics;
    }
}
