/*
 * Creates LoginPresenter instances. get pulls a LoginUseCase and an ErrorMessageMapper from their
 * providers and constructs the presenter with them. It then applies the members injector, so each
 * call yields a new presenter.
 */
package com.syrerex.igrill.pages.more.account.login;

import com.syrerex.igrill.usecases.LoginUseCase;
import com.syrerex.igrill.utils.ErrorMessageMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EditPresenter_Factory implements Factory<LoginPresenter> {
    private final MembersInjector<LoginPresenter> membersInjector;
    private final Provider<LoginUseCase> loginUseCaseProvider;
    private final Provider<ErrorMessageMapper> errorMessageMapperProvider;

    public EditPresenter_Factory(MembersInjector<LoginPresenter> membersInjector, Provider<LoginUseCase> loginUseCaseProvider, Provider<ErrorMessageMapper> errorMessageMapperProvider) {
        this.membersInjector = membersInjector;
        this.loginUseCaseProvider = loginUseCaseProvider;
        this.errorMessageMapperProvider = errorMessageMapperProvider;
    }

    @Override
    public LoginPresenter get() {
        // Argument order matches LoginPresenter's constructor: the use case first, the error
        // mapper second.
        LoginPresenter instance = new LoginPresenter(this.loginUseCaseProvider.get(), this.errorMessageMapperProvider.get());
        // The returned object is the same instance after members injection, not a copy.
        return MembersInjectors.injectMembers(this.membersInjector, instance);
    }

    public static Factory<LoginPresenter> create(MembersInjector<LoginPresenter> membersInjector, Provider<LoginUseCase> loginUseCaseProvider, Provider<ErrorMessageMapper> errorMessageMapperProvider) {
        return new EditPresenter_Factory(membersInjector, loginUseCaseProvider, errorMessageMapperProvider);
    }
}
