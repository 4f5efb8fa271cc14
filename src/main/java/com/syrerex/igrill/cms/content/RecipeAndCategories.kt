package com.syrerex.igrill.cms.content

import com.syrerex.igrill.recipe.category.RecipeCategoryList
import com.syrerex.igrill.cms.content.recipes.RecipeList

/**
 * Intermediate type combining the recipe list and the recipe category list.
 */
data class RecipeAndCategories(
    val recipes: RecipeList,
    val recipesCategories: RecipeCategoryList
)
