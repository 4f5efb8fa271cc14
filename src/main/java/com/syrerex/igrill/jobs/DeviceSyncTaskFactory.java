/*
 * Dagger factory for DeviceSyncTask. Each get() makes a new task with the package-private
 * constructor and runs the members injector on it, so the returned task already has its four
 * injected fields set.
 */
package com.syrerex.igrill.jobs;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class DeviceSyncTaskFactory implements Factory<DeviceSyncTask> {
    private final MembersInjector<DeviceSyncTask> membersInjector;

    public DeviceSyncTaskFactory(MembersInjector<DeviceSyncTask> membersInjector) {
        this.membersInjector = membersInjector;
    }

    @Override
    public DeviceSyncTask get() {
        return (DeviceSyncTask) MembersInjectors.injectMembers(this.membersInjector, new DeviceSyncTask());
    }

    public static Factory<DeviceSyncTask> create(MembersInjector<DeviceSyncTask> membersInjector) {
        return new DeviceSyncTaskFactory(membersInjector);
    }
}
