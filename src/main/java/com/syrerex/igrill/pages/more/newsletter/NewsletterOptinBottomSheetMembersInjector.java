/*
 * Fills the only injectable field of NewsletterOptinBottomSheet, its AccountRepository, with one
 * provider call per injection.
 */
package com.syrerex.igrill.pages.more.newsletter;

import com.syrerex.igrill.repository.AccountRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsletterOptinBottomSheetMembersInjector implements MembersInjector<NewsletterOptinBottomSheet> {
  private final Provider<AccountRepository> provider;

  public NewsletterOptinBottomSheetMembersInjector(Provider<AccountRepository> provider) {
    this.provider = provider;
  }

  public static MembersInjector<NewsletterOptinBottomSheet> create(
      Provider<AccountRepository> provider) {
    return new NewsletterOptinBottomSheetMembersInjector(provider);
  }

  @Override
  public void injectMembers(NewsletterOptinBottomSheet instance) {
    // A null sheet is rejected before the provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Must happen before the sheet's cancel button is tapped, since declineNewsletter uses this
    // field directly.
    instance.repository = provider.get();
  }
}
