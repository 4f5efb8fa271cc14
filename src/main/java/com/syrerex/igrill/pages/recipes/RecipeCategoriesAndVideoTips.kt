package com.syrerex.igrill.pages.recipes

import com.syrerex.igrill.recipe.category.RecipeCategory
import com.syrerex.igrill.data.cms.videotips.model.VideoTip

/**
 * Holds both load results so the zip in RecipesFragment can hand them to one subscriber.
 */
internal data class RecipeCategoriesAndVideoTips(val recipeCategories: List<RecipeCategory>, val videoTips: List<VideoTip>)
