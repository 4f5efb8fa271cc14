/*
 * Fills a PasswordResetFragment: the AnalyticsTracker provider goes to the shared dialog-fragment
 * helper, then the presenter field gets a PasswordResetPresenter from its provider.
 */
package com.syrerex.igrill.pages.more.account.forgotpassword;

import com.syrerex.igrill.ui.dialogs.BindingRxDialogFragmentMembersInjector;
import com.syrerex.igrill.documentation.AnalyticsTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PasswordResetScreenMembersInjector implements MembersInjector<PasswordResetFragment> {
    private final Provider<AnalyticsTracker> apiProvider;

    /**
     * Supplies the PasswordResetPresenter assigned to the fragment's presenter field.
     */
    private final Provider<PasswordResetPresenter> helperProvider;

    public PasswordResetScreenMembersInjector(
        Provider<AnalyticsTracker> apiProvider, Provider<PasswordResetPresenter> helperProvider) {
        this.apiProvider = apiProvider;
        this.helperProvider = helperProvider;
    }

    public static MembersInjector<PasswordResetFragment> create(
        Provider<AnalyticsTracker> apiProvider, Provider<PasswordResetPresenter> helperProvider) {
        return new PasswordResetScreenMembersInjector(apiProvider, helperProvider);
    }

    @Override
    public void injectMembers(PasswordResetFragment instance) {
        // A null fragment is rejected with NullPointerException before any provider is used.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The base dialog-fragment fields are set before the presenter.
            BindingRxDialogFragmentMembersInjector.injectMessenger(instance, this.apiProvider);
            instance.presenter = helperProvider.get();
        }
    }
}
