/*
 * Creates a ProbeConfigRepository through AppModule.provideSyncManager from a ProductInfoProvider
 * and a ZendeskRequestSender, both pulled from providers on each get(). SyncServiceFactory
 * produces the ProductInfoProvider type.
 */
package com.syrerex.igrill.di.providers;

import com.syrerex.igrill.repository.ProbeConfigRepository;
import com.syrerex.igrill.data.remote.ProductInfoProvider;
import com.syrerex.igrill.data.remote.ZendeskRequestSender;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScanControllerFactory implements Factory<ProbeConfigRepository> {
  private final AppModule module;

  /**
   * Supplies the ProductInfoProvider, the first module argument.
   */
  private final Provider<ProductInfoProvider> firstProvider;

  /**
   * Supplies the ZendeskRequestSender, the second module argument.
   */
  private final Provider<ZendeskRequestSender> secondProvider;

  public ScanControllerFactory(
      AppModule module,
      Provider<ProductInfoProvider> firstProvider,
      Provider<ZendeskRequestSender> secondProvider) {
    this.module = module;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  @Override
  public ProbeConfigRepository get() {
    // The ProductInfoProvider resolves before the ZendeskRequestSender, and a null result is
    // rejected with NullPointerException.
    return Preconditions.checkNotNull(
        module.provideSyncManager(firstProvider.get(), secondProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProbeConfigRepository> create(
      AppModule module,
      Provider<ProductInfoProvider> firstProvider,
      Provider<ZendeskRequestSender> secondProvider) {
    return new ScanControllerFactory(module, firstProvider, secondProvider);
  }
}
