/*
 * Dagger factory for the cook-state presenter: each get() creates a new presenter with its
 * no-argument constructor and runs the members injector on it, so every call returns a separate,
 * fully injected instance.
 */
package com.syrerex.igrill.ui.modals.cookstate;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CookStatePresenterFactory implements Factory<CookStatePresenter> {
  private final MembersInjector<CookStatePresenter> membersInjector;

  public CookStatePresenterFactory(MembersInjector<CookStatePresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public CookStatePresenter get() {
    return (CookStatePresenter)
        MembersInjectors.injectMembers(membersInjector, new CookStatePresenter());
  }

  public static Factory<CookStatePresenter> create(
      MembersInjector<CookStatePresenter> membersInjector) {
    return new CookStatePresenterFactory(membersInjector);
  }
}
