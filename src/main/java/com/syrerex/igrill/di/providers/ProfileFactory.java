/*
 * Exposes the OtaPacketWriterFactory from ProvidersModule for injection, with the module as the
 * factory's only state.
 */
package com.syrerex.igrill.di.providers;

import com.syrerex.igrill.repository.OtaPacketWriterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies OtaPacketWriterFactory through provideOtaPacketWriterFactory, which takes no inputs. A null
 * result throws NullPointerException in get().
 */
public final class ProfileFactory
implements Factory<OtaPacketWriterFactory> {
    private final ProvidersModule module;

    public ProfileFactory(ProvidersModule providersModule) {
        this.module = providersModule;
    }

    public static Factory<OtaPacketWriterFactory> create(ProvidersModule providersModule) {
        // Static entry point that does the same as calling the constructor.
        return new ProfileFactory(providersModule);
    }

    @Override
    public OtaPacketWriterFactory get() {
        // Called on every get() with no caching here, so whether dependents share one
        // OtaPacketWriterFactory rests on provideOtaPacketWriterFactory.
        OtaPacketWriterFactory object = this.module.provideOtaPacketWriterFactory();
        Preconditions.checkNotNull(object, "Cannot return null from a non-@Nullable @Provides method");
        return object;
    }
}
