/*
 * Combines the recipe and category responses from the ContentService with Single.zip, then groups
 * the recipes under their categories. The result keeps the category list's order and includes only
 * categories that received at least one recipe.
 */
package com.syrerex.igrill.repository;

import com.syrerex.igrill.cms.content.ContentService;
import com.syrerex.igrill.cms.content.RecipeAndCategories;
import com.syrerex.igrill.recipe.category.RecipeCategory;
import com.syrerex.igrill.cms.content.recipes.Recipe;

import rx.Single;

import java.util.ArrayList;
import java.util.List;

public class RecipeListLoader {

    private ContentService recipesService;

    public RecipeListLoader(ContentService recipesService) {
        this.recipesService = recipesService;
    }

    public Single<List<RecipeCategory>> loadRecipes() {
        return Single.zip(recipesService.getRecipes(),
                recipesService.getRecipesCategories(),
                RecipeAndCategories::new)
                .map((recipesAndCategories -> 
groupRecipesByCategory(recipesAndCategories)));
    }

    private List<RecipeCategory> groupRecipesByCategory(RecipeAndCategories recipesAndCategories) {

        List<Recipe> recipes = recipesAndCategories.getRecipes().getRecipesList();
        List<RecipeCategory> categories = new ArrayList<>();

        // The nested loops make categories times recipes comparisons, e.g. 10 categories and 200
        // recipes give 2000 checks.
        int inputSize = recipesAndCategories.getRecipesCategories().getCategorieList().size();
        for (int i = 0; i < inputSize; i++) {
            RecipeCategory category = recipesAndCategories.getRecipesCategories().getCategorieList().get(i);
            List<Recipe> catRecipes = new ArrayList<>();

            for (int j = 0; j < recipes.size(); j++) {
                Recipe recipe = recipes.get(j);

                // Only a recipe's first category is compared, by id equality, so a recipe in
                // several categories appears under the first one alone.
                if (recipe.getRecipeCategories().get(0).getId().equals(category.getId())) {
                    catRecipes.add(recipe);
                }
            }

            // Empty categories are dropped, and kept categories are changed in place through
            // setRecipes rather than copied.
            if (catRecipes.size() > 0) {
                category.setRecipes(catRecipes);
                categories.add(category);
            }
        }
        return categories;
    }
}
