/*
 * Sets the uiScheduler field of an already constructed LoginUseCase from a Scheduler provider.
 */
package com.syrerex.igrill.usecases;

import dagger.MembersInjector;

import rx.Scheduler;

import javax.inject.Provider;

public final class LoginUseCaseMembersInjector implements MembersInjector<LoginUseCase> {
    private final Provider<Scheduler> schedulerProvider;

    public LoginUseCaseMembersInjector(Provider<Scheduler> schedulerProvider) {
        this.schedulerProvider = schedulerProvider;
    }

    public static MembersInjector<LoginUseCase> create(Provider<Scheduler> schedulerProvider) {
        return new LoginUseCaseMembersInjector(schedulerProvider);
    }

    @Override
    public void injectMembers(LoginUseCase instance) {
        // A null target throws NullPointerException before any value is fetched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // This is the only field set here. The account repository arrives through the
            // constructor.
            instance.uiScheduler = this.schedulerProvider.get();
        }
    }
}
