/*
 * Supplies StartGrillSessionUseCase instances. get builds one by passing nine dependencies from
 * their providers, a Scheduler followed by eight repositories and helpers, into its constructor,
 * then runs the held members injector over that object before returning it. The providers are
 * stored in constructor order and get reads them in the same order. A new dependency must go in
 * the same position in the constructor, in create and in the get call.
 */
package com.syrerex.igrill.usecases;

import com.syrerex.igrill.repository.CookSessionDataSource;
import com.syrerex.igrill.repository.DeviceDataStore;
import com.syrerex.igrill.repository.DeviceInfoMapper;
import com.syrerex.igrill.repository.DeviceRepository2;
import com.syrerex.igrill.repository.ProbeHistoryRepository;
import com.syrerex.igrill.repository.ReadingStore;
import com.syrerex.igrill.repository.StringFormatter;
import com.syrerex.igrill.utils.ProbeRemover;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import rx.Scheduler;

import javax.inject.Provider;

public final class SettingsPresenterFactory implements Factory<StartGrillSessionUseCase> {
  private final MembersInjector<StartGrillSessionUseCase> injector;

  /**
   * Goes to the use case's first constructor argument, and a members injector for this type can
   * set uiScheduler again afterwards, as SettingsPresenterMembersInjector does.
   */
  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<ProbeHistoryRepository> probeHistoryRepositoryProvider;

  private final Provider<ProbeRemover> probeRemoverProvider;

  private final Provider<ReadingStore> readingStoreProvider;

  private final Provider<CookSessionDataSource> cookSessionDataSourceProvider;

  private final Provider<DeviceDataStore> deviceDataStoreProvider;

  private final Provider<DeviceRepository2> deviceRepositoryProvider;

  private final Provider<DeviceInfoMapper> deviceInfoMapperProvider;

  private final Provider<StringFormatter> stringFormatterProvider;

  /**
   * All nine provider types differ, so swapping two arguments at a call site is a compile error
   * rather than a silent mix-up, and the injector always comes first.
   */
  public SettingsPresenterFactory(MembersInjector<StartGrillSessionUseCase> injector,
      Provider<Scheduler> uiSchedulerProvider,
      Provider<ProbeHistoryRepository> probeHistoryRepositoryProvider,
      Provider<ProbeRemover> probeRemoverProvider, Provider<ReadingStore> readingStoreProvider,
      Provider<CookSessionDataSource> cookSessionDataSourceProvider,
      Provider<DeviceDataStore> deviceDataStoreProvider,
      Provider<DeviceRepository2> deviceRepositoryProvider,
      Provider<DeviceInfoMapper> deviceInfoMapperProvider,
      Provider<StringFormatter> stringFormatterProvider) {
    this.injector = injector;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.probeHistoryRepositoryProvider = probeHistoryRepositoryProvider;
    this.probeRemoverProvider = probeRemoverProvider;
    this.readingStoreProvider = readingStoreProvider;
    this.cookSessionDataSourceProvider = cookSessionDataSourceProvider;
    this.deviceDataStoreProvider = deviceDataStoreProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.deviceInfoMapperProvider = deviceInfoMapperProvider;
    this.stringFormatterProvider = stringFormatterProvider;
  }

  /**
   * Each call creates a new use case and queries all nine providers in field order. If one of them
   * throws, no use case is built and the injector never runs.
   */
  @Override
  public StartGrillSessionUseCase get() {
    return (StartGrillSessionUseCase) MembersInjectors.injectMembers(injector, new StartGrillSessionUseCase(uiSchedulerProvider.get(), probeHistoryRepositoryProvider.get(), probeRemoverProvider.get(), readingStoreProvider.get(), cookSessionDataSourceProvider.get(), deviceDataStoreProvider.get(), deviceRepositoryProvider.get(), deviceInfoMapperProvider.get(), stringFormatterProvider.get()));
  }

  /**
   * Takes its arguments in the same order as the constructor.
   */
  public static Factory<StartGrillSessionUseCase> create(
      MembersInjector<StartGrillSessionUseCase> injector,
      Provider<Scheduler> uiSchedulerProvider,
      Provider<ProbeHistoryRepository> probeHistoryRepositoryProvider,
      Provider<ProbeRemover> probeRemoverProvider, Provider<ReadingStore> readingStoreProvider,
      Provider<CookSessionDataSource> cookSessionDataSourceProvider,
      Provider<DeviceDataStore> deviceDataStoreProvider,
      Provider<DeviceRepository2> deviceRepositoryProvider,
      Provider<DeviceInfoMapper> deviceInfoMapperProvider,
      Provider<StringFormatter> stringFormatterProvider) {
    return new SettingsPresenterFactory(injector, uiSchedulerProvider, probeHistoryRepositoryProvider, probeRemoverProvider, readingStoreProvider, cookSessionDataSourceProvider, deviceDataStoreProvider, deviceRepositoryProvider, deviceInfoMapperProvider, stringFormatterProvider);
  }
}
