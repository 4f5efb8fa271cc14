/*
 * Exposes the Context held by AppModule through getContext; several factories here take this type
 * through a Provider<Context>.
 */
package com.syrerex.igrill.di.providers;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextFactory
implements Factory<Context> {
    private final AppModule module;

    public ContextFactory(AppModule appModule) {
        this.module = appModule;
    }

    public static Factory<Context> create(AppModule appModule) {
        return new ContextFactory(appModule);
    }

    @Override
    public Context get() {
        Context context = this.module.getContext();
        // A null Context from the module throws NullPointerException here.
        Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable @Provides method");
        return context;
    }
}
