/*
 * Builds SettingsPresenter instances for the dependency graph. Each get() constructs a new
 * presenter and runs the members injector on it.
 */
package com.syrerex.igrill.pages.more.settings;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SettingsPresenterFactory implements Factory<SettingsPresenter> {
  /**
   * Fills the presenter's fields after the no-argument constructor runs.
   */
  private final MembersInjector<SettingsPresenter> membersInjector;

  public SettingsPresenterFactory(MembersInjector<SettingsPresenter> membersInjector) {  
    this.membersInjector = membersInjector;
  }

  @Override
  public SettingsPresenter get() {  
    // Creates a new presenter on every get() and passes it, with membersInjector, to MembersInjectors.injectMembers before
    // returning it.
    SettingsPresenter presenter = new SettingsPresenter();
    MembersInjectors.injectMembers(membersInjector, presenter);
    return presenter;
  }

  /**
   * Static entry point equivalent to the constructor.
   */
  public static Factory<SettingsPresenter> create(MembersInjector<SettingsPresenter> membersInjector) {  
      return new SettingsPresenterFactory(membersInjector);
  }
}
