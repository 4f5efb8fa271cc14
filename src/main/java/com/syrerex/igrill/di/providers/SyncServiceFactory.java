/*
 * Produces a ProductInfoProvider through AppModule.provideSettingsRepository from a LocaleUtils, a
 * SupportDataLoader and a StringFormatter. All three providers are stored at construction and
 * asked once per get(), so no instance is kept here. ScanControllerFactory takes this type as its
 * first input.
 */
package com.syrerex.igrill.di.providers;

import com.syrerex.igrill.repository.StringFormatter;
import com.syrerex.igrill.data.remote.ProductInfoProvider;
import com.syrerex.igrill.utils.LocaleUtils;
import com.syrerex.igrill.utils.SupportDataLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SyncServiceFactory implements Factory<ProductInfoProvider> {
  private final AppModule module;

  private final Provider<LocaleUtils> helperProvider;

  /**
   * Supplies the SupportDataLoader, the second module argument.
   */
  private final Provider<SupportDataLoader> settingsProvider;

  /**
   * Supplies the StringFormatter, the third module argument.
   */
  private final Provider<StringFormatter> gsonProvider;

  public SyncServiceFactory(
      AppModule module,
      Provider<LocaleUtils> helperProvider,
      Provider<SupportDataLoader> settingsProvider,
      Provider<StringFormatter> gsonProvider) {
    this.module = module;
    this.helperProvider = helperProvider;
    this.settingsProvider = settingsProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ProductInfoProvider get() {
    // Resolution runs LocaleUtils, then SupportDataLoader, then StringFormatter, and a null result
    // throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideSettingsRepository(
            helperProvider.get(), settingsProvider.get(), gsonProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProductInfoProvider> create(
      AppModule module,
      Provider<LocaleUtils> helperProvider,
      Provider<SupportDataLoader> settingsProvider,
      Provider<StringFormatter> gsonProvider) {
    return new SyncServiceFactory(module, helperProvider, settingsProvider, gsonProvider);
  }
}
