/*
 * Supplies AccountSettingsPresenter objects built from an account repository, a network-connected
 * use case and an anonymous login use case. The providers are stored once, at construction. Each
 * get draws one value from each provider, passes them in constructor order, runs the members
 * injector on the result and hands it back. The factory holds no other state.
 */
package com.syrerex.igrill.pages.more.account.settings;

import com.syrerex.igrill.repository.AccountRepository;
import com.syrerex.igrill.usecases.AnonymousLoginUseCase;
import com.syrerex.igrill.usecases.NetworkConnectedUseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SecurityPresenter_Factory implements Factory<AccountSettingsPresenter> {
    private final MembersInjector<AccountSettingsPresenter> membersInjector;
    private final Provider<AccountRepository> accountRepositoryProvider;
    private final Provider<NetworkConnectedUseCase> networkConnectedUseCaseProvider;
    private final Provider<AnonymousLoginUseCase> anonymousLoginUseCaseProvider;

    /**
     * Stores the providers only; nothing is created until get.
     */
    public SecurityPresenter_Factory(MembersInjector<AccountSettingsPresenter> membersInjector, Provider<AccountRepository> accountRepositoryProvider, Provider<NetworkConnectedUseCase> networkConnectedUseCaseProvider, Provider<AnonymousLoginUseCase> anonymousLoginUseCaseProvider) {
        this.membersInjector = membersInjector;
        this.accountRepositoryProvider = accountRepositoryProvider;
        this.networkConnectedUseCaseProvider = networkConnectedUseCaseProvider;
        this.anonymousLoginUseCaseProvider = anonymousLoginUseCaseProvider;
    }

    @Override
    public AccountSettingsPresenter get() {
        // Provider order must match AccountSettingsPresenter's constructor: repository, network
        // check, anonymous login.
        AccountSettingsPresenter instance = new AccountSettingsPresenter(this.accountRepositoryProvider.get(), this.networkConnectedUseCaseProvider.get(), this.anonymousLoginUseCaseProvider.get());
        // Members injection follows construction, so injected members are unavailable inside the
        // presenter's constructor.
        return MembersInjectors.injectMembers(this.membersInjector, instance);
    }

    /**
     * Same arguments as the constructor, typed as Factory for callers.
     */
    public static Factory<AccountSettingsPresenter> create(MembersInjector<AccountSettingsPresenter> membersInjector, Provider<AccountRepository> accountRepositoryProvider, Provider<NetworkConnectedUseCase> networkConnectedUseCaseProvider, Provider<AnonymousLoginUseCase> anonymousLoginUseCaseProvider) {
        return new SecurityPresenter_Factory(membersInjector, accountRepositoryProvider, networkConnectedUseCaseProvider, anonymousLoginUseCaseProvider);
    }
}
