/*
 * Builds DeviceSetupTask instances for Dagger by calling the no-argument constructor and passing
 * the result through the members injector.
 */
package com.syrerex.igrill.usecases;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class DeviceSetupTaskFactory implements Factory<DeviceSetupTask> {
    private final MembersInjector<DeviceSetupTask> injector;

    public DeviceSetupTaskFactory(MembersInjector<DeviceSetupTask> injector) {
        this.injector = injector;
    }

    public static Factory<DeviceSetupTask> create(MembersInjector<DeviceSetupTask> injector) {
        return new DeviceSetupTaskFactory(injector);
    }

    @Override
    public DeviceSetupTask get() {
        // No constructor arguments are needed, because every collaborator arrives through field
        // injection before the task is returned.
        return MembersInjectors.injectMembers(this.injector, new DeviceSetupTask());
    }
}
