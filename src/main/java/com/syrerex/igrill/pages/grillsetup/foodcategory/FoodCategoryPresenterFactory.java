/*
 * Creates a new FoodCategoryPresenter on each get() call, using its default constructor and then
 * setting its fields through the given members injector before returning it.
 */
package com.syrerex.igrill.pages.grillsetup.foodcategory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class FoodCategoryPresenterFactory implements Factory<FoodCategoryPresenter> {
  private final MembersInjector<FoodCategoryPresenter> membersInjector;

  public FoodCategoryPresenterFactory(MembersInjector<FoodCategoryPresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public FoodCategoryPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new FoodCategoryPresenter());
  }

  public static Factory<FoodCategoryPresenter> create(
      MembersInjector<FoodCategoryPresenter> membersInjector) {
    return new FoodCategoryPresenterFactory(membersInjector);
  }
}
