/*
 * Injects a SupportPresenter by taking a scheduler, a ProbeConfigRepository and a
 * SupportItemsBuilder from three providers and writing them into the presenter's package-private
 * fields. Each provider is asked once per injectMembers call, so a provider that creates new
 * objects gives every presenter its own builder.
 */
package com.syrerex.igrill.pages.more.support;

import com.syrerex.igrill.repository.ProbeConfigRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SupportPresenterMembersInjector implements MembersInjector<SupportPresenter> {
  private final Provider<rx.Scheduler> mainScheduler;
  
  private final Provider<ProbeConfigRepository> repository;
  
  private final Provider<SupportItemsBuilder> itemLoader;
  
  public SupportPresenterMembersInjector(final Provider<rx.Scheduler> mainScheduler,
      final Provider<ProbeConfigRepository> repository, final Provider<SupportItemsBuilder> itemLoader) {
    this.mainScheduler = mainScheduler;
    this.repository = repository;
    this.itemLoader = itemLoader;
  }
  
  @Override
  public void injectMembers(final SupportPresenter instance) {
    // A null target fails before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // This scheduler is the one SupportPresenter passes to observeOn, so it decides which thread
    // runs showDevices and showItems.
    instance.mainScheduler = mainScheduler.get();
    instance.repository = repository.get();
    instance.itemLoader = itemLoader.get();
  }
  
  public static MembersInjector<SupportPresenter> create(final Provider<rx.Scheduler> mainScheduler,
      final Provider<ProbeConfigRepository> repository, final Provider<SupportItemsBuilder> itemLoader) {
    return new SupportPresenterMembersInjector(mainScheduler, repository, itemLoader);
  }
}
