/*
 * Hands out the Client from ProvidersModule.provideClient with no other inputs, calling the module
 * on each get().
 */
package com.syrerex.igrill.di.providers;

import app.bus.Client;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the app.bus Client through provideClient. DeviceManagerFactory takes this type as
 * its third dependency.
 */
public final class ClientFactory
implements Factory<Client> {
    private final ProvidersModule module;

    public ClientFactory(ProvidersModule providersModule) {
        this.module = providersModule;
    }

    public static Factory<Client> create(ProvidersModule providersModule) {
        return new ClientFactory(providersModule);
    }

    @Override
    public Client get() {
        Client client = this.module.provideClient();
        // A null Client is rejected here with NullPointerException, so no null leaves this
        // factory.
        Preconditions.checkNotNull(client, "Cannot return null from a non-@Nullable @Provides method");
        return client;
    }
}
