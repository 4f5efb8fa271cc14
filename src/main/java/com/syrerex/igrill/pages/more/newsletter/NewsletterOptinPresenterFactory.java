/*
 * Creates NewsletterOptinPresenter objects with the no-argument constructor and hands each one to
 * the members injector, which fills all of its fields.
 */
package com.syrerex.igrill.pages.more.newsletter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class NewsletterOptinPresenterFactory implements Factory<NewsletterOptinPresenter> {
  private final MembersInjector<NewsletterOptinPresenter> injector;

  public NewsletterOptinPresenterFactory(
      MembersInjector<NewsletterOptinPresenter> injector) {
    this.injector = injector;
  }

  @Override
  public NewsletterOptinPresenter get() {
    // The presenter has no constructor dependencies, so it is unusable until injectMembers has
    // filled its fields.
    return MembersInjectors.injectMembers(injector, new NewsletterOptinPresenter());
  }

  public static Factory<NewsletterOptinPresenter> create(
      MembersInjector<NewsletterOptinPresenter> injector) {
    return new NewsletterOptinPresenterFactory(injector);
  }
}
