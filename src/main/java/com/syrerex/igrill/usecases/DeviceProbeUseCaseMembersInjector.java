/*
 * Sets the uiScheduler field of an already constructed DeviceProbeUseCase from a Scheduler
 * provider.
 */
package com.syrerex.igrill.usecases;

import dagger.MembersInjector;

import rx.Scheduler;

import javax.inject.Provider;

public final class DeviceProbeUseCaseMembersInjector implements MembersInjector<DeviceProbeUseCase> {
    private final Provider<Scheduler> schedulerProvider;

    public DeviceProbeUseCaseMembersInjector(Provider<Scheduler> schedulerProvider) {
        this.schedulerProvider = schedulerProvider;
    }

    public static MembersInjector<DeviceProbeUseCase> create(Provider<Scheduler> schedulerProvider) {
        return new DeviceProbeUseCaseMembersInjector(schedulerProvider);
    }

    @Override
    public void injectMembers(DeviceProbeUseCase instance) {
        // A null target throws NullPointerException, and nothing is fetched from the provider.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The scheduler is fetched anew on every injection rather than cached in this
            // injector.
            instance.uiScheduler = this.schedulerProvider.get();
        }
    }
}
