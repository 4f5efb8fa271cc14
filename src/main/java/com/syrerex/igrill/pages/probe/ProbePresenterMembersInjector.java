/*
 * Performs field injection on ProbePresenter2. injectMembers takes one value from each of the five
 * providers and writes it into the matching package-private field. Run on a new presenter, it sets
 * the repository, use-case, history store and scheduler fields that attachView and the click
 * handlers read later.
 */
package com.syrerex.igrill.pages.probe;

import com.syrerex.igrill.repository.AccountRepository;
import com.syrerex.igrill.repository.DeviceRepository2;
import com.syrerex.igrill.repository.ProbeHistoryRepository;
import com.syrerex.igrill.usecases.PresetLoadTask;

import dagger.MembersInjector;

import rx.Scheduler;

import javax.inject.Provider;

public final class ProbePresenterMembersInjector implements MembersInjector<ProbePresenter2> {
  private final Provider<AccountRepository> cookSessionProvider;

  private final Provider<DeviceRepository2> deviceRepositoryProvider;

  private final Provider<PresetLoadTask> probeUseCaseProvider;

  private final Provider<ProbeHistoryRepository> cookStoreProvider;

  private final Provider<Scheduler> schedulerProvider;

  public ProbePresenterMembersInjector(Provider<AccountRepository> cookSessionProvider,
      Provider<DeviceRepository2> deviceRepositoryProvider,
      Provider<PresetLoadTask> probeUseCaseProvider,
      Provider<ProbeHistoryRepository> cookStoreProvider,
      Provider<Scheduler> schedulerProvider) {
    this.cookSessionProvider = cookSessionProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.probeUseCaseProvider = probeUseCaseProvider;
    this.cookStoreProvider = cookStoreProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static MembersInjector<ProbePresenter2> create(Provider<AccountRepository> cookSessionProvider,
      Provider<DeviceRepository2> deviceRepositoryProvider,
      Provider<PresetLoadTask> probeUseCaseProvider,
      Provider<ProbeHistoryRepository> cookStoreProvider,
      Provider<Scheduler> schedulerProvider) {
    return new ProbePresenterMembersInjector(cookSessionProvider, deviceRepositoryProvider, probeUseCaseProvider, cookStoreProvider, schedulerProvider);  }

  @Override
  public void injectMembers(ProbePresenter2 instance) {
    // Rejects a null instance before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.cookSession = cookSessionProvider.get();
    instance.deviceRepository = deviceRepositoryProvider.get();
    instance.probeUseCase = probeUseCaseProvider.get();
    instance.cookStore = cookStoreProvider.get();
    // The Scheduler provider supplies uiScheduler, on which the presenter observes results before
    // calling the view.
    instance.uiScheduler = schedulerProvider.get();
  }
}
