/*
 * Dagger factory that builds a PresetsDonenessIdMigrator from three providers. It passes the DAO
 * session holder, the local preset store and the legacy guide finder to the constructor in that
 * order. Every get() queries each provider again rather than caching a result.
 */
package com.syrerex.igrill.migration;

import com.syrerex.igrill.database.DaoSessionHolder;
import com.syrerex.igrill.data.db.dao.PresetLocalPersistentStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PresetStoreFactory implements Factory<PresetsDonenessIdMigrator> {
    private final Provider<DaoSessionHolder> daoSessionHolder;
    private final Provider<PresetLocalPersistentStore> presetLocalPersistentStore;
    private final Provider<LegacyGrillGuideFinder> legacyGrillGuideFinder;

    public PresetStoreFactory(Provider<DaoSessionHolder> provider, Provider<PresetLocalPersistentStore> provider2, Provider<LegacyGrillGuideFinder> provider3) {
        this.daoSessionHolder = provider;
        this.presetLocalPersistentStore = provider2;
        this.legacyGrillGuideFinder = provider3;
    }

    public static Factory<PresetsDonenessIdMigrator> create(Provider<DaoSessionHolder> provider, Provider<PresetLocalPersistentStore> provider2, Provider<LegacyGrillGuideFinder> provider3) {
        return new PresetStoreFactory(provider, provider2, provider3);
    }

    @Override
    public PresetsDonenessIdMigrator get() {
        return new PresetsDonenessIdMigrator(this.daoSessionHolder.get(), this.presetLocalPersistentStore.get(), this.legacyGrillGuideFinder.get());
    }
}
