/*
 * Holds one recipe category as read from JSON by Gson: each annotated field takes the value of the
 * key with the same name. The getters and setters read and replace those fields with no checks or
 * copying. The recipes list is the only field without a SerializedName and the only one set
 * through the constructor. It is also left out of toString, which prints the other seven fields.
 */
package com.syrerex.igrill.recipe.category;

import com.google.gson.annotations.SerializedName;
import com.syrerex.igrill.cms.content.recipes.Recipe;
import com.syrerex.igrill.cms.content.recipes.RecipeDateCreated;
import com.syrerex.igrill.cms.content.recipes.RecipeDateUpdated;

import java.util.List;

public class RecipeCategory {

    /**
     * The null initializer runs before the constructor body, which then replaces it. The element
     * type is the Recipe from the cms content package, not the one in recipe.model.
     */
    private List<Recipe> recipes = null;
    @SerializedName("dateCreated")
    private RecipeDateCreated dateCreated;
    @SerializedName("categoryImage")
    private String categoryImage;
    @SerializedName("id")
    private String id;
    @SerializedName("locale")
    private String locale;
    @SerializedName("title")
    private String title;
    @SerializedName("slug")
    private String slug;
    @SerializedName("dateUpdated")
    private RecipeDateUpdated dateUpdated;

    public RecipeCategory(List<Recipe> recipes) {
        this.recipes = recipes;
    }

    public String getCategoryImage() {
        return categoryImage;
    }

    public RecipeDateCreated getDateCreated() {
        return dateCreated;
    }

    public RecipeDateUpdated getDateUpdated() {
        return dateUpdated;
    }

    public String getId() {
        return id;
    }

    public String getLocale() {
        return locale;
    }

    /**
     * Returns the list itself, so any change the caller makes is seen by this category.
     */
    public List<Recipe> getRecipes() {
        return recipes;
    }

    public String getSlug() {
        return slug;
    }

    public String getTitle() {
        return title;
    }

    public void setCategoryImage(String categoryImage) {
        this.categoryImage = categoryImage;
    }

    public void setDateCreated(RecipeDateCreated dateCreated) {
        this.dateCreated = dateCreated;
    }

    public void setDateUpdated(RecipeDateUpdated dateUpdated) {
        this.dateUpdated = dateUpdated;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public void setRecipes(List<Recipe> recipes) {
        this.recipes = recipes;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        return "RecipeCategory{" +
                "dateCreated = '" + dateCreated + '\'' +
                ",categoryImage = '" + categoryImage + '\'' +
                ",id = '" + id + '\'' +
                ",locale = '" + locale + '\'' +
                ",title = '" + title + '\'' +
                ",slug = '" + slug + '\'' +
                ",dateUpdated = '" + dateUpdated + '\'' +
                "}";
    }
}
