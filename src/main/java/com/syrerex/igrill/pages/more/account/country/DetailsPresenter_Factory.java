/*
 * Produces RegisterPresenter objects from seven collaborator providers and a members injector. The
 * constructor or the static create stores the providers. Every get then draws one value from each
 * provider in a fixed order, passes them to the RegisterPresenter constructor, and lets the
 * members injector finish the object. No state is kept between calls beyond the stored providers.
 */
package com.syrerex.igrill.pages.more.account.country;

import com.syrerex.igrill.repository.StringFormatter;
import com.syrerex.igrill.usecases.LocaleConfigFetcher;
import com.syrerex.igrill.usecases.LoginUseCase;
import com.syrerex.igrill.usecases.RegisterUseCase;
import com.syrerex.igrill.utils.ErrorMessageMapper;
import com.syrerex.igrill.utils.LocaleUtils;
import com.syrerex.igrill.utils.PrivacyPolicyLinks;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DetailsPresenter_Factory implements Factory<RegisterPresenter> {
    private final MembersInjector<RegisterPresenter> membersInjector;
    private final Provider<RegisterUseCase> registerUseCaseProvider;
    private final Provider<LoginUseCase> loginUseCaseProvider;
    private final Provider<LocaleConfigFetcher> localeConfigFetcherProvider;
    private final Provider<StringFormatter> stringFormatterProvider;
    private final Provider<LocaleUtils> localeUtilsProvider;
    private final Provider<PrivacyPolicyLinks> privacyPolicyLinksProvider;
    private final Provider<ErrorMessageMapper> errorMessageMapperProvider;

    /**
     * Only stores the references; no provider is read until get is called.
     */
    public DetailsPresenter_Factory(MembersInjector<RegisterPresenter> membersInjector, Provider<RegisterUseCase> registerUseCaseProvider, Provider<LoginUseCase> loginUseCaseProvider, Provider<LocaleConfigFetcher> localeConfigFetcherProvider, Provider<StringFormatter> stringFormatterProvider, Provider<LocaleUtils> localeUtilsProvider, Provider<PrivacyPolicyLinks> privacyPolicyLinksProvider, Provider<ErrorMessageMapper> errorMessageMapperProvider) {
        this.membersInjector = membersInjector;
        this.registerUseCaseProvider = registerUseCaseProvider;
        this.loginUseCaseProvider = loginUseCaseProvider;
        this.localeConfigFetcherProvider = localeConfigFetcherProvider;
        this.stringFormatterProvider = stringFormatterProvider;
        this.localeUtilsProvider = localeUtilsProvider;
        this.privacyPolicyLinksProvider = privacyPolicyLinksProvider;
        this.errorMessageMapperProvider = errorMessageMapperProvider;
    }

    @Override
    public RegisterPresenter get() {
        // The arguments follow the constructor's parameter order: register use case, login use
        // case, locale config fetcher, string formatter, locale utils, privacy links, error
        // mapper. Swapping providers of distinct types would not compile, but any change to
        // RegisterPresenter's signature must be mirrored in this order.
        RegisterPresenter instance = new RegisterPresenter(this.registerUseCaseProvider.get(), this.loginUseCaseProvider.get(), this.localeConfigFetcherProvider.get(), this.stringFormatterProvider.get(), this.localeUtilsProvider.get(), this.privacyPolicyLinksProvider.get(), this.errorMessageMapperProvider.get());
        // Members injection runs after construction, and the injected instance is what callers
        // receive.
        return MembersInjectors.injectMembers(this.membersInjector, instance);
    }

    /**
     * Static entry point with the same eight parameters as the constructor, returned as a Factory
     * so callers depend only on get.
     */
    public static Factory<RegisterPresenter> create(MembersInjector<RegisterPresenter> membersInjector, Provider<RegisterUseCase> registerUseCaseProvider, Provider<LoginUseCase> loginUseCaseProvider, Provider<LocaleConfigFetcher> localeConfigFetcherProvider, Provider<StringFormatter> stringFormatterProvider, Provider<LocaleUtils> localeUtilsProvider, Provider<PrivacyPolicyLinks> privacyPolicyLinksProvider, Provider<ErrorMessageMapper> errorMessageMapperProvider) {
        return new DetailsPresenter_Factory(membersInjector, registerUseCaseProvider, loginUseCaseProvider, localeConfigFetcherProvider, stringFormatterProvider, localeUtilsProvider, privacyPolicyLinksProvider, errorMessageMapperProvider);
    }
}
