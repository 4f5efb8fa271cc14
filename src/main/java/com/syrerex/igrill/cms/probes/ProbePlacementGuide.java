/*
 * Holds one probe-placement guide as Gson maps it: identifying strings, an image string, an
 * ambient-probe flag and a list of placement instructions. Values are stored as given, with plain
 * getters and setters and no validation.
 */
package com.syrerex.igrill.cms.probes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@SuppressWarnings("unused")
public class ProbePlacementGuide {

    /**
     * A primitive boolean, so a missing or null ambientProbe key reads as false. Its getter uses
     * the is prefix: isAmbientProbe.
     */
    @SerializedName("ambientProbe")
    @Expose
    private boolean ambientProbe;
    @SerializedName("id")
    @Expose
    private String id;
    /**
     * Elements are ProbePlacementInstruction objects built from the nested array in its JSON
     * order. An absent key leaves the list null.
     */
    @SerializedName("instructions")
    @Expose
    private List<ProbePlacementInstruction> instructions = null;
    @SerializedName("locale")
    @Expose
    private String locale;
    @SerializedName("probePlacementImage")
    @Expose
    private String probePlacementImage;
    @SerializedName("slug")
    @Expose
    private String slug;
    @SerializedName("title")
    @Expose
    private String title;

    public String getId() {
        return id;
    }

    public List<ProbePlacementInstruction> getInstructions() {
        return instructions;
    }

    public String getLocale() {
        return locale;
    }

    public String getProbePlacementImage() {
        return probePlacementImage;
    }

    public String getSlug() {
        return slug;
    }

    public String getTitle() {
        return title;
    }

    public boolean isAmbientProbe() {
        return ambientProbe;
    }

    public void setAmbientProbe(boolean ambientProbe) {
        this.ambientProbe = ambientProbe;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInstructions(List<ProbePlacementInstruction> instructions) {
        this.instructions = instructions;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public void setProbePlacementImage(String probePlacementImage) {
        this.probePlacementImage = probePlacementImage;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
