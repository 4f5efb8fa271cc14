/*
 * Dagger factory that builds a GrillSpecsDonenessIdMigrator from the DAO session holder and the
 * legacy guide finder. It resolves both providers again on every get().
 */
package com.syrerex.igrill.migration;

import com.syrerex.igrill.database.DaoSessionHolder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProbeCoordinatorFactory implements Factory<GrillSpecsDonenessIdMigrator> {
    private final Provider<DaoSessionHolder> daoSessionHolder;
    private final Provider<LegacyGrillGuideFinder> legacyGrillGuideFinder;

    public ProbeCoordinatorFactory(Provider<DaoSessionHolder> provider, Provider<LegacyGrillGuideFinder> provider2) {
        this.daoSessionHolder = provider;
        this.legacyGrillGuideFinder = provider2;
    }

    public static Factory<GrillSpecsDonenessIdMigrator> create(Provider<DaoSessionHolder> provider, Provider<LegacyGrillGuideFinder> provider2) {
        return new ProbeCoordinatorFactory(provider, provider2);
    }

    @Override
    public GrillSpecsDonenessIdMigrator get() {
        return new GrillSpecsDonenessIdMigrator(this.daoSessionHolder.get(), this.legacyGrillGuideFinder.get());
    }
}
