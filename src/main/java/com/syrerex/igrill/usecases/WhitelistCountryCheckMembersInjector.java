/*
 * Sets the uiScheduler field of an already constructed WhitelistCountryCheck from a Scheduler
 * provider.
 */
package com.syrerex.igrill.usecases;

import dagger.MembersInjector;

import rx.Scheduler;

import javax.inject.Provider;

public final class WhitelistCountryCheckMembersInjector implements MembersInjector<WhitelistCountryCheck> {
    private final Provider<Scheduler> schedulerProvider;

    public WhitelistCountryCheckMembersInjector(Provider<Scheduler> schedulerProvider) {
        this.schedulerProvider = schedulerProvider;
    }

    public static MembersInjector<WhitelistCountryCheck> create(Provider<Scheduler> schedulerProvider) {
        return new WhitelistCountryCheckMembersInjector(schedulerProvider);
    }

    @Override
    public void injectMembers(WhitelistCountryCheck instance) {
        // A null target fails with NullPointerException before the provider is queried.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // This is the only field set here. The repository and links arrive through the
            // constructor.
            instance.uiScheduler = this.schedulerProvider.get();
        }
    }
}
