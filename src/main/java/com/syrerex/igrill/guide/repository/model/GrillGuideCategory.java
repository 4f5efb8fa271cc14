/*
 * Gson model of one grill guide category from the categories resource. parseGrillGuides uses id to
 * attach guides, title and slug to build the FoodCategory2, machineName to pick a drawable, and
 * donenessLevels to resolve each guide's level keys. The date, image and locale fields are carried
 * but not read there.
 */
package com.syrerex.igrill.guide.repository.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GrillGuideCategory {

    @Expose
    @SerializedName("categoryImage")
    private String categoryImage;
    @Expose
    @SerializedName("dateCreated")
    private CreatedDate dateCreated;
    @Expose
    @SerializedName("dateUpdated")
    private UpdatedDate dateUpdated;
    /**
     * Starts as null, so a category with no donenessLevels key keeps null rather than an empty
     * list.
     */
    @Expose
    @SerializedName("donenessLevels")
    private List<DonenessLevel> donenessLevels = null;
    /**
     * Compared with each guide's category id to decide which guides belong to this category; it
     * also becomes the FoodCategory2 category id.
     */
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("locale")
    private String locale;
    @SerializedName("machineName")
    private String machineName;
    @Expose
    @SerializedName("slug")
    private String slug;
    @Expose
    @SerializedName("title")
    private String title;

    public String getCategoryImage() {
        return categoryImage;
    }

    public CreatedDate getDateCreated() {
        return dateCreated;
    }

    public UpdatedDate getDateUpdated() {
        return dateUpdated;
    }

    public List<DonenessLevel> getDonenessLevels() {
        return donenessLevels;
    }

    public String getId() {
        return id;
    }

    public String getLocale() {
        return locale;
    }

    public String getMachineName() {
        return machineName;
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

    public void setDateCreated(CreatedDate dateCreated) {
        this.dateCreated = dateCreated;
    }

    public void setDateUpdated(UpdatedDate dateUpdated) {
        this.dateUpdated = dateUpdated;
    }

    public void setDonenessLevels(List<DonenessLevel> donenessLevels) {
        this.donenessLevels = donenessLevels;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public void setMachineName(String machineName) {
        this.machineName = machineName;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
