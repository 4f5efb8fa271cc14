/*
 * Writes the two @Inject fields of HistoryCleanupTask from Dagger providers. The factory calls
 * injectMembers on each new task, and the direct field access needs this class to be in the task's
 * package.
 */
package com.syrerex.igrill.jobs;

import com.syrerex.igrill.repository.DeviceRepository2;
import com.syrerex.igrill.repository.ProbeHistoryRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HistoryCleanupTaskMembersInjector implements MembersInjector<HistoryCleanupTask> {
    private final Provider<DeviceRepository2> deviceRepositoryProvider;
    private final Provider<ProbeHistoryRepository> historyRepositoryProvider;

    public HistoryCleanupTaskMembersInjector(Provider<DeviceRepository2> deviceRepositoryProvider, Provider<ProbeHistoryRepository> historyRepositoryProvider) {
        this.deviceRepositoryProvider = deviceRepositoryProvider;
        this.historyRepositoryProvider = historyRepositoryProvider;
    }

    @Override
    public void injectMembers(HistoryCleanupTask instance) {
        // A null task is rejected before any provider is asked.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Both providers are asked again on every injection.
            instance.deviceRepository = this.deviceRepositoryProvider.get();
            instance.historyRepository = this.historyRepositoryProvider.get();
        }
    }

    /**
     * Does the same as the constructor, returned as the MembersInjector type.
     */
    public static MembersInjector<HistoryCleanupTask> create(Provider<DeviceRepository2> deviceRepositoryProvider, Provider<ProbeHistoryRepository> historyRepositoryProvider) {
        return new HistoryCleanupTaskMembersInjector(deviceRepositoryProvider, historyRepositoryProvider);
    }
}
