/*
 * Dagger factory that creates a new ProbeGuideRepository on each get(), passing it the
 * PlacementGuideSource that its provider returns; no instance is kept between calls.
 */
package com.syrerex.igrill.repository;

import com.syrerex.igrill.data.remote.PlacementGuideSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceSourceFactory implements Factory<ProbeGuideRepository> {
  private final Provider<PlacementGuideSource> sourceProvider;

  public DeviceSourceFactory(Provider<PlacementGuideSource> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  public static Factory<ProbeGuideRepository> create(
      Provider<PlacementGuideSource> sourceProvider) {
    return new DeviceSourceFactory(sourceProvider);
  }

  @Override
  public ProbeGuideRepository get() {
    return new ProbeGuideRepository(sourceProvider.get());
  }
}
