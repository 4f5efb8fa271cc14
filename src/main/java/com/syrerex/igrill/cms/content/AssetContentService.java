/*
 * Serves recipe and recipe-category content parsed from app resources by AssetJsonReader, behind
 * the ContentService interface. Each getter reads its resource on the first successful call and
 * keeps the parsed object in a field. Later calls return that same object wrapped in Single.
 */
package com.syrerex.igrill.cms.content;

import com.syrerex.igrill.R;
import com.syrerex.igrill.recipe.category.RecipeCategoryList;
import com.syrerex.igrill.cms.content.recipes.RecipeList;
import com.syrerex.igrill.utils.AssetJsonReader;

import rx.Single;

import java.io.IOException;

public class AssetContentService implements ContentService {

    private final AssetJsonReader _assetsHelper;

    public AssetContentService(AssetJsonReader assetsHelper) {
        _assetsHelper = assetsHelper;
    }

    private RecipeList _recipes;

    @Override
    public Single<RecipeList> getRecipes() {
        // A cached value skips the read. Otherwise the read runs on the calling thread, inside
        // this method, before any subscriber exists.
        if (_recipes != null)
            return Single.just(_recipes);

        try {
            _recipes = _assetsHelper.readResource(R.string.cms_content_recipes, RecipeList.class);
            return Single.just(_recipes);
        } catch (IOException ex) {
            // The field stays null after a failure, so the next call tries the read again instead
            // of replaying this error.
            return Single.error(ex);
        }
    }

    private RecipeCategoryList _recipesCategories;

    @Override
    public Single<RecipeCategoryList> getRecipesCategories() {
        if (_recipesCategories != null)
            return Single.just(_recipesCategories);

        try {
            _recipesCategories = _assetsHelper.readResource(R.string.cms_content_recipe_categories,
                    RecipeCategoryList.class);
            return Single.just(_recipesCategories);
        } catch (IOException ex) {
            return Single.error(ex);
        }
    }
}
