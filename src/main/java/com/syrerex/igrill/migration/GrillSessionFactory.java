/*
 * Dagger factory that builds a new LegacyGrillGuideFinder on each get(), passing in the
 * GuideRepository obtained from its provider.
 */
package com.syrerex.igrill.migration;

import com.syrerex.igrill.guide.repository.GuideRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GrillSessionFactory implements Factory<LegacyGrillGuideFinder> {
    private final Provider<GuideRepository> guideRepository;

    public GrillSessionFactory(Provider<GuideRepository> provider) {
        this.guideRepository = provider;
    }

    public static Factory<LegacyGrillGuideFinder> create(Provider<GuideRepository> provider) {
        return new GrillSessionFactory(provider);
    }

    @Override
    public LegacyGrillGuideFinder get() {
        return new LegacyGrillGuideFinder(this.guideRepository.get());
    }
}
