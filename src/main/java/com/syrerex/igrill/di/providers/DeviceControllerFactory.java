/*
 * Assembles an AccountRepository by calling AppModule.provideSyncRepository with a CustomerStore,
 * a PreferenceStore, an ApolloRepository and a SupportedCountryChecker drawn from four providers.
 * Those providers are stored untouched at construction and each is asked once per get(), in
 * argument order. Any work the providers do therefore happens inside get(), not when the factory
 * is built.
 */
package com.syrerex.igrill.di.providers;

import com.syrerex.igrill.repository.AccountRepository;
import com.syrerex.igrill.data.remote.ApolloRepository;
import com.syrerex.igrill.data.remote.CustomerStore;
import com.syrerex.igrill.data.remote.SupportedCountryChecker;
import com.syrerex.igrill.devices.PreferenceStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceControllerFactory implements Factory<AccountRepository> {
  private final AppModule module;

  /**
   * Supplies the CustomerStore, the first module argument.
   */
  private final Provider<CustomerStore> firstProvider;

  private final Provider<PreferenceStore> preferencesProvider;

  /**
   * Supplies the ApolloRepository, the third module argument, of the type ConnectionFactory
   * yields.
   */
  private final Provider<ApolloRepository> thirdProvider;

  /**
   * Supplies the SupportedCountryChecker, the fourth module argument, of the type
   * ConnectionManagerFactory yields.
   */
  private final Provider<SupportedCountryChecker> fourthProvider;

  public DeviceControllerFactory(
      AppModule module,
      Provider<CustomerStore> firstProvider,
      Provider<PreferenceStore> preferencesProvider,
      Provider<ApolloRepository> thirdProvider,
      Provider<SupportedCountryChecker> fourthProvider) {
    this.module = module;
    this.firstProvider = firstProvider;
    this.preferencesProvider = preferencesProvider;
    this.thirdProvider = thirdProvider;
    this.fourthProvider = fourthProvider;
  }

  @Override
  public AccountRepository get() {
    // A null repository from the module raises NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideSyncRepository(
            firstProvider.get(),
            preferencesProvider.get(),
            thirdProvider.get(),
            fourthProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AccountRepository> create(
      AppModule module,
      Provider<CustomerStore> firstProvider,
      Provider<PreferenceStore> preferencesProvider,
      Provider<ApolloRepository> thirdProvider,
      Provider<SupportedCountryChecker> fourthProvider) {
    return new DeviceControllerFactory(
        module, firstProvider, preferencesProvider, thirdProvider, fourthProvider);
  }
}
