/*
 * Supplies a ZendeskRequestSender by passing a Context from its provider into
 * AppModule.provideAppRepository and rejecting a null result.
 */
package com.syrerex.igrill.di.providers;

import android.content.Context;

import com.syrerex.igrill.data.remote.ZendeskRequestSender;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkFactory
implements Factory<ZendeskRequestSender> {
    private final AppModule module;
    private final Provider<Context> contextProvider;

    public NetworkFactory(AppModule appModule, Provider<Context> provider) {
        this.module = appModule;
        this.contextProvider = provider;
    }

    public static Factory<ZendeskRequestSender> create(AppModule appModule, Provider<Context> provider) {
        return new NetworkFactory(appModule, provider);
    }

    @Override
    public ZendeskRequestSender get() {
        // The Context is looked up on each call rather than held from construction, and the module
        // is called every time, so this factory keeps no instance of its own.
        ZendeskRequestSender zendeskRequestSender = this.module.provideAppRepository(this.contextProvider.get());
        // Throws NullPointerException with this message if the module returns null.
        Preconditions.checkNotNull(zendeskRequestSender, "Cannot return null from a non-@Nullable @Provides method");
        return zendeskRequestSender;
    }
}
