/*
 * Supplies a GrillGuideRepository by passing a GuideRepository from its provider into
 * AppModule.provideDao and rejecting a null result.
 */
package com.syrerex.igrill.di.providers;

import com.syrerex.igrill.guide.repository.GuideRepository;
import com.syrerex.igrill.repository.GrillGuideRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SensorFactory
implements Factory<GrillGuideRepository> {
    private final AppModule module;
    /**
     * Yields the GuideRepository, a type that ConfigFactory produces from an AssetJsonReader.
     */
    private final Provider<GuideRepository> configProvider;

    public SensorFactory(AppModule appModule, Provider<GuideRepository> provider) {
        this.module = appModule;
        this.configProvider = provider;
    }

    public static Factory<GrillGuideRepository> create(AppModule appModule, Provider<GuideRepository> provider) {
        return new SensorFactory(appModule, provider);
    }

    @Override
    public GrillGuideRepository get() {
        // Both the GuideRepository lookup and provideDao run on each get(), so this factory keeps
        // no instance between calls.
        GrillGuideRepository grillGuideRepository = this.module.provideDao(this.configProvider.get());
        Preconditions.checkNotNull(grillGuideRepository, "Cannot return null from a non-@Nullable @Provides method");
        return grillGuideRepository;
    }
}
