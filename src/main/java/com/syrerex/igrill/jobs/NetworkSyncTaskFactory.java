/*
 * Dagger factory for BatteryLevelAlert. get() takes one object from each of three providers for
 * the constructor, then passes the new instance to the members injector. Constructor dependencies
 * are therefore in place before any injected members are written. Every call yields a new
 * instance.
 */
package com.syrerex.igrill.jobs;

import com.syrerex.igrill.repository.DeviceRepository2;
import com.syrerex.igrill.repository.DeviceStatusReader;
import com.syrerex.igrill.services.NotificationSender;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NetworkSyncTaskFactory implements Factory<BatteryLevelAlert> {
    private final MembersInjector<BatteryLevelAlert> membersInjector;
    /**
     * These are the constructor arguments, in order: device repository, notification sender and
     * device status reader.
     */
    private final Provider<DeviceRepository2> deviceRepositoryProvider;
    private final Provider<NotificationSender> serviceProvider;
    private final Provider<DeviceStatusReader> connectivityProvider;

    public NetworkSyncTaskFactory(MembersInjector<BatteryLevelAlert> membersInjector, Provider<DeviceRepository2> deviceRepositoryProvider, Provider<NotificationSender> serviceProvider, Provider<DeviceStatusReader> connectivityProvider) {
        this.membersInjector = membersInjector;
        this.deviceRepositoryProvider = deviceRepositoryProvider;
        this.serviceProvider = serviceProvider;
        this.connectivityProvider = connectivityProvider;
    }

    @Override
    public BatteryLevelAlert get() {
        // The providers are asked in argument order on every get().
        return (BatteryLevelAlert)MembersInjectors.injectMembers(this.membersInjector, new BatteryLevelAlert(this.deviceRepositoryProvider.get(), this.serviceProvider.get(), this.connectivityProvider.get()));
    }

    public static Factory<BatteryLevelAlert> create(MembersInjector<BatteryLevelAlert> membersInjector, Provider<DeviceRepository2> deviceRepositoryProvider, Provider<NotificationSender> serviceProvider, Provider<DeviceStatusReader> connectivityProvider) {
        // Does the same as the constructor, returned as the Factory type.
        return new NetworkSyncTaskFactory(membersInjector, deviceRepositoryProvider, serviceProvider, connectivityProvider);
    }
}
