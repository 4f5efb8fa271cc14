/*
 * Dagger factory that creates a PresetSync with its package-private constructor and then injects
 * its four fields before returning it.
 */
package com.syrerex.igrill.migration;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PresetSyncFactory implements Factory<PresetSync> {
    private final MembersInjector<PresetSync> provider;

    public PresetSyncFactory(MembersInjector<PresetSync> membersInjector) {
        this.provider = membersInjector;
    }

    public static Factory<PresetSync> create(MembersInjector<PresetSync> membersInjector) {
        return new PresetSyncFactory(membersInjector);
    }

    @Override
    public PresetSync get() {
        MembersInjector<PresetSync> membersInjector = this.provider;
        PresetSync presetSync = new PresetSync();
        // Injection must come before use, because syncPresets dereferences the injected fields.
        MembersInjectors.injectMembers(membersInjector, presetSync);
        return presetSync;
    }
}
