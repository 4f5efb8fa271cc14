package com.syrerex.igrill.di.providers;

import com.syrerex.igrill.cms.content.ContentService;
import com.syrerex.igrill.repository.RecipeListLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies RecipeListLoader by handing ContentService to provideRecipeListLoader. The ContentService comes from
 * whatever provider is wired in, so sharing depends on that provider.
 */
public final class PresenterFactory implements Factory<RecipeListLoader> {
  private final AppModule module;

  private final Provider<ContentService> repositoryProvider;

  public PresenterFactory(AppModule module, Provider<ContentService> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RecipeListLoader get() {
    // A null from the module throws NullPointerException.
    return Preconditions.checkNotNull(module.provideRecipeListLoader(repositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RecipeListLoader> create(
      AppModule module, Provider<ContentService> repositoryProvider) {
    return new PresenterFactory(module, repositoryProvider);
  }
}
