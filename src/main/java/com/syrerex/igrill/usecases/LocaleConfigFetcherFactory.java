/*
 * Builds LocaleConfigFetcher instances for Dagger. Each get() call feeds an AccountRepository into
 * the constructor and then passes the object through the members injector.
 */
package com.syrerex.igrill.usecases;

import com.syrerex.igrill.repository.AccountRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LocaleConfigFetcherFactory implements Factory<LocaleConfigFetcher> {
    private final MembersInjector<LocaleConfigFetcher> injector;

    private final Provider<AccountRepository> accountRepositoryProvider;

    public LocaleConfigFetcherFactory(MembersInjector<LocaleConfigFetcher> injector, Provider<AccountRepository> accountRepositoryProvider) {
        this.injector = injector;
        this.accountRepositoryProvider = accountRepositoryProvider;
    }

    public static Factory<LocaleConfigFetcher> create(MembersInjector<LocaleConfigFetcher> injector, Provider<AccountRepository> accountRepositoryProvider) {
        return new LocaleConfigFetcherFactory(injector, accountRepositoryProvider);
    }

    @Override
    public LocaleConfigFetcher get() {
        // The provider is read on every call, so each fetcher is a new object. Field injection
        // follows construction, so injected fields are still unset inside the constructor.
        return MembersInjectors.injectMembers(this.injector, new LocaleConfigFetcher(this.accountRepositoryProvider.get()));
    }
}
