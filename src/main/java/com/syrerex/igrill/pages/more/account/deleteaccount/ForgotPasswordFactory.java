/*
 * Builds a DeleteAccountPresenter on each get call. The constructor gets one value from each of
 * three providers, in the order AccountRepository, AnonymousLoginUseCase, Scheduler. The new
 * object then goes through membersInjector for any field injection, and the injected instance is
 * returned. Nothing is cached, so every call gives a separate presenter.
 */
package com.syrerex.igrill.pages.more.account.deleteaccount;

import com.syrerex.igrill.repository.AccountRepository;
import com.syrerex.igrill.usecases.AnonymousLoginUseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import rx.Scheduler;

import javax.inject.Provider;

public final class ForgotPasswordFactory implements Factory<DeleteAccountPresenter> {
    /**
     * Runs on each newly built presenter before get returns it.
     */
    private final MembersInjector<DeleteAccountPresenter> membersInjector;

    /**
     * Supplies the AccountRepository passed as the first constructor argument.
     */
    private final Provider<AccountRepository> dataProvider;

    /**
     * Supplies the AnonymousLoginUseCase passed as the second constructor argument.
     */
    private final Provider<AnonymousLoginUseCase> repositoryProvider;

    /**
     * Provider of type Scheduler, passed through unchanged as the third constructor argument.
     */
    private final Provider<Scheduler> helperProvider;

    public ForgotPasswordFactory(
        MembersInjector<DeleteAccountPresenter> membersInjector,
        Provider<AccountRepository> dataProvider,
        Provider<AnonymousLoginUseCase> repositoryProvider,
        Provider<Scheduler> helperProvider) {
        this.membersInjector = membersInjector;
        this.dataProvider = dataProvider;
        this.repositoryProvider = repositoryProvider;
        this.helperProvider = helperProvider;
    }

    public static Factory<DeleteAccountPresenter> create(
        MembersInjector<DeleteAccountPresenter> membersInjector,
        Provider<AccountRepository> dataProvider,
        Provider<AnonymousLoginUseCase> repositoryProvider,
        Provider<Scheduler> helperProvider) {
        return new ForgotPasswordFactory(membersInjector, dataProvider, repositoryProvider, helperProvider);
    }

    @Override
    public DeleteAccountPresenter get() {
        // Constructor injection happens first and member injection second.
        // MembersInjectors.injectMembers hands back the same instance.
        return MembersInjectors.injectMembers(
            membersInjector,
            new DeleteAccountPresenter(
                dataProvider.get(), repositoryProvider.get(), helperProvider.get()));
    }
}
