/*
 * Dagger members injector that fills three package-visible fields of a ProbeHistoryEntriesProducer
 * from providers given at construction.
 */
package com.syrerex.igrill.data.history;

import com.syrerex.igrill.repository.MeasurementUnitManager;
import com.syrerex.igrill.repository.ProbeHistoryRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProbeActivityMembersInjector implements MembersInjector<ProbeHistoryEntriesProducer> {
    private final Provider<ConnectionLoader> presenterProvider;
    private final Provider<MeasurementUnitManager> settingsProvider;
    private final Provider<ProbeHistoryRepository> unitProvider;

    /**
     * Providers are stored without null checks and are queried only when injectMembers runs.
     */
    public ProbeActivityMembersInjector(Provider<ConnectionLoader> provider, Provider<MeasurementUnitManager> provider2, Provider<ProbeHistoryRepository> provider3) {
        this.presenterProvider = provider;
        this.settingsProvider = provider2;
        this.unitProvider = provider3;
    }

    public static MembersInjector<ProbeHistoryEntriesProducer> create(Provider<ConnectionLoader> provider, Provider<MeasurementUnitManager> provider2, Provider<ProbeHistoryRepository> provider3) {
        return new ProbeActivityMembersInjector(provider, provider2, provider3);
    }

    @Override
    public void injectMembers(ProbeHistoryEntriesProducer probeHistoryEntriesProducer) {
        if (probeHistoryEntriesProducer == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each call asks every provider again, so whether instances are shared depends on the
        // provider's scoping. The value from presenterProvider lands in historyRepository, and the
        // value from unitProvider lands in historyStore.
        probeHistoryEntriesProducer.historyRepository = this.presenterProvider.get();
        probeHistoryEntriesProducer.settings = this.settingsProvider.get();
        probeHistoryEntriesProducer.historyStore = this.unitProvider.get();
    }
}
