/*
 * Dagger factory for DeviceNotificationStarter, built only through its constructor. get() passes a
 * device repository and a NotificationSender, in that order, straight from the providers. No
 * members injector runs, and each call returns a new instance.
 */
package com.syrerex.igrill.jobs;

import com.syrerex.igrill.repository.DeviceRepository2;
import com.syrerex.igrill.services.NotificationSender;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceLinkTaskFactory implements Factory<DeviceNotificationStarter> {
    private final Provider<DeviceRepository2> deviceRepositoryProvider;
    private final Provider<NotificationSender> serviceProvider;

    public ServiceLinkTaskFactory(Provider<DeviceRepository2> deviceRepositoryProvider, Provider<NotificationSender> serviceProvider) {
        this.deviceRepositoryProvider = deviceRepositoryProvider;
        this.serviceProvider = serviceProvider;
    }

    @Override
    public DeviceNotificationStarter get() {
        return new DeviceNotificationStarter(this.deviceRepositoryProvider.get(), this.serviceProvider.get());
    }

    /**
     * Does the same as the constructor, returned as the Factory type.
     */
    public static Factory<DeviceNotificationStarter> create(Provider<DeviceRepository2> deviceRepositoryProvider, Provider<NotificationSender> serviceProvider) {
        return new ServiceLinkTaskFactory(deviceRepositoryProvider, serviceProvider);
    }
}
