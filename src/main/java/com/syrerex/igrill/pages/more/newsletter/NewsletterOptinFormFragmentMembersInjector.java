/*
 * Fills the injectable fields of NewsletterOptinFormFragment. It passes the analytics provider to
 * the dialog base class's injectMessenger helper, then sets presenter and urlProvider. The
 * fragment calls this from onCreate, before onViewCreated uses either field.
 */
package com.syrerex.igrill.pages.more.newsletter;

import com.syrerex.igrill.documentation.AnalyticsTracker;
import com.syrerex.igrill.ui.dialogs.BindingRxDialogFragmentMembersInjector;
import com.syrerex.igrill.utils.PrivacyPolicyLinks;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsletterOptinFormFragmentMembersInjector implements MembersInjector<NewsletterOptinFormFragment> {
  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<NewsletterOptinPresenter> presenterProvider;

  private final Provider<PrivacyPolicyLinks> urlProvider;

  public NewsletterOptinFormFragmentMembersInjector(Provider<AnalyticsTracker> analyticsProvider,
      Provider<NewsletterOptinPresenter> presenterProvider,
      Provider<PrivacyPolicyLinks> urlProvider) {
    this.analyticsProvider = analyticsProvider;
    this.presenterProvider = presenterProvider;
    this.urlProvider = urlProvider;
  }

  public static MembersInjector<NewsletterOptinFormFragment> create(
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<NewsletterOptinPresenter> presenterProvider,
      Provider<PrivacyPolicyLinks> urlProvider) {
    return new NewsletterOptinFormFragmentMembersInjector(analyticsProvider, presenterProvider, urlProvider);
  }

  @Override
  public void injectMembers(NewsletterOptinFormFragment instance) {
    // A null fragment is rejected with a NullPointerException before any provider call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class helper runs first; the fragment's own fields are assigned afterwards.
    BindingRxDialogFragmentMembersInjector.injectMessenger(instance, analyticsProvider);
    // Each injection gets whatever presenter the provider returns, built by
    // NewsletterOptinPresenterFactory when that factory backs it.
    instance.presenter = presenterProvider.get();
    // Provides the privacy-policy URL read by openPrivacyPolicy.
    instance.urlProvider = urlProvider.get();
  }
}
