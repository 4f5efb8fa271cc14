/*
 * Dagger factory that creates a new GalleryImages, bound to the context its provider returns, each
 * time get is called; create wraps a provider in a new factory.
 */
package com.syrerex.igrill.data.remote;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContextBoundFactory implements Factory<GalleryImages> {
  private final Provider<Context> contextProvider;

  public ContextBoundFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GalleryImages get() {
    return new GalleryImages(contextProvider.get());
  }

  public static Factory<GalleryImages> create(Provider<Context> contextProvider) {
    return new ContextBoundFactory(contextProvider);
  }
}
