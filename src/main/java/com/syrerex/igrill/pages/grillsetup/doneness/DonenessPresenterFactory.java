/*
 * Supplies DonenessPresenter instances: each get() builds a new presenter with its no-argument
 * constructor and then fills its fields through the members injector passed at construction, so no
 * shared instance is kept here.
 */
package com.syrerex.igrill.pages.grillsetup.doneness;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class DonenessPresenterFactory implements Factory<DonenessPresenter> {
  private final MembersInjector<DonenessPresenter> membersInjector;

  public DonenessPresenterFactory(MembersInjector<DonenessPresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public DonenessPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new DonenessPresenter());
  }

  public static Factory<DonenessPresenter> create(
      MembersInjector<DonenessPresenter> membersInjector) {
    return new DonenessPresenterFactory(membersInjector);
  }
}
