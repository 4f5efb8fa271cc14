/*
 * Supplies ProbeViewHolderFactory instances for injection by creating one with the package-private
 * constructor and running the members injector on it.
 */
package com.syrerex.igrill.gauge;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ProbeViewHolderFactoryProvider implements Factory<ProbeViewHolderFactory> {
  private final MembersInjector<ProbeViewHolderFactory> membersInjector;

  public ProbeViewHolderFactoryProvider(MembersInjector<ProbeViewHolderFactory> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public ProbeViewHolderFactory get() {
    // Each get returns a new factory whose preferences field is set before it is handed out.
    return MembersInjectors.injectMembers(membersInjector, new ProbeViewHolderFactory());
  }

  public static Factory<ProbeViewHolderFactory> create(
      MembersInjector<ProbeViewHolderFactory> membersInjector) {
    return new ProbeViewHolderFactoryProvider(membersInjector);
  }
}
