/*
 * Sets the uiScheduler field of an already built LocaleConfigFetcher from a Scheduler provider.
 */
package com.syrerex.igrill.usecases;

import dagger.MembersInjector;

import rx.Scheduler;

import javax.inject.Provider;

public final class LocaleConfigFetcherMembersInjector implements MembersInjector<LocaleConfigFetcher> {
    private final Provider<Scheduler> schedulerProvider;

    public LocaleConfigFetcherMembersInjector(Provider<Scheduler> schedulerProvider) {
        this.schedulerProvider = schedulerProvider;
    }

    public static MembersInjector<LocaleConfigFetcher> create(Provider<Scheduler> schedulerProvider) {
        return new LocaleConfigFetcherMembersInjector(schedulerProvider);
    }

    @Override
    public void injectMembers(LocaleConfigFetcher instance) {
        // Null is rejected with NullPointerException before the scheduler provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The scheduler is read from the provider on each injection, not stored here.
            instance.uiScheduler = this.schedulerProvider.get();
        }
    }
}
