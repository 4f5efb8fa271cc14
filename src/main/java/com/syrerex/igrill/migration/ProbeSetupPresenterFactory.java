/*
 * Dagger factory for GrillSetupIdsMigrator. On every get(), it resolves the grill-spec doneness-id
 * migrator, the preset doneness-id migrator and MigrationSettings, in that order, and passes them
 * to the constructor.
 */
package com.syrerex.igrill.migration;

import com.syrerex.igrill.repository.MigrationSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProbeSetupPresenterFactory implements Factory<GrillSetupIdsMigrator> {
    private final Provider<GrillSpecsDonenessIdMigrator> grillSpecsDonenessIdMigrator;
    private final Provider<PresetsDonenessIdMigrator> presetsDonenessIdMigrator;
    private final Provider<MigrationSettings> migrationSettings;

    public ProbeSetupPresenterFactory(Provider<GrillSpecsDonenessIdMigrator> provider, Provider<PresetsDonenessIdMigrator> provider2, Provider<MigrationSettings> provider3) {
        this.grillSpecsDonenessIdMigrator = provider;
        this.presetsDonenessIdMigrator = provider2;
        this.migrationSettings = provider3;
    }

    public static Factory<GrillSetupIdsMigrator> create(Provider<GrillSpecsDonenessIdMigrator> provider, Provider<PresetsDonenessIdMigrator> provider2, Provider<MigrationSettings> provider3) {
        return new ProbeSetupPresenterFactory(provider, provider2, provider3);
    }

    @Override
    public GrillSetupIdsMigrator get() {
        return new GrillSetupIdsMigrator(this.grillSpecsDonenessIdMigrator.get(), this.presetsDonenessIdMigrator.get(), this.migrationSettings.get());
    }
}
