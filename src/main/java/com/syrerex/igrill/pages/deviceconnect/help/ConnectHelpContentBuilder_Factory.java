/*
 * Factory that makes a new HelpHtmlBuilder on each get(), using an AssetJsonReader and a Context
 * taken from their providers at that moment. create only wraps the two providers the same way the
 * constructor does.
 */
package com.syrerex.igrill.pages.deviceconnect.help;

import android.content.Context;

import com.syrerex.igrill.utils.AssetJsonReader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConnectHelpContentBuilder_Factory implements Factory<HelpHtmlBuilder> {
  private final Provider<AssetJsonReader> utilsProvider;

  private final Provider<Context> contextProvider;

  public ConnectHelpContentBuilder_Factory(
      Provider<AssetJsonReader> utilsProvider, Provider<Context> contextProvider) {
    this.utilsProvider = utilsProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public HelpHtmlBuilder get() {
    // The reader comes first and the context second, matching HelpHtmlBuilder's constructor.
    return new HelpHtmlBuilder(utilsProvider.get(), contextProvider.get());
  }

  public static Factory<HelpHtmlBuilder> create(
      Provider<AssetJsonReader> utilsProvider, Provider<Context> contextProvider) {
    return new ConnectHelpContentBuilder_Factory(utilsProvider, contextProvider);
  }
}
