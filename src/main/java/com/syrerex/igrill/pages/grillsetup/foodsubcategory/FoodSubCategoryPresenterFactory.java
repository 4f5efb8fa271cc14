/*
 * Builds a fresh FoodSubCategoryPresenter on every get() through its package-private constructor,
 * then runs the given members injector on it. The food category is not set here, so the caller
 * still has to call setFoodCategory before attachView.
 */
package com.syrerex.igrill.pages.grillsetup.foodsubcategory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class FoodSubCategoryPresenterFactory implements Factory<FoodSubCategoryPresenter> {
  private final MembersInjector<FoodSubCategoryPresenter> membersInjector;

  public FoodSubCategoryPresenterFactory(
      MembersInjector<FoodSubCategoryPresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public FoodSubCategoryPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new FoodSubCategoryPresenter());
  }

  public static Factory<FoodSubCategoryPresenter> create(
      MembersInjector<FoodSubCategoryPresenter> membersInjector) {
    return new FoodSubCategoryPresenterFactory(membersInjector);
  }
}
