/*
 * Injects a MyWeberFragment from five providers. After a null check, the base dialog-fragment
 * members are filled through the shared injector from the tracker provider. Then four of the
 * fragment's own fields are assigned: privacy policy links, locale utilities, a session time
 * formatter and the presenter. The tracker provider is used only for the base injection.
 */
package com.syrerex.igrill.pages.more.myweber;

import com.syrerex.igrill.ui.dialogs.BindingRxDialogFragmentMembersInjector;
import com.syrerex.igrill.documentation.AnalyticsTracker;
import com.syrerex.igrill.utils.LocaleUtils;
import com.syrerex.igrill.utils.PrivacyPolicyLinks;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MenuFragment_MembersInjector implements MembersInjector<MyWeberFragment> {
  private final Provider<AnalyticsTracker> trackerProvider;
  private final Provider<PrivacyPolicyLinks> privacyPolicyLinksProvider;
  private final Provider<LocaleUtils> localeUtilsProvider;
  private final Provider<SessionTimeFormatter> sessionTimeFormatterProvider;
  private final Provider<MyWeberPresenter> myWeberPresenterProvider;

  public MenuFragment_MembersInjector(
      Provider<AnalyticsTracker> trackerProvider,
      Provider<PrivacyPolicyLinks> privacyPolicyLinksProvider,
      Provider<LocaleUtils> localeUtilsProvider,
      Provider<SessionTimeFormatter> sessionTimeFormatterProvider,
      Provider<MyWeberPresenter> myWeberPresenterProvider) {
    this.trackerProvider = trackerProvider;
    this.privacyPolicyLinksProvider = privacyPolicyLinksProvider;
    this.localeUtilsProvider = localeUtilsProvider;
    this.sessionTimeFormatterProvider = sessionTimeFormatterProvider;
    this.myWeberPresenterProvider = myWeberPresenterProvider;
  }

  public static MembersInjector<MyWeberFragment> create(
      Provider<AnalyticsTracker> trackerProvider,
      Provider<PrivacyPolicyLinks> privacyPolicyLinksProvider,
      Provider<LocaleUtils> localeUtilsProvider,
      Provider<SessionTimeFormatter> sessionTimeFormatterProvider,
      Provider<MyWeberPresenter> myWeberPresenterProvider) {
    return new MenuFragment_MembersInjector(trackerProvider, privacyPolicyLinksProvider, localeUtilsProvider, sessionTimeFormatterProvider, myWeberPresenterProvider);
  }

  @Override
  public void injectMembers(MyWeberFragment instance) {
    // A null target fails before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base members go in first, so the superclass state is set before the fragment's own fields.
    BindingRxDialogFragmentMembersInjector.injectMessenger(instance, trackerProvider);
    // The field names do not follow the types: PrivacyPolicyLinks goes into localeHelper and
    // LocaleUtils into userLocale, so match by type when editing.
    instance.localeHelper = privacyPolicyLinksProvider.get();
    instance.userLocale = localeUtilsProvider.get();
    instance.sessionTimeFormatter = sessionTimeFormatterProvider.get();
    // The presenter is assigned last, after every other field is in place.
    instance.presenter = myWeberPresenterProvider.get();
  }
}
