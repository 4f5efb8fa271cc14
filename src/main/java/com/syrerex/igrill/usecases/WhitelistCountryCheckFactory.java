/*
 * Builds WhitelistCountryCheck instances for Dagger. Each get() call reads an AccountRepository
 * and a PrivacyPolicyLinks from their providers, passes both to the constructor, and then runs the
 * members injector on the new object before returning it.
 */
package com.syrerex.igrill.usecases;

import com.syrerex.igrill.repository.AccountRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class WhitelistCountryCheckFactory implements Factory<WhitelistCountryCheck> {
    private final MembersInjector<WhitelistCountryCheck> injector;

    private final Provider<AccountRepository> accountRepositoryProvider;

    private final Provider<com.syrerex.igrill.utils.PrivacyPolicyLinks> privacyPolicyLinksProvider;

    public WhitelistCountryCheckFactory(MembersInjector<WhitelistCountryCheck> injector, Provider<AccountRepository> accountRepositoryProvider, Provider<com.syrerex.igrill.utils.PrivacyPolicyLinks> privacyPolicyLinksProvider) {
        this.injector = injector;
        this.accountRepositoryProvider = accountRepositoryProvider;
        this.privacyPolicyLinksProvider = privacyPolicyLinksProvider;
    }

    public static Factory<WhitelistCountryCheck> create(MembersInjector<WhitelistCountryCheck> injector, Provider<AccountRepository> accountRepositoryProvider, Provider<com.syrerex.igrill.utils.PrivacyPolicyLinks> privacyPolicyLinksProvider) {
        return new WhitelistCountryCheckFactory(injector, accountRepositoryProvider, privacyPolicyLinksProvider);
    }

    @Override
    public WhitelistCountryCheck get() {
        // The constructor receives the account repository first and the privacy policy links
        // second. A new instance is built per call, and field injection follows construction, so
        // injected fields are unset inside the constructor.
        return MembersInjectors.injectMembers(this.injector, new WhitelistCountryCheck(this.accountRepositoryProvider.get(), this.privacyPolicyLinksProvider.get()));
    }
}
