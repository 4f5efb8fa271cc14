/*
 * Sets the uiScheduler field of an AnonymousLoginUseCase that has already been constructed, taking
 * the value from a Scheduler provider.
 */
package com.syrerex.igrill.usecases;

import dagger.MembersInjector;

import rx.Scheduler;

import javax.inject.Provider;

public final class AnonymousLoginUseCaseMembersInjector implements MembersInjector<AnonymousLoginUseCase> {
    private final Provider<Scheduler> schedulerProvider;

    public AnonymousLoginUseCaseMembersInjector(Provider<Scheduler> schedulerProvider) {
        this.schedulerProvider = schedulerProvider;
    }

    public static MembersInjector<AnonymousLoginUseCase> create(Provider<Scheduler> schedulerProvider) {
        return new AnonymousLoginUseCaseMembersInjector(schedulerProvider);
    }

    @Override
    public void injectMembers(AnonymousLoginUseCase instance) {
        // A null target fails with NullPointerException before the provider is asked for anything.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The provider is queried once per injection, so each instance gets whatever the
            // provider returns at that moment.
            instance.uiScheduler = this.schedulerProvider.get();
        }
    }
}
