/*
 * Sets the uiScheduler field of an already built ConnectionDroppedAlertUseCase. The scheduler is
 * supplied through a Scheduler provider.
 */
package com.syrerex.igrill.usecases;

import dagger.MembersInjector;

import rx.Scheduler;

import javax.inject.Provider;

public final class ConnectionDroppedAlertUseCaseMembersInjector implements MembersInjector<ConnectionDroppedAlertUseCase> {
    private final Provider<Scheduler> schedulerProvider;

    public ConnectionDroppedAlertUseCaseMembersInjector(Provider<Scheduler> schedulerProvider) {
        this.schedulerProvider = schedulerProvider;
    }

    public static MembersInjector<ConnectionDroppedAlertUseCase> create(Provider<Scheduler> schedulerProvider) {
        return new ConnectionDroppedAlertUseCaseMembersInjector(schedulerProvider);
    }

    @Override
    public void injectMembers(ConnectionDroppedAlertUseCase instance) {
        // Rejecting null first means the provider is never queried for an object that cannot take
        // the value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // This is the only field written, so any other state the use case needs must come
            // through its constructor.
            instance.uiScheduler = this.schedulerProvider.get();
        }
    }
}
