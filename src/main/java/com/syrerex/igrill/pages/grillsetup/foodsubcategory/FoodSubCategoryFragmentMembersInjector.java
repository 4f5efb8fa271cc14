/*
 * Injects a FoodSubCategoryFragment: first the inherited member through
 * BindingRxDialogFragmentMembersInjector.injectMessenger with the AnalyticsTracker provider, then
 * the presenter from its own provider. The fragment's onCreateView calls setFoodCategory on that
 * presenter right after injecting, so the field must be filled by then.
 */
package com.syrerex.igrill.pages.grillsetup.foodsubcategory;

import com.syrerex.igrill.ui.dialogs.BindingRxDialogFragmentMembersInjector;
import com.syrerex.igrill.documentation.AnalyticsTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FoodSubCategoryFragmentMembersInjector
    implements MembersInjector<FoodSubCategoryFragment> {
  private final Provider<AnalyticsTracker> injectorProvider;

  private final Provider<FoodSubCategoryPresenter> presenterProvider;

  public FoodSubCategoryFragmentMembersInjector(
      Provider<AnalyticsTracker> injectorProvider,
      Provider<FoodSubCategoryPresenter> presenterProvider) {
    this.injectorProvider = injectorProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(FoodSubCategoryFragment instance) {
    // Null instances are rejected before any provider runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BindingRxDialogFragmentMembersInjector.injectMessenger(instance, injectorProvider);
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<FoodSubCategoryFragment> create(
      Provider<AnalyticsTracker> injectorProvider,
      Provider<FoodSubCategoryPresenter> presenterProvider) {
    return new FoodSubCategoryFragmentMembersInjector(injectorProvider, presenterProvider);
  }
}
