/*
 * Creates ImageDetailPresenter objects: get() builds one from a StorageRepository taken from its
 * provider, then runs the members injector on it before returning it. No instance is kept, so each
 * call yields a new presenter.
 */
package com.syrerex.igrill.pages.more.myweber.grillsessiondetails;

import com.syrerex.igrill.repository.StorageRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ImageDetailPresenterFactory
  implements Factory<ImageDetailPresenter>
{
  private final MembersInjector<ImageDetailPresenter> injector;
  private final Provider<StorageRepository> storageRepositoryProvider;
  
  public ImageDetailPresenterFactory(MembersInjector<ImageDetailPresenter> paramMembersInjector, Provider<StorageRepository> paramProvider)
  {
    injector = paramMembersInjector;
    storageRepositoryProvider = paramProvider;
  }
  
  @Override
  public ImageDetailPresenter get()
  {
    // The repository is resolved before the constructor runs; if that get() throws, the injector
    // is never called.
    return MembersInjectors.injectMembers(injector, new ImageDetailPresenter(storageRepositoryProvider.get()));
  }
  
  public static Factory<ImageDetailPresenter> create(MembersInjector<ImageDetailPresenter> injector, Provider<StorageRepository> provider) {
    return new ImageDetailPresenterFactory(injector, provider);
  }
}
