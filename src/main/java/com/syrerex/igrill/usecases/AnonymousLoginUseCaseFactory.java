/*
 * Builds AnonymousLoginUseCase instances for Dagger. Each get() call pulls an AccountRepository
 * and a CustomerStore from their providers and passes them to the constructor. It then hands the
 * new object to the members injector, so its remaining fields are set before it is returned.
 */
package com.syrerex.igrill.usecases;

import com.syrerex.igrill.data.remote.CustomerStore;
import com.syrerex.igrill.repository.AccountRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AnonymousLoginUseCaseFactory implements Factory<AnonymousLoginUseCase> {
    private final MembersInjector<AnonymousLoginUseCase> injector;

    private final Provider<AccountRepository> accountRepositoryProvider;

    private final Provider<CustomerStore> customerStoreProvider;

    public AnonymousLoginUseCaseFactory(MembersInjector<AnonymousLoginUseCase> injector, Provider<AccountRepository> accountRepositoryProvider, Provider<CustomerStore> customerStoreProvider) {
        this.injector = injector;
        this.accountRepositoryProvider = accountRepositoryProvider;
        this.customerStoreProvider = customerStoreProvider;
    }

    public static Factory<AnonymousLoginUseCase> create(MembersInjector<AnonymousLoginUseCase> injector, Provider<AccountRepository> accountRepositoryProvider, Provider<CustomerStore> customerStoreProvider) {
        return new AnonymousLoginUseCaseFactory(injector, accountRepositoryProvider, customerStoreProvider);
    }

    @Override
    public AnonymousLoginUseCase get() {
        // Constructor arguments are fetched on every call and a new use case is created each time.
        // Field injection runs only after construction, so the constructor cannot rely on injected
        // fields such as uiScheduler.
        return MembersInjectors.injectMembers(this.injector, new AnonymousLoginUseCase(this.accountRepositoryProvider.get(), this.customerStoreProvider.get()));
    }
}
