/*
 * Supplies a GuideRepository by passing an AssetJsonReader from its provider into
 * AppModule.provideLocalSource, and checks the result for null.
 */
package com.syrerex.igrill.di.providers;

import com.syrerex.igrill.guide.repository.GuideRepository;
import com.syrerex.igrill.utils.AssetJsonReader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigFactory
implements Factory<GuideRepository> {
    private final AppModule module;
    /**
     * Yields the AssetJsonReader; it is resolved again on every get().
     */
    private final Provider<AssetJsonReader> utilsProvider;

    public ConfigFactory(AppModule appModule, Provider<AssetJsonReader> provider) {
        this.module = appModule;
        this.utilsProvider = provider;
    }

    public static Factory<GuideRepository> create(AppModule appModule, Provider<AssetJsonReader> provider) {
        return new ConfigFactory(appModule, provider);
    }

    @Override
    public GuideRepository get() {
        // No caching happens here, so how each call builds or reuses the repository depends on
        // provideLocalSource alone; SensorFactory consumes this GuideRepository type.
        GuideRepository guideRepository = this.module.provideLocalSource(this.utilsProvider.get());
        Preconditions.checkNotNull(guideRepository, "Cannot return null from a non-@Nullable @Provides method");
        return guideRepository;
    }
}
