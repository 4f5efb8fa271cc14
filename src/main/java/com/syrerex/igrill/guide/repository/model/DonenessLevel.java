/*
 * Gson model of one doneness entry inside a category: a display name, a lookup key, and goal,
 * maximum and minimum temperature objects. GuideRepositoryImpl matches a guide's level keys
 * against donenessLevelKey and converts each temperature from its Fahrenheit value.
 */
package com.syrerex.igrill.guide.repository.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DonenessLevel {

    @Expose
    @SerializedName("donenessLevel")
    private String donenessLevel;
    /**
     * Compared with equals against the keys a guide lists; if two entries share a key, the first
     * one wins.
     */
    @Expose
    @SerializedName("donenessLevelKey")
    private String donenessLevelKey;
    /**
     * The three temperature fields have separate concrete types so Gson knows what to build; all
     * of them implement Temperature, so one parse method handles each.
     */
    @Expose
    @SerializedName("goalTemperature")
    private GoalTemperature goalTemperature;
    @Expose
    @SerializedName("maxTemperature")
    private MaxTemperature maxTemperature;
    @Expose
    @SerializedName("minTemperature")
    private MinTemperature minTemperature;

    public String getDonenessLevel() {
        return donenessLevel;
    }

    public String getDonenessLevelKey() {
        return donenessLevelKey;
    }

    public GoalTemperature getGoalTemperature() {
        return goalTemperature;
    }

    public MaxTemperature getMaxTemperature() {
        return maxTemperature;
    }

    public MinTemperature getMinTemperature() {
        return minTemperature;
    }

    public void setDonenessLevel(String donenessLevel) {
        this.donenessLevel = donenessLevel;
    }

    public void setDonenessLevelKey(String donenessLevelKey) {
        this.donenessLevelKey = donenessLevelKey;
    }

    public void setGoalTemperature(GoalTemperature goalTemperature) {
        this.goalTemperature = goalTemperature;
    }

    public void setMaxTemperature(MaxTemperature maxTemperature) {
        this.maxTemperature = maxTemperature;
    }

    public void setMinTemperature(MinTemperature minTemperature) {
        this.minTemperature = minTemperature;
    }

}
