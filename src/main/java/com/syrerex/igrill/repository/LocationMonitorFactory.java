/*
 * Dagger factory that creates a new LocationStateMonitor on each get() from the Context its
 * provider returns; the monitor builds its location checker inside that constructor.
 */
package com.syrerex.igrill.repository;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationMonitorFactory implements Factory<LocationStateMonitor> {
  private final Provider<Context> context;

  public LocationMonitorFactory(Provider<Context> context) {
    this.context = context;
  }

  public static Factory<LocationStateMonitor> create(Provider<Context> context) {
    return new LocationMonitorFactory(context);
  }

  @Override
  public LocationStateMonitor get() {
    return new LocationStateMonitor(context.get());
  }
}
