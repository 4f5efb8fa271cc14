/*
 * Dagger members injector that fills PresetSync's four package-visible fields from providers
 * stored at construction: the legacy database, the DAO session holder, the RangeMapper and the
 * MigrationSettings.
 */
package com.syrerex.igrill.migration;

import com.syrerex.igrill.database.DaoSessionHolder;
import com.syrerex.igrill.repository.MigrationSettings;
import com.syrerex.igrill.data.db.vokal.VokalDatabase;
import com.syrerex.igrill.utils.RangeMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PresetSyncMembersInjector implements MembersInjector<PresetSync> {
    private final Provider<VokalDatabase> presetDb;
    private final Provider<DaoSessionHolder> grillStore;
    private final Provider<RangeMapper> unitConverter;
    private final Provider<MigrationSettings> grillSessionManager;

    public PresetSyncMembersInjector(Provider<VokalDatabase> provider, Provider<DaoSessionHolder> provider2, Provider<RangeMapper> provider3, Provider<MigrationSettings> provider4) {
        this.presetDb = provider;
        this.grillStore = provider2;
        this.unitConverter = provider3;
        this.grillSessionManager = provider4;
    }

    public static MembersInjector<PresetSync> create(Provider<VokalDatabase> provider, Provider<DaoSessionHolder> provider2, Provider<RangeMapper> provider3, Provider<MigrationSettings> provider4) {
        return new PresetSyncMembersInjector(provider, provider2, provider3, provider4);
    }

    @Override
    public void injectMembers(PresetSync presetSync) {
        // A null target is rejected before any provider is queried.
        if (presetSync == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Every call asks each provider again, so whether a value is a fresh instance or a shared
        // one depends on the provider's scope.
        presetSync.presetDb = this.presetDb.get();
        presetSync.grillStore = this.grillStore.get();
        presetSync.unitConverter = this.unitConverter.get();
        presetSync.grillSessionManager = this.grillSessionManager.get();
    }
}
