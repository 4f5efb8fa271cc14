/*
 * Builds GrillSessionDetailsPresenter objects on demand as a Dagger Factory. Each get() call
 * resolves fourteen Providers in a fixed order, passes the results to the presenter's constructor
 * in that same order, and then gives the new object to a MembersInjector through
 * MembersInjectors.injectMembers. Any member injection on the presenter therefore runs after
 * construction. The factory keeps no built instance, so every get() asks each provider anew and
 * returns a new presenter.
 */
package com.syrerex.igrill.pages.more.myweber.grillsessiondetails;

import com.syrerex.igrill.repository.AccountRepository;
import com.syrerex.igrill.repository.DeviceRepository2;
import com.syrerex.igrill.repository.GrillSpecBuilder;
import com.syrerex.igrill.repository.ReadingStore;
import com.syrerex.igrill.repository.StorageRepository;
import com.syrerex.igrill.usecases.GrillingSessionUseCase;
import com.syrerex.igrill.usecases.PresetCommandTask;
import com.syrerex.igrill.usecases.PresetListTask;
import com.syrerex.igrill.usecases.ProbeSetupPresenter;
import com.syrerex.igrill.usecases.WhitelistCountryCheck;
import com.syrerex.igrill.pages.more.myweber.GrillSessionLoader;
import com.syrerex.igrill.pages.more.myweber.SessionTimeFormatter;
import com.syrerex.igrill.utils.SessionSubtitleProvider;
import com.syrerex.igrill.utils.SessionTextFormatter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GrillSessionDetailsPresenterFactory
  implements Factory<GrillSessionDetailsPresenter>
{
  /**
   * This injector is applied only after the constructor returns, and it covers members of the
   * presenter, not the constructor arguments.
   */
  private final MembersInjector<GrillSessionDetailsPresenter> injector;
  private final Provider<AccountRepository> accountRepositoryProvider;
  private final Provider<ReadingStore> readingStoreProvider;
  private final Provider<SessionTimeFormatter> sessionProvider;
  private final Provider<SessionSubtitleProvider> sessionSubtitleProvider;
  private final Provider<SessionTextFormatter> sessionTextFormatterProvider;
  /**
   * Yields the GrillSessionLoader that is passed as the sixth constructor argument.
   */
  private final Provider<GrillSessionLoader> fragmentProvider;
  private final Provider<DeviceRepository2> deviceRepositoryProvider;
  private final Provider<GrillSpecBuilder> grillSpecBuilderProvider;
  private final Provider<PresetCommandTask> presetCommandTaskProvider;
  private final Provider<PresetListTask> presetListTaskProvider;
  private final Provider<ProbeSetupPresenter> probeSetupPresenterProvider;
  private final Provider<StorageRepository> storageRepositoryProvider;
  private final Provider<WhitelistCountryCheck> whitelistCountryCheckProvider;
  private final Provider<GrillingSessionUseCase> grillingSessionUseCaseProvider;
  
  /**
   * The fourteen Provider parameters map one to one onto the fields in declaration order. The
   * injector comes first and is kept apart because it is applied after construction rather than
   * passed to the constructor.
   */
  public GrillSessionDetailsPresenterFactory(MembersInjector<GrillSessionDetailsPresenter> paramMembersInjector, Provider<AccountRepository> paramProvider, Provider<ReadingStore> paramProvider1, Provider<SessionTimeFormatter> paramProvider2, Provider<SessionSubtitleProvider> paramProvider3, Provider<SessionTextFormatter> paramProvider4, Provider<GrillSessionLoader> paramProvider5, Provider<DeviceRepository2> paramProvider6, Provider<GrillSpecBuilder> paramProvider7, Provider<PresetCommandTask> paramProvider8, Provider<PresetListTask> paramProvider9, Provider<ProbeSetupPresenter> paramProvider10, Provider<StorageRepository> paramProvider11, Provider<WhitelistCountryCheck> paramProvider12, Provider<GrillingSessionUseCase> paramProvider13)
  {
    injector = paramMembersInjector;
    accountRepositoryProvider = paramProvider;
    readingStoreProvider = paramProvider1;
    sessionProvider = paramProvider2;
    sessionSubtitleProvider = paramProvider3;
    sessionTextFormatterProvider = paramProvider4;
    fragmentProvider = paramProvider5;
    deviceRepositoryProvider = paramProvider6;
    grillSpecBuilderProvider = paramProvider7;
    presetCommandTaskProvider = paramProvider8;
    presetListTaskProvider = paramProvider9;
    probeSetupPresenterProvider = paramProvider10;
    storageRepositoryProvider = paramProvider11;
    whitelistCountryCheckProvider = paramProvider12;
    grillingSessionUseCaseProvider = paramProvider13;
  }
  
  @Override
  public GrillSessionDetailsPresenter get()
  {
    // Arguments are resolved left to right, so the account repository provider runs first and the
    // grilling-session use case provider runs last. If any get() throws, no presenter is built and
    // the injector never runs. MembersInjectors.injectMembers returns the same instance it was
    // given, and that instance is what this method returns.
    return MembersInjectors.injectMembers(injector, new GrillSessionDetailsPresenter(accountRepositoryProvider.get(), readingStoreProvider.get(), sessionProvider.get(), sessionSubtitleProvider.get(), sessionTextFormatterProvider.get(), fragmentProvider.get(), deviceRepositoryProvider.get(), grillSpecBuilderProvider.get(), presetCommandTaskProvider.get(), presetListTaskProvider.get(), probeSetupPresenterProvider.get(), storageRepositoryProvider.get(), whitelistCountryCheckProvider.get(), grillingSessionUseCaseProvider.get()));
  }
  
  /**
   * The parameter order matches the constructor: provider through provider14 line up with
   * paramProvider through paramProvider13, after the injector.
   */
  public static Factory<GrillSessionDetailsPresenter> create(MembersInjector<GrillSessionDetailsPresenter> injector, Provider<AccountRepository> provider, Provider<ReadingStore> provider2, Provider<SessionTimeFormatter> provider3, Provider<SessionSubtitleProvider> provider4, Provider<SessionTextFormatter> provider5, Provider<GrillSessionLoader> provider6, Provider<DeviceRepository2> provider7, Provider<GrillSpecBuilder> provider8, Provider<PresetCommandTask> provider9, Provider<PresetListTask> provider10, Provider<ProbeSetupPresenter> provider11, Provider<StorageRepository> provider12, Provider<WhitelistCountryCheck> provider13, Provider<GrillingSessionUseCase> provider14) {
    return new GrillSessionDetailsPresenterFactory(injector, provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14);
  }
}
