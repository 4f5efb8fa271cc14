/*
 * Holds one recipe as Gson maps it from JSON: each field takes the key named in its
 * @SerializedName, and nested objects and arrays become the sibling types in this package.
 * RecipeList holds a list of these under its data key. The class only stores values, and its
 * getters and setters read and write the fields directly with no checks or copies. toString
 * renders every field on one line.
 */
package com.syrerex.igrill.cms.content.recipes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Silences unused-member warnings for the whole class. Gson sets the private fields by reflection
 * rather than through the setters, so many members may have no direct caller.
 */
@SuppressWarnings("unused")
public class Recipe implements Serializable {

    @SerializedName("cookbook")
    @Expose
    private String cookbook;
    /**
     * Parsed from an object with date, timezone and timezone_type keys. The date stays a raw
     * string and is not converted to a date type here.
     */
    @SerializedName("dateCreated")
    @Expose
    private RecipeDateCreated dateCreated;
    @SerializedName("dateUpdated")
    @Expose
    private RecipeDateUpdated dateUpdated;
    @SerializedName("grillingGuideAliases")
    @Expose
    private List<String> grillingGuideAliases;
    @SerializedName("id")
    @Expose
    private String id;
    /**
     * Each set groups ingredients under a heading, and a JSON array of objects becomes a list of
     * RecipeIngredientSet. An absent key leaves the field null, not an empty list.
     */
    @SerializedName("ingredientSets")
    @Expose
    private List<RecipeIngredientSet> ingredientSets;
    @SerializedName("instructions")
    @Expose
    private List<RecipeInstruction> instructions;
    @SerializedName("locale")
    @Expose
    private String locale;
    @SerializedName("recipeAuthor")
    @Expose
    private String recipeAuthor;
    /**
     * With no import, RecipeCategory resolves to this package. It is not the
     * com.syrerex.igrill.recipe.category package that holds the list ContentService returns.
     */
    @SerializedName("recipeCategories")
    @Expose
    private List<RecipeCategory> recipeCategories;
    @SerializedName("recipeDescription")
    @Expose
    private String recipeDescription;
    @SerializedName("recipeImage")
    @Expose
    private String recipeImage;
    /**
     * Each entry pairs a type string with a displayValue string. Both are kept as the text given
     * in the JSON.
     */
    @SerializedName("recipeTimes")
    @Expose
    private List<RecipeTime> recipeTimes;
    /**
     * Kept as a String, so values such as "4" or "4-6" are stored as written. Gson also accepts a
     * bare JSON number here, so 4 is stored as the text 4.
     */
    @SerializedName("servingSize")
    @Expose
    private String servingSize;
    @SerializedName("slug")
    @Expose
    private String slug;
    @SerializedName("specialEquipment")
    @Expose
    private List<String> specialEquipment;
    @SerializedName("title")
    @Expose
    private String title;

    public String getCookbook() {
        return cookbook;
    }

    public RecipeDateCreated getDateCreated() {
        return dateCreated;
    }

    public RecipeDateUpdated getDateUpdated() {
        return dateUpdated;
    }

    /**
     * Getters hand out the field references themselves and do not copy lists, so a caller that
     * changes a returned list changes this recipe.
     */
    public List<String> getGrillingGuideAliases() {
        return grillingGuideAliases;
    }

    public String getId() {
        return id;
    }

    public List<RecipeIngredientSet> getIngredientSets() {
        return ingredientSets;
    }

    public List<RecipeInstruction> getInstructions() {
        return instructions;
    }

    public String getLocale() {
        return locale;
    }

    public String getRecipeAuthor() {
        return recipeAuthor;
    }

    public List<RecipeCategory> getRecipeCategories() {
        return recipeCategories;
    }

    public String getRecipeDescription() {
        return recipeDescription;
    }

    public String getRecipeImage() {
        return recipeImage;
    }

    public List<RecipeTime> getRecipeTimes() {
        return recipeTimes;
    }

    public String getServingSize() {
        return servingSize;
    }

    public String getSlug() {
        return slug;
    }

    public List<String> getSpecialEquipment() {
        return specialEquipment;
    }

    public String getTitle() {
        return title;
    }

    public void setCookbook(String cookbook) {
        this.cookbook = cookbook;
    }

    public void setDateCreated(RecipeDateCreated dateCreated) {
        this.dateCreated = dateCreated;
    }

    public void setDateUpdated(RecipeDateUpdated dateUpdated) {
        this.dateUpdated = dateUpdated;
    }

    public void setGrillingGuideAliases(List<String> grillingGuideAliases) {
        this.grillingGuideAliases = grillingGuideAliases;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIngredientSets(List<RecipeIngredientSet> ingredientSets) {
        this.ingredientSets = ingredientSets;
    }

    public void setInstructions(List<RecipeInstruction> instructions) {
        this.instructions = instructions;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public void setRecipeAuthor(String recipeAuthor) {
        this.recipeAuthor = recipeAuthor;
    }

    public void setRecipeCategories(List<RecipeCategory> recipeCategories) {
        this.recipeCategories = recipeCategories;
    }

    public void setRecipeDescription(String recipeDescription) {
        this.recipeDescription = recipeDescription;
    }

    public void setRecipeImage(String recipeImage) {
        this.recipeImage = recipeImage;
    }

    public void setRecipeTimes(List<RecipeTime> recipeTimes) {
        this.recipeTimes = recipeTimes;
    }

    public void setServingSize(String servingSize) {
        this.servingSize = servingSize;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public void setSpecialEquipment(List<String> specialEquipment) {
        this.specialEquipment = specialEquipment;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        // Each value is wrapped in single quotes, and null prints as the text null, e.g. title =
        // 'null'. Lists print through List.toString, which calls each element's toString, so
        // ingredientSets appears as '[IngriedentSet{heading = '...',ingredients =
        // '[Ingredient{...}]'}]'. The field order here differs from the declaration order.
        return
                "Recipe{" +
                        "recipeAuthor = '" + recipeAuthor + '\'' +
                        ",instructions = '" + instructions + '\'' +
                        ",recipeImage = '" + recipeImage + '\'' +
                        ",recipeDescription = '" + recipeDescription + '\'' +
                        ",locale = '" + locale + '\'' +
                        ",title = '" + title + '\'' +
                        ",dateUpdated = '" + dateUpdated + '\'' +
                        ",recipeTimes = '" + recipeTimes + '\'' +
                        ",dateCreated = '" + dateCreated + '\'' +
                        ",cookbook = '" + cookbook + '\'' +
                        ",ingredientSets = '" + ingredientSets + '\'' +
                        ",id = '" + id + '\'' +
                        ",grillingGuideAliases = '" + grillingGuideAliases + '\'' +
                        ",servingSize = '" + servingSize + '\'' +
                        ",slug = '" + slug + '\'' +
                        ",recipeCategories = '" + recipeCategories + '\'' +
                        ",specialEquipment = '" + specialEquipment + '\'' +
                        "}";
    }
}
