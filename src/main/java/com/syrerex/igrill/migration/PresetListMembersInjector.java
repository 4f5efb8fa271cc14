/*
 * Dagger members injector for DataMigrationUseCase whose only job is to supply the scheduler after
 * the object has been constructed.
 */
package com.syrerex.igrill.migration;

import com.syrerex.igrill.usecases.BaseMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PresetListMembersInjector implements MembersInjector<DataMigrationUseCase> {
    private final Provider<rx.Scheduler> settingsProvider;

    public PresetListMembersInjector(Provider<rx.Scheduler> provider) {
        this.settingsProvider = provider;
    }

    public static MembersInjector<DataMigrationUseCase> create(Provider<rx.Scheduler> provider) {
        return new PresetListMembersInjector(provider);
    }

    @Override
    public void injectMembers(DataMigrationUseCase dataMigrationUseCase) {
        if (dataMigrationUseCase == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Hands BaseMembersInjector the provider itself rather than a resolved Scheduler, so that
        // helper decides when get() is called.
        BaseMembersInjector.injectScheduler(dataMigrationUseCase, this.settingsProvider);
    }
}
