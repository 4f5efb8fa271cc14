/*
 * Holds one guide entry as Gson maps it from JSON. Links to other records such as categoryId and
 * probePlacementGuideId are kept as plain strings, and no lookup happens here. The fields are
 * plain storage with getters and setters and no checks. Unlike the recipe types, this class is not
 * Serializable and has no toString.
 */
package com.syrerex.igrill.cms.guides;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@SuppressWarnings("unused")
public class Guide {

    @SerializedName("categoryId")
    @Expose
    private String categoryId;
    @SerializedName("dateCreated")
    @Expose
    private GuideDateCreated dateCreated;
    @SerializedName("dateUpdated")
    @Expose
    private GuideDateUpdated dateUpdated;
    @SerializedName("donenessLevels")
    @Expose
    private List<String> donenessLevels = null;
    @SerializedName("guideImage")
    @Expose
    private String guideImage;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("locale")
    @Expose
    private String locale;
    /**
     * A JSON null or an absent key leaves this null. It holds a string id, not a nested guide
     * object.
     */
    @SerializedName("probePlacementGuideId")
    @Expose
    private String probePlacementGuideId = null;
    /**
     * Typed as Object, so Gson keeps whatever JSON shape arrives: an object becomes a map, an
     * array a list, a number a Double and a string a String. Callers must check the runtime type
     * before use.
     */
    @SerializedName("restingInstructions")
    @Expose
    private Object restingInstructions;
    @SerializedName("slug")
    @Expose
    private String slug;
    @SerializedName("subtitle")
    @Expose
    private String subtitle;
    /**
     * Each element is built the same untyped way, so an entry like {"thickness":1} arrives as a
     * map holding 1.0 as a Double.
     */
    @SerializedName("thicknessEntries")
    @Expose
    private List<Object> thicknessEntries = null;
    @SerializedName("title")
    @Expose
    private String title;

    public String getCategoryId() {
        return categoryId;
    }

    public GuideDateCreated getDateCreated() {
        return dateCreated;
    }

    public GuideDateUpdated getDateUpdated() {
        return dateUpdated;
    }

    public List<String> getDonenessLevels() {
        return donenessLevels;
    }

    public String getGuideImage() {
        return guideImage;
    }

    public String getId() {
        return id;
    }

    public String getLocale() {
        return locale;
    }

    public String getProbePlacementGuideId() {
        return probePlacementGuideId;
    }

    public Object getRestingInstructions() {
        return restingInstructions;
    }

    public String getSlug() {
        return slug;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public List<Object> getThicknessEntries() {
        return thicknessEntries;
    }

    public String getTitle() {
        return title;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setDateCreated(GuideDateCreated dateCreated) {
        this.dateCreated = dateCreated;
    }

    public void setDateUpdated(GuideDateUpdated dateUpdated) {
        this.dateUpdated = dateUpdated;
    }

    public void setDonenessLevels(List<String> donenessLevels) {
        this.donenessLevels = donenessLevels;
    }

    public void setGuideImage(String guideImage) {
        this.guideImage = guideImage;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public void setProbePlacementGuideId(String probePlacementGuideId) {
        this.probePlacementGuideId = probePlacementGuideId;
    }

    public void setRestingInstructions(Object restingInstructions) {
        this.restingInstructions = restingInstructions;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setThicknessEntries(List<Object> thicknessEntries) {
        this.thicknessEntries = thicknessEntries;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
