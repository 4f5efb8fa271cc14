/*
 * Dagger factory that builds a new ImageAddressLoader on every get call, passing it whatever
 * GalleryImages the provider returns at that moment.
 */
package com.syrerex.igrill.repository;

import com.syrerex.igrill.data.remote.GalleryImages;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreWithSourceFactory implements Factory<ImageAddressLoader> {
  private final Provider<GalleryImages> sourceProvider;

  public StoreWithSourceFactory(Provider<GalleryImages> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  public static Factory<ImageAddressLoader> create(Provider<GalleryImages> sourceProvider) {
    return new StoreWithSourceFactory(sourceProvider);
  }

  @Override
  public ImageAddressLoader get() {
    return new ImageAddressLoader(sourceProvider.get());
  }
}
