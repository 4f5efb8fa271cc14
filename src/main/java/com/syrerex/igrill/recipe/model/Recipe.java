/*
 * Describes one recipe as received in JSON: its identity, its text, its media links and two dates.
 * Every field is marked Expose, so a Gson instance that keeps only exposed fields still reads all
 * of them. The getters return the stored references, and the setters replace them without checks.
 */
package com.syrerex.igrill.recipe.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Recipe {

    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("locale")
    private String locale;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("slug")
    private String slug;
    @Expose
    @SerializedName("image")
    private String image;
    @Expose
    @SerializedName("videoUrl")
    private String videoUrl;
    /**
     * The creation and update dates use two distinct classes that map the same three keys. A
     * change to one class's mapping therefore affects only the date that uses it.
     */
    @Expose
    @SerializedName("dateCreated")
    private PhpDateInfo dateCreated;
    @Expose
    @SerializedName("dateUpdated")
    private PhpDateInfoCopy dateUpdated;

    public PhpDateInfo getDateCreated() {
        return dateCreated;
    }

    public PhpDateInfoCopy getDateUpdated() {
        return dateUpdated;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getLocale() {
        return locale;
    }

    public String getSlug() {
        return slug;
    }

    public String getTitle() {
        return title;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setDateCreated(PhpDateInfo dateCreated) {
        this.dateCreated = dateCreated;
    }

    public void setDateUpdated(PhpDateInfoCopy dateUpdated) {
        this.dateUpdated = dateUpdated;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
