/*
 * Injects a FoodCategoryFragment in two steps: first the inherited member through
 * BindingRxDialogFragmentMembersInjector.injectMessenger with the AnalyticsTracker provider, then
 * the presenter field from its own provider.
 */
package com.syrerex.igrill.pages.grillsetup.foodcategory;

import com.syrerex.igrill.ui.dialogs.BindingRxDialogFragmentMembersInjector;
import com.syrerex.igrill.documentation.AnalyticsTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FoodCategoryFragmentMembersInjector
    implements MembersInjector<FoodCategoryFragment> {
  private final Provider<AnalyticsTracker> injectorProvider;

  private final Provider<FoodCategoryPresenter> presenterProvider;

  public FoodCategoryFragmentMembersInjector(
      Provider<AnalyticsTracker> injectorProvider,
      Provider<FoodCategoryPresenter> presenterProvider) {
    this.injectorProvider = injectorProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(FoodCategoryFragment instance) {
    // Null instances are rejected before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BindingRxDialogFragmentMembersInjector.injectMessenger(instance, injectorProvider);
    // Each call asks the provider again, replacing the fragment's presenter reference with
    // whatever the provider returns now.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<FoodCategoryFragment> create(
      Provider<AnalyticsTracker> injectorProvider,
      Provider<FoodCategoryPresenter> presenterProvider) {
    return new FoodCategoryFragmentMembersInjector(injectorProvider, presenterProvider);
  }
}
