/*
 * Builds LoginUseCase instances for Dagger. Each get() call passes an AccountRepository from its
 * provider to the constructor, then runs the members injector on the result.
 */
package com.syrerex.igrill.usecases;

import com.syrerex.igrill.repository.AccountRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LoginUseCaseFactory implements Factory<LoginUseCase> {
    private final MembersInjector<LoginUseCase> injector;

    private final Provider<AccountRepository> accountRepositoryProvider;

    public LoginUseCaseFactory(MembersInjector<LoginUseCase> injector, Provider<AccountRepository> accountRepositoryProvider) {
        this.injector = injector;
        this.accountRepositoryProvider = accountRepositoryProvider;
    }

    public static Factory<LoginUseCase> create(MembersInjector<LoginUseCase> injector, Provider<AccountRepository> accountRepositoryProvider) {
        return new LoginUseCaseFactory(injector, accountRepositoryProvider);
    }

    @Override
    public LoginUseCase get() {
        // Each call constructs a fresh use case. The members injector fills the remaining fields
        // only after the constructor has finished.
        return MembersInjectors.injectMembers(this.injector, new LoginUseCase(this.accountRepositoryProvider.get()));
    }
}
