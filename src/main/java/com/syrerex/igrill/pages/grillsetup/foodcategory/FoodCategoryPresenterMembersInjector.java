/*
 * Sets FoodCategoryPresenter.foodRepository and scheduler from two providers. The presenter needs
 * both before attachView, which reads from the repository and delivers results on that scheduler.
 */
package com.syrerex.igrill.pages.grillsetup.foodcategory;

import com.syrerex.igrill.repository.GrillGuideRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FoodCategoryPresenterMembersInjector
    implements MembersInjector<FoodCategoryPresenter> {
  private final Provider<GrillGuideRepository> repositoryProvider;

  private final Provider<rx.Scheduler> schedulerProvider;

  public FoodCategoryPresenterMembersInjector(
      Provider<GrillGuideRepository> repositoryProvider,
      Provider<rx.Scheduler> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public void injectMembers(FoodCategoryPresenter instance) {
    // A null instance throws before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.foodRepository = repositoryProvider.get();
    // FoodCategoryPresenter uses this scheduler in observeOn, so whichever scheduler this provider
    // yields decides the thread that updates the list.
    instance.scheduler = schedulerProvider.get();
  }

  public static MembersInjector<FoodCategoryPresenter> create(
      Provider<GrillGuideRepository> repositoryProvider,
      Provider<rx.Scheduler> schedulerProvider) {
    return new FoodCategoryPresenterMembersInjector(repositoryProvider, schedulerProvider);
  }
}
