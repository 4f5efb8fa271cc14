/*
 * Supplies a TextResolver by handing a Context to AppModule.provideContextStore and checking the
 * result for null.
 */
package com.syrerex.igrill.di.providers;

import android.content.Context;

import com.syrerex.igrill.repository.TextResolver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferencesFactory
implements Factory<TextResolver> {
    private final AppModule module;
    /**
     * Queried on every get(); the factory keeps no Context of its own.
     */
    private final Provider<Context> contextProvider;

    public PreferencesFactory(AppModule appModule, Provider<Context> provider) {
        this.module = appModule;
        this.contextProvider = provider;
    }

    public static Factory<TextResolver> create(AppModule appModule, Provider<Context> provider) {
        return new PreferencesFactory(appModule, provider);
    }

    @Override
    public TextResolver get() {
        // The module is called each time, so any sharing of the TextResolver is up to
        // provideContextStore.
        TextResolver textResolver = this.module.provideContextStore(this.contextProvider.get());
        // A null result throws NullPointerException with this message.
        Preconditions.checkNotNull(textResolver, "Cannot return null from a non-@Nullable @Provides method");
        return textResolver;
    }
}
