/*
 * Sets the uiScheduler field of an already built LowBatteryAlertUseCase from a Scheduler provider.
 */
package com.syrerex.igrill.usecases;

import dagger.MembersInjector;

import rx.Scheduler;

import javax.inject.Provider;

public final class LowBatteryAlertUseCaseMembersInjector implements MembersInjector<LowBatteryAlertUseCase> {
    private final Provider<Scheduler> schedulerProvider;

    public LowBatteryAlertUseCaseMembersInjector(Provider<Scheduler> schedulerProvider) {
        this.schedulerProvider = schedulerProvider;
    }

    public static MembersInjector<LowBatteryAlertUseCase> create(Provider<Scheduler> schedulerProvider) {
        return new LowBatteryAlertUseCaseMembersInjector(schedulerProvider);
    }

    @Override
    public void injectMembers(LowBatteryAlertUseCase instance) {
        // A null target throws NullPointerException before the provider is asked for a scheduler.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // This runs after the constructor, so it can overwrite any uiScheduler value the
            // constructor stored.
            instance.uiScheduler = this.schedulerProvider.get();
        }
    }
}
