/*
 * Fills a DeleteAccountFragment in two steps: the AnalyticsTracker provider goes to the shared
 * dialog-fragment helper through injectMessenger, then the presenter field gets a
 * DeleteAccountPresenter from its provider.
 */
package com.syrerex.igrill.pages.more.account.deleteaccount;

import com.syrerex.igrill.ui.dialogs.BindingRxDialogFragmentMembersInjector;
import com.syrerex.igrill.documentation.AnalyticsTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgotPasswordMembersInjector implements MembersInjector<DeleteAccountFragment> {
    private final Provider<AnalyticsTracker> apiProvider;

    /**
     * Each injection takes a new value from this provider, so the fragment gets whatever instance
     * the provider returns at that moment.
     */
    private final Provider<DeleteAccountPresenter> presenterProvider;

    public ForgotPasswordMembersInjector(
        Provider<AnalyticsTracker> apiProvider, Provider<DeleteAccountPresenter> presenterProvider) {
        this.apiProvider = apiProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<DeleteAccountFragment> create(
        Provider<AnalyticsTracker> apiProvider, Provider<DeleteAccountPresenter> presenterProvider) {
        return new ForgotPasswordMembersInjector(apiProvider, presenterProvider);
    }

    @Override
    public void injectMembers(DeleteAccountFragment instance) {
        // Null instances are rejected with NullPointerException before either provider is used.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Fields of the shared dialog-fragment base are filled before the fragment's own
            // presenter.
            BindingRxDialogFragmentMembersInjector.injectMessenger(instance, this.apiProvider);
            instance.presenter = presenterProvider.get();
        }
    }
}
