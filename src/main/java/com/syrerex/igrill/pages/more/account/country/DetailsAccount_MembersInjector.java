/*
 * Fills the injectable fields of a RegisterFragment from three providers: an analytics tracker,
 * privacy policy links and a register presenter. A caller builds the injector through create or
 * the constructor, then calls injectMembers once the fragment exists. Each call pulls new values
 * from the providers, so any sharing between fragments depends on how those providers are bound.
 */
package com.syrerex.igrill.pages.more.account.country;

import com.syrerex.igrill.ui.dialogs.BindingRxDialogFragmentMembersInjector;
import com.syrerex.igrill.documentation.AnalyticsTracker;
import com.syrerex.igrill.utils.PrivacyPolicyLinks;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetailsAccount_MembersInjector
    implements MembersInjector<RegisterFragment> {
  private final Provider<AnalyticsTracker> trackerProvider;
  private final Provider<PrivacyPolicyLinks> privacyPolicyLinksProvider;
  private final Provider<RegisterPresenter> registerPresenterProvider;

  public DetailsAccount_MembersInjector(
      Provider<AnalyticsTracker> trackerProvider,
      Provider<PrivacyPolicyLinks> privacyPolicyLinksProvider,
      Provider<RegisterPresenter> registerPresenterProvider) {
    this.trackerProvider = trackerProvider;
    this.privacyPolicyLinksProvider = privacyPolicyLinksProvider;
    this.registerPresenterProvider = registerPresenterProvider;
  }

  public static MembersInjector<RegisterFragment> create(
      Provider<AnalyticsTracker> trackerProvider,
      Provider<PrivacyPolicyLinks> privacyPolicyLinksProvider,
      Provider<RegisterPresenter> registerPresenterProvider) {
    return new DetailsAccount_MembersInjector(
        trackerProvider, privacyPolicyLinksProvider, registerPresenterProvider);
  }

  @Override
  public void injectMembers(RegisterFragment instance) {
    // A null target is rejected before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base dialog-fragment members are filled first, from the same tracker provider, and only
    // then this fragment's own fields.
    BindingRxDialogFragmentMembersInjector.injectMessenger(instance, trackerProvider);
    instance.tracker = trackerProvider.get();
    // The PrivacyPolicyLinks value goes into the field named localeHelper, so match fields by type
    // when editing.
    instance.localeHelper = privacyPolicyLinksProvider.get();
    instance.presenter = registerPresenterProvider.get();
  }
}
