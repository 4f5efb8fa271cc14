/*
 * Supplies new ForgotPasswordPresenter instances. Each get call takes one value from each of three
 * providers, in the order AccountRepository, StringFormatter, Scheduler, and builds the presenter
 * with them. It then passes the presenter to membersInjector and returns it. Instances are never
 * reused between calls.
 */
package com.syrerex.igrill.pages.more.account.forgotpassword;

import com.syrerex.igrill.repository.AccountRepository;
import com.syrerex.igrill.repository.StringFormatter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import rx.Scheduler;

import javax.inject.Provider;

/**
 * Builds ForgotPasswordPresenter from the account repository, the StringFormatter and the Scheduler
 * provider, then applies membersInjector.
 */
public final class PasswordResetFactory implements Factory<ForgotPasswordPresenter> {
    /**
     * Applied to every presenter after construction, before it is returned.
     */
    private final MembersInjector<ForgotPasswordPresenter> membersInjector;

    /**
     * First constructor argument, the account repository.
     */
    private final Provider<AccountRepository> dataProvider;

    /**
     * Second constructor argument, a StringFormatter.
     */
    private final Provider<StringFormatter> repositoryProvider;

    /**
     * Third constructor argument, the Scheduler.
     */
    private final Provider<Scheduler> helperProvider;

    public PasswordResetFactory(
        MembersInjector<ForgotPasswordPresenter> membersInjector,
        Provider<AccountRepository> dataProvider,
        Provider<StringFormatter> repositoryProvider,
        Provider<Scheduler> helperProvider) {
        this.membersInjector = membersInjector;
        this.dataProvider = dataProvider;
        this.repositoryProvider = repositoryProvider;
        this.helperProvider = helperProvider;
    }

    public static Factory<ForgotPasswordPresenter> create(
        MembersInjector<ForgotPasswordPresenter> membersInjector,
        Provider<AccountRepository> dataProvider,
        Provider<StringFormatter> repositoryProvider,
        Provider<Scheduler> helperProvider) {
        return new PasswordResetFactory(membersInjector, dataProvider, repositoryProvider, helperProvider);
    }

    @Override
    public ForgotPasswordPresenter get() {
        // Each call asks every provider again, so no value is kept between presenters.
        return MembersInjectors.injectMembers(
            membersInjector,
            new ForgotPasswordPresenter(
                dataProvider.get(), repositoryProvider.get(), helperProvider.get()));
    }
}
