/*
 * Dagger members injector that keeps three providers and, on each injectMembers call, sets the
 * presenter's dispatcher scheduler, probe config repository and account repository, one get() per
 * field.
 */
package com.syrerex.igrill.pages.more.supportform;

import com.syrerex.igrill.repository.AccountRepository;
import com.syrerex.igrill.repository.ProbeConfigRepository;

import dagger.MembersInjector;

import rx.Scheduler;

import javax.inject.Provider;

public final class SupportFormPresenterMembersInjector implements MembersInjector<SupportFormPresenter> {
  private final Provider<Scheduler> dispatcherProvider;

  private final Provider<ProbeConfigRepository> probeConfigRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  public SupportFormPresenterMembersInjector(Provider<Scheduler> dispatcherProvider,
      Provider<ProbeConfigRepository> probeConfigRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.probeConfigRepositoryProvider = probeConfigRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  /**
   * Static factory equal to calling the constructor.
   */
  public static MembersInjector<SupportFormPresenter> create(
      Provider<Scheduler> dispatcherProvider,
      Provider<ProbeConfigRepository> probeConfigRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    return new SupportFormPresenterMembersInjector(dispatcherProvider, probeConfigRepositoryProvider, accountRepositoryProvider);
  }

  @Override
  public void injectMembers(SupportFormPresenter instance) {
    // Null is rejected with a message before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // These presenter fields are package-private, which this injector can reach only because it
    // sits in the same package.
    instance.dispatcher = dispatcherProvider.get();
    instance.probeConfigRepository = probeConfigRepositoryProvider.get();
    instance.accountRepository = accountRepositoryProvider.get();
  }
}
