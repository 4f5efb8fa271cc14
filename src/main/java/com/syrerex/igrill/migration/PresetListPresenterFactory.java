/*
 * Dagger factory for DataMigrationUseCase. It resolves five collaborators from providers and
 * passes them to the constructor, then runs members injection on the new object. Each get() asks
 * every provider again, so whether collaborators are shared between use cases depends on how those
 * providers are scoped.
 */
package com.syrerex.igrill.migration;

import com.syrerex.igrill.data.remote.CustomerStore;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PresetListPresenterFactory implements Factory<DataMigrationUseCase> {
    private final MembersInjector<DataMigrationUseCase> membersInjector;
    private final Provider<PresetSync> presetSync;
    private final Provider<LegacyDeviceNameImporter> legacyDeviceNameImporter;
    private final Provider<GrillSetupIdsMigrator> grillSetupIdsMigrator;
    private final Provider<PresetMigrator> presetMigrator;
    private final Provider<CustomerStore> customerStore;

    public PresetListPresenterFactory(MembersInjector<DataMigrationUseCase> membersInjector, Provider<PresetSync> provider, Provider<LegacyDeviceNameImporter> provider2, Provider<GrillSetupIdsMigrator> provider3, Provider<PresetMigrator> provider4, Provider<CustomerStore> provider5) {
        this.membersInjector = membersInjector;
        this.presetSync = provider;
        this.legacyDeviceNameImporter = provider2;
        this.grillSetupIdsMigrator = provider3;
        this.presetMigrator = provider4;
        this.customerStore = provider5;
    }

    public static Factory<DataMigrationUseCase> create(MembersInjector<DataMigrationUseCase> membersInjector, Provider<PresetSync> provider, Provider<LegacyDeviceNameImporter> provider2, Provider<GrillSetupIdsMigrator> provider3, Provider<PresetMigrator> provider4, Provider<CustomerStore> provider5) {
        return new PresetListPresenterFactory(membersInjector, provider, provider2, provider3, provider4, provider5);
    }

    @Override
    public DataMigrationUseCase get() {
        MembersInjector<DataMigrationUseCase> membersInjector = this.membersInjector;
        // The constructor arguments are resolved in the order preset sync, device-name importer,
        // setup-id migrator, preset migrator and customer store. Members injection, which supplies
        // the scheduler, runs only after construction, so the constructor cannot rely on injected
        // members.
        DataMigrationUseCase dataMigrationUseCase = new DataMigrationUseCase(this.presetSync.get(), this.legacyDeviceNameImporter.get(), this.grillSetupIdsMigrator.get(), this.presetMigrator.get(), this.customerStore.get());
        MembersInjectors.injectMembers(membersInjector, dataMigrationUseCase);
        return dataMigrationUseCase;
    }
}
