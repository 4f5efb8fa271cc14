/*
 * Dagger factory for AmbientTemperatureAlert. get() builds it from a device repository and a
 * NotificationSender, then passes the instance to the members injector. Constructor arguments are
 * therefore set before any injected members are written. Each call returns a new instance.
 */
package com.syrerex.igrill.jobs;

import com.syrerex.igrill.repository.DeviceRepository2;
import com.syrerex.igrill.services.NotificationSender;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ServiceTaskFactory implements Factory<AmbientTemperatureAlert> {
    private final MembersInjector<AmbientTemperatureAlert> membersInjector;
    private final Provider<DeviceRepository2> deviceRepositoryProvider;
    private final Provider<NotificationSender> serviceProvider;

    public ServiceTaskFactory(MembersInjector<AmbientTemperatureAlert> membersInjector, Provider<DeviceRepository2> deviceRepositoryProvider, Provider<NotificationSender> serviceProvider) {
        this.membersInjector = membersInjector;
        this.deviceRepositoryProvider = deviceRepositoryProvider;
        this.serviceProvider = serviceProvider;
    }

    @Override
    public AmbientTemperatureAlert get() {
        // Providers are asked in argument order on every get(), so whether instances are shared
        // depends on their bindings.
        return (AmbientTemperatureAlert)MembersInjectors.injectMembers(this.membersInjector, new AmbientTemperatureAlert(this.deviceRepositoryProvider.get(), this.serviceProvider.get()));
    }

    /**
     * Does the same as the constructor, returned as the Factory type.
     */
    public static Factory<AmbientTemperatureAlert> create(MembersInjector<AmbientTemperatureAlert> membersInjector, Provider<DeviceRepository2> deviceRepositoryProvider, Provider<NotificationSender> serviceProvider) {
        return new ServiceTaskFactory(membersInjector, deviceRepositoryProvider, serviceProvider);
    }
}
