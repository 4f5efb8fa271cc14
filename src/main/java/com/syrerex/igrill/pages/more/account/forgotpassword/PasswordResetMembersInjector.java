/*
 * Fills a ForgotPasswordFragment: the AnalyticsTracker provider goes to the shared dialog-fragment
 * helper, then the presenter field gets a ForgotPasswordPresenter from its provider.
 */
package com.syrerex.igrill.pages.more.account.forgotpassword;

import com.syrerex.igrill.ui.dialogs.BindingRxDialogFragmentMembersInjector;
import com.syrerex.igrill.documentation.AnalyticsTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PasswordResetMembersInjector implements MembersInjector<ForgotPasswordFragment> {
    private final Provider<AnalyticsTracker> apiProvider;

    /**
     * Called once on each injection, so injecting a fragment again replaces its presenter.
     */
    private final Provider<ForgotPasswordPresenter> presenterProvider;

    public PasswordResetMembersInjector(
        Provider<AnalyticsTracker> apiProvider,
        Provider<ForgotPasswordPresenter> presenterProvider) {
        this.apiProvider = apiProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ForgotPasswordFragment> create(
        Provider<AnalyticsTracker> apiProvider,
        Provider<ForgotPasswordPresenter> presenterProvider) {
        return new PasswordResetMembersInjector(apiProvider, presenterProvider);
    }

    @Override
    public void injectMembers(ForgotPasswordFragment instance) {
        // A null fragment is rejected with NullPointerException before any provider is used.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The base dialog-fragment fields are set before the fragment's own presenter field.
            BindingRxDialogFragmentMembersInjector.injectMessenger(instance, this.apiProvider);
            instance.presenter = presenterProvider.get();
        }
    }
}
