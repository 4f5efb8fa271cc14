/*
 * Dagger factory for HistoryCleanupTask. Each get() creates a new task through the package-private
 * constructor and hands it to the members injector, so its repository fields are filled before the
 * task is returned.
 */
package com.syrerex.igrill.jobs;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class HistoryCleanupTaskFactory implements Factory<HistoryCleanupTask> {
    private final MembersInjector<HistoryCleanupTask> membersInjector;

    public HistoryCleanupTaskFactory(MembersInjector<HistoryCleanupTask> membersInjector) {
        this.membersInjector = membersInjector;
    }

    @Override
    public HistoryCleanupTask get() {
        return (HistoryCleanupTask) MembersInjectors.injectMembers(this.membersInjector, new HistoryCleanupTask());
    }

    public static Factory<HistoryCleanupTask> create(MembersInjector<HistoryCleanupTask> membersInjector) {
        return new HistoryCleanupTaskFactory(membersInjector);
    }
}
