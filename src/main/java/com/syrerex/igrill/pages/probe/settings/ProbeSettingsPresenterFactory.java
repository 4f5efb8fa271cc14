/*
 * Produces ProbeSettingsPresenter instances for injection. Each get call builds a new presenter
 * and runs the stored members injector on it, so every caller receives a fresh, injected object
 * rather than a shared one.
 */
package com.syrerex.igrill.pages.probe.settings;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ProbeSettingsPresenterFactory implements Factory<ProbeSettingsPresenter> {
  private final MembersInjector<ProbeSettingsPresenter> injector;

  public ProbeSettingsPresenterFactory(MembersInjector<ProbeSettingsPresenter> injector) {
    this.injector = injector;
  }

  @Override
  public ProbeSettingsPresenter get() {
    return (ProbeSettingsPresenter) MembersInjectors.injectMembers(injector, new ProbeSettingsPresenter());
  }

  public static Factory<ProbeSettingsPresenter> create(MembersInjector<ProbeSettingsPresenter> injector) {
    return new ProbeSettingsPresenterFactory(injector);
  }
}
