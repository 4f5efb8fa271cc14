/*
 * Fills the injected fields of RecipesFragment from three providers. injectMembers first hands
 * trackerProvider to BindingRxDialogFragmentMembersInjector.injectMessenger, then sets
 * recipesRepository from the RecipeListLoader provider, tracker from the AnalyticsTracker provider
 * and videoTipsParser from the VideoTipsProvider provider. create is a static factory that just
 * calls the constructor.
 */
package com.syrerex.igrill.pages.recipes;

import com.syrerex.igrill.ui.dialogs.BindingRxDialogFragmentMembersInjector;
import com.syrerex.igrill.videotips.VideoTipsProvider;
import com.syrerex.igrill.repository.RecipeListLoader;
import com.syrerex.igrill.documentation.AnalyticsTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecipesFragmentMembersInjector implements MembersInjector<RecipesFragment> {
  private final Provider<AnalyticsTracker> trackerProvider;

  /**
   * Supplies the RecipeListLoader assigned to recipesRepository.
   */
  private final Provider<RecipeListLoader> settingsProvider;

  /**
   * Supplies the VideoTipsProvider assigned to videoTipsParser.
   */
  private final Provider<VideoTipsProvider> tipsRepositoryProvider;

  public RecipesFragmentMembersInjector(
      Provider<AnalyticsTracker> trackerProvider,
      Provider<RecipeListLoader> settingsProvider,
      Provider<VideoTipsProvider> tipsRepositoryProvider) {
    this.trackerProvider = trackerProvider;
    this.settingsProvider = settingsProvider;
    this.tipsRepositoryProvider = tipsRepositoryProvider;
  }

  public static MembersInjector<RecipesFragment> create(
      Provider<AnalyticsTracker> trackerProvider,
      Provider<RecipeListLoader> settingsProvider,
      Provider<VideoTipsProvider> tipsRepositoryProvider) {
    return new RecipesFragmentMembersInjector(
        trackerProvider, settingsProvider, tipsRepositoryProvider);
  }

  @Override
  public void injectMembers(RecipesFragment instance) {
    // A null target fails at once with a clear message, not later on a field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // trackerProvider is used twice, here and for tracker below; each get follows the binding's
    // scope, so the two uses may or may not receive the same instance.
    BindingRxDialogFragmentMembersInjector.injectMessenger(instance, trackerProvider);
    instance.recipesRepository = settingsProvider.get();
    instance.tracker = trackerProvider.get();
    instance.videoTipsParser = tipsRepositoryProvider.get();
  }
}
