/*
 * Creates SupportPresenter objects for Dagger: get builds a presenter with its package-private
 * constructor, lets the supplied MembersInjector set its scheduler, repository and item builder,
 * and returns it. Each get call returns a new presenter.
 */
package com.syrerex.igrill.pages.more.support;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SupportPresenterFactory implements Factory<SupportPresenter> {
  private final MembersInjector<SupportPresenter> membersInjector;
  
  public SupportPresenterFactory(final MembersInjector<SupportPresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }
  
  @Override
  public SupportPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new SupportPresenter());
  }
  
  public static Factory<SupportPresenter> create(final MembersInjector<SupportPresenter> membersInjector) {
    return new com.syrerex.igrill.pages.more.support.SupportPresenterFactory(membersInjector);
  }
}
