/*
 * Supplies GrillSessionLoader instances, each constructed with a SessionSubtitleProvider drawn
 * from the stored provider.
 */
package com.syrerex.igrill.pages.more.myweber;

import com.syrerex.igrill.utils.SessionSubtitleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MenuItemsFactory implements Factory<GrillSessionLoader> {
  private final Provider<SessionSubtitleProvider> sessionSubtitleProvider;

  public MenuItemsFactory(Provider<SessionSubtitleProvider> sessionSubtitleProvider) {
    this.sessionSubtitleProvider = sessionSubtitleProvider;
  }

  @Override
  public GrillSessionLoader get() {
    // A new loader is built on every get, so no instance is reused by this factory.
    return new GrillSessionLoader(sessionSubtitleProvider.get());
  }

  public static Factory<GrillSessionLoader> create(
      Provider<SessionSubtitleProvider> sessionSubtitleProvider) {
    return new MenuItemsFactory(sessionSubtitleProvider);
  }
}
