/*
 * Builds GalleryPresenter instances for Dagger. Each get call resolves a Scheduler, an
 * ImageAddressLoader and a StringFormatter and passes them to the constructor in that order. It
 * then runs the members injector on the new object. No instance is cached, so every get returns a
 * new presenter.
 */
package com.syrerex.igrill.pages.probe.complete.gallery;

import com.syrerex.igrill.repository.ImageAddressLoader;
import com.syrerex.igrill.repository.StringFormatter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import rx.Scheduler;

import javax.inject.Provider;

public final class GalleryPresenterFactory implements Factory<GalleryPresenter> {
  private final MembersInjector<GalleryPresenter> membersInjector;

  private final Provider<Scheduler> apiClientProvider;

  private final Provider<ImageAddressLoader> repositoryProvider;

  private final Provider<StringFormatter> schedulerProvider;

  public GalleryPresenterFactory(
      MembersInjector<GalleryPresenter> membersInjector,
      Provider<Scheduler> apiClientProvider,
      Provider<ImageAddressLoader> repositoryProvider,
      Provider<StringFormatter> schedulerProvider) {
    this.membersInjector = membersInjector;
    this.apiClientProvider = apiClientProvider;
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GalleryPresenter get() {
    // Constructor arguments are resolved before construction, but field injection only happens
    // afterwards. The constructor therefore cannot rely on any injected field.
    GalleryPresenter presenter =
        new GalleryPresenter(
            apiClientProvider.get(), repositoryProvider.get(), schedulerProvider.get());
    MembersInjectors.injectMembers(membersInjector, presenter);
    return presenter;
  }

  /**
   * Same argument order as the constructor. The Scheduler provider comes first even though its
   * parameter is named apiClientProvider.
   */
  public static Factory<GalleryPresenter> create(
      MembersInjector<GalleryPresenter> membersInjector,
      Provider<Scheduler> apiClientProvider,
      Provider<ImageAddressLoader> repositoryProvider,
      Provider<StringFormatter> schedulerProvider) {
    return new GalleryPresenterFactory(membersInjector, apiClientProvider, repositoryProvider, schedulerProvider);
  }
}
