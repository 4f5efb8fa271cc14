/*
 * Dagger factory for PropaneLevelMonitor. get() builds it from a device repository, a
 * NotificationSender and a DeviceSupportChecker, then passes the new instance to the members
 * injector. Constructor dependencies are therefore in place before any injected members are
 * written. Every call yields a new monitor.
 */
package com.syrerex.igrill.jobs;

import com.syrerex.igrill.repository.DeviceRepository2;
import com.syrerex.igrill.repository.DeviceSupportChecker;
import com.syrerex.igrill.services.NotificationSender;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SettingsSyncTaskFactory implements Factory<PropaneLevelMonitor> {
    private final MembersInjector<PropaneLevelMonitor> membersInjector;
    private final Provider<DeviceRepository2> deviceRepositoryProvider;
    private final Provider<NotificationSender> serviceProvider;
    /**
     * preferencesProvider supplies the DeviceSupportChecker, the third constructor argument.
     */
    private final Provider<DeviceSupportChecker> preferencesProvider;

    public SettingsSyncTaskFactory(MembersInjector<PropaneLevelMonitor> membersInjector, Provider<DeviceRepository2> deviceRepositoryProvider, Provider<NotificationSender> serviceProvider, Provider<DeviceSupportChecker> preferencesProvider) {
        this.membersInjector = membersInjector;
        this.deviceRepositoryProvider = deviceRepositoryProvider;
        this.serviceProvider = serviceProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public PropaneLevelMonitor get() {
        // Providers are asked in argument order on every call.
        return (PropaneLevelMonitor)MembersInjectors.injectMembers(this.membersInjector, new PropaneLevelMonitor(this.deviceRepositoryProvider.get(), this.serviceProvider.get(), this.preferencesProvider.get()));
    }

    /**
     * Does the same as the constructor, returned as the Factory type.
     */
    public static Factory<PropaneLevelMonitor> create(MembersInjector<PropaneLevelMonitor> membersInjector, Provider<DeviceRepository2> deviceRepositoryProvider, Provider<NotificationSender> serviceProvider, Provider<DeviceSupportChecker> preferencesProvider) {
        return new SettingsSyncTaskFactory(membersInjector, deviceRepositoryProvider, serviceProvider, preferencesProvider);
    }
}
