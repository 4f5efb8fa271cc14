package com.syrerex.igrill.cms.content;

import com.syrerex.igrill.recipe.category.RecipeCategoryList;
import com.syrerex.igrill.cms.content.recipes.RecipeList;

import rx.Single;

/**
 * Source of recipe and recipe-category content. Each method returns its result wrapped in Single.
 */
public interface ContentService {
    Single<RecipeList> getRecipes();
    Single<RecipeCategoryList> getRecipesCategories();
}
