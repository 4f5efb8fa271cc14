/*
 * Sets the uiScheduler field of an already constructed GrillingSessionUseCase from a Scheduler
 * provider.
 */
package com.syrerex.igrill.usecases;

import dagger.MembersInjector;

import rx.Scheduler;

import javax.inject.Provider;

public final class GrillingSessionUseCaseMembersInjector implements MembersInjector<GrillingSessionUseCase> {
    private final Provider<Scheduler> schedulerProvider;

    public GrillingSessionUseCaseMembersInjector(Provider<Scheduler> schedulerProvider) {
        this.schedulerProvider = schedulerProvider;
    }

    public static MembersInjector<GrillingSessionUseCase> create(Provider<Scheduler> schedulerProvider) {
        return new GrillingSessionUseCaseMembersInjector(schedulerProvider);
    }

    @Override
    public void injectMembers(GrillingSessionUseCase instance) {
        // A null target throws NullPointerException without the provider being consulted.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // This is the only injected field. The ReadingStore is handed to the constructor
            // instead.
            instance.uiScheduler = this.schedulerProvider.get();
        }
    }
}
