/*
 * Builds SelectCountryPresenter instances on demand. get constructs one with a WhitelistUseCase
 * from its provider, runs the stored members injector over it, and returns it.
 */
package com.syrerex.igrill.pages.more.account.country;

import com.syrerex.igrill.usecases.WhitelistUseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DetailsHelper_Factory implements Factory<SelectCountryPresenter> {
    private final MembersInjector<SelectCountryPresenter> membersInjector;
    private final Provider<WhitelistUseCase> whitelistUseCaseProvider;

    public DetailsHelper_Factory(MembersInjector<SelectCountryPresenter> membersInjector, Provider<WhitelistUseCase> whitelistUseCaseProvider) {
        this.membersInjector = membersInjector;
        this.whitelistUseCaseProvider = whitelistUseCaseProvider;
    }

    @Override
    public SelectCountryPresenter get() {
        // Each get call makes a new presenter, since this factory caches nothing.
        SelectCountryPresenter instance = new SelectCountryPresenter(this.whitelistUseCaseProvider.get());
        // Constructor injection comes first and members injection second, so injected members are
        // not yet set while the constructor runs.
        return MembersInjectors.injectMembers(this.membersInjector, instance);
    }

    public static Factory<SelectCountryPresenter> create(MembersInjector<SelectCountryPresenter> membersInjector, Provider<WhitelistUseCase> whitelistUseCaseProvider) {
        return new DetailsHelper_Factory(membersInjector, whitelistUseCaseProvider);
    }
}
