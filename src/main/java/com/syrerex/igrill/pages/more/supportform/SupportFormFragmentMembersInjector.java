/*
 * Dagger members injector that fills SupportFormFragment's non-private fields from three
 * providers, asking each provider for a value on every injectMembers call. It is built either
 * directly or through create, and the component uses it when the fragment calls inject in
 * onCreate.
 */
package com.syrerex.igrill.pages.more.supportform;

import com.syrerex.igrill.documentation.AnalyticsTracker;
import com.syrerex.igrill.ui.dialogs.BindingRxDialogFragmentMembersInjector;
import com.syrerex.igrill.utils.PrivacyPolicyLinks;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SupportFormFragmentMembersInjector implements MembersInjector<SupportFormFragment> {
    private final Provider<AnalyticsTracker> analyticsTrackerProvider;
    private final Provider<SupportFormPresenter> presenterProvider;
    private final Provider<PrivacyPolicyLinks> privacyPolicyLinksProvider;

    public SupportFormFragmentMembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider,
                                              Provider<SupportFormPresenter> presenterProvider,
                                              Provider<PrivacyPolicyLinks> privacyPolicyLinksProvider) {
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.presenterProvider = presenterProvider;
        this.privacyPolicyLinksProvider = privacyPolicyLinksProvider;
    }

    /**
     * Static factory equal to calling the constructor.
     */
    public static MembersInjector<SupportFormFragment> create(Provider<AnalyticsTracker> analyticsTrackerProvider,
                                                              Provider<SupportFormPresenter> presenterProvider,
                                                              Provider<PrivacyPolicyLinks> privacyPolicyLinksProvider) {
        return new SupportFormFragmentMembersInjector(
                analyticsTrackerProvider, presenterProvider, privacyPolicyLinksProvider);
    }

    @Override
    public void injectMembers(SupportFormFragment instance) {
        // A null instance is rejected with a message before any provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The analytics tracker provider is also handed to
        // BindingRxDialogFragmentMembersInjector.injectMessenger, so that one provider serves two
        // injection steps for the same fragment.
        BindingRxDialogFragmentMembersInjector.injectMessenger(instance, analyticsTrackerProvider);
        instance.presenter = presenterProvider.get();
        instance.privacyPolicyLinks = privacyPolicyLinksProvider.get();
        instance.analyticsTracker = analyticsTrackerProvider.get();
    }
}
