/*
 * Pairs the recipe categories with the video tips so both lists can travel together as one value.
 */
package com.syrerex.igrill.pages.recipes

import com.syrerex.igrill.recipe.category.RecipeCategory
import com.syrerex.igrill.recipe.model.Recipe as VideoTip

internal data class RecipeCategoriesAndVideoTips(val recipeCategories: List<RecipeCategory>, val videoTips: List<VideoTip>)
