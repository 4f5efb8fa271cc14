/*
 * Fills the one injected field of FoodSubCategoryPresenter, foodRepository, from a provider. The
 * category field is private and is set separately through setFoodCategory.
 */
package com.syrerex.igrill.pages.grillsetup.foodsubcategory;

import com.syrerex.igrill.repository.GrillGuideRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FoodSubCategoryPresenterMembersInjector
    implements MembersInjector<FoodSubCategoryPresenter> {
  private final Provider<GrillGuideRepository> repositoryProvider;

  public FoodSubCategoryPresenterMembersInjector(
      Provider<GrillGuideRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public void injectMembers(FoodSubCategoryPresenter instance) {
    // A null instance throws NullPointerException before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The repository must be set before attachView, which subscribes to getSubcategories on it.
    instance.foodRepository = repositoryProvider.get();
  }

  public static MembersInjector<FoodSubCategoryPresenter> create(
      Provider<GrillGuideRepository> repositoryProvider) {
    return new FoodSubCategoryPresenterMembersInjector(repositoryProvider);
  }
}
