/*
 * Dagger factory that builds a PresetMigrator from the remote preset repository and the local
 * persistent preset store. It queries both providers again on every get().
 */
package com.syrerex.igrill.migration;

import com.syrerex.igrill.data.db.dao.PresetLocalPersistentStore;
import com.syrerex.igrill.data.db.firebase.FirebasePresetRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemotePresetStoreFactory implements Factory<PresetMigrator> {
    private final Provider<FirebasePresetRepository> firebasePresetRepository;
    private final Provider<PresetLocalPersistentStore> presetLocalPersistentStore;

    public RemotePresetStoreFactory(Provider<FirebasePresetRepository> provider, Provider<PresetLocalPersistentStore> provider2) {
        this.firebasePresetRepository = provider;
        this.presetLocalPersistentStore = provider2;
    }

    public static Factory<PresetMigrator> create(Provider<FirebasePresetRepository> provider, Provider<PresetLocalPersistentStore> provider2) {
        return new RemotePresetStoreFactory(provider, provider2);
    }

    @Override
    public PresetMigrator get() {
        return new PresetMigrator(this.firebasePresetRepository.get(), this.presetLocalPersistentStore.get());
    }
}
