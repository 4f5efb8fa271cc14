/*
 * Creates ConnectionLoader instances for Dagger. Each get() builds a new loader with its
 * no-argument constructor and returns it after the stored members injector has set its fields, so
 * no instance is shared between calls.
 */
package com.syrerex.igrill.data.history;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ConnectionLoaderFactory implements Factory<ConnectionLoader> {
  private final MembersInjector<ConnectionLoader> connectionLoaderMembersInjector;

  public ConnectionLoaderFactory(
      MembersInjector<ConnectionLoader> connectionLoaderMembersInjector) {  
    this.connectionLoaderMembersInjector = connectionLoaderMembersInjector;
  }

  @Override
  public ConnectionLoader get() {  
    return MembersInjectors.injectMembers(connectionLoaderMembersInjector, new ConnectionLoader());
  }

  public static Factory<ConnectionLoader> create(
      MembersInjector<ConnectionLoader> connectionLoaderMembersInjector) {  
    return new ConnectionLoaderFactory(connectionLoaderMembersInjector);
  }
}
