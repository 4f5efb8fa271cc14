/*
 * Dagger members injector that sets CookCheckerFactory's foodCategoryRepository, reading the
 * provider again on each injectMembers call.
 */
package com.syrerex.igrill.jobs.cookcheck;

import com.syrerex.igrill.repository.GrillGuideRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CookCheckerFactory_MembersInjector implements MembersInjector<CookCheckerFactory> {
  private final Provider<GrillGuideRepository> foodCategoryRepositoryProvider;


  public CookCheckerFactory_MembersInjector(Provider<GrillGuideRepository> foodCategoryRepositoryProvider  ) {
    this.foodCategoryRepositoryProvider = foodCategoryRepositoryProvider;
  }

  @Override
  public void injectMembers(CookCheckerFactory instance) {
    // A null instance is rejected before the provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.foodCategoryRepository = foodCategoryRepositoryProvider.get();  
  }

  /**
   * Only wraps the provider; nothing is resolved here.
   */
  public static MembersInjector<CookCheckerFactory> create(Provider<GrillGuideRepository> foodCategoryRepositoryProvider  ) {
    return new CookCheckerFactory_MembersInjector(foodCategoryRepositoryProvider  );
  }
}
