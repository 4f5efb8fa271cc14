package com.syrerex.igrill.cms.content;

import com.syrerex.igrill.recipe.category.RecipeCategoryList;
import com.syrerex.igrill.cms.content.recipes.RecipeList;

import g.j;

/**
 * Source of recipe and recipe-category content. Each method returns its result wrapped in j.
 */
public interface ContentService {
    j<RecipeList> getRecipes();
    j<RecipeCategoryList> getRecipesCategories();
}
