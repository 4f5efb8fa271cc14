/*
 * Mutable holder for one saved cooking preset: an id, a Preset kind, a name, three temperature
 * pairs kept in both imperial and metric units, food category, sub-category and doneness ids, and
 * a ProbeType. The nested Preset enum carries a fixed integer id per constant. PresetConverter
 * turns those ids to and from stored integers for PresetDAODao.
 */
package com.syrerex.igrill.data.db.dao;

import com.syrerex.igrill.connection.ProbeType;

import org.greenrobot.greendao.converter.PropertyConverter;

public class PresetDAO {

    /**
     * Stays null until PresetDAODao copies the row id onto the entity after its first insert.
     */
    private Long id;
    private PresetDAO.Preset preset;
    private String presetName;
    /**
     * The six temperatures are primitive ints, so they are never null and default to 0.
     */
    private int targetTemperatureImperial;
    private int targetTemperatureMetric;
    private int highTemperatureImperial;
    private int highTemperatureMetric;
    private int lowTemperatureImperial;
    private int lowTemperatureMetric;
    private String foodCategoryId;
    private String foodSubCategoryId;
    private String donenessId;
    private ProbeType grillSessionType;

    /**
     * Argument order matches column order in PresetDAODao, whose readEntity calls this constructor
     * positionally; reordering parameters of the same type would silently swap values.
     */
    public PresetDAO( Long id,  Preset preset, String presetName, int targetTemperatureImperial, int targetTemperatureMetric, int highTemperatureImperial, int highTemperatureMetric, int lowTemperatureImperial, int lowTemperatureMetric, String foodCategoryId, String foodSubCategoryId, String donenessId, ProbeType grillSessionType) {
        this.id = id;
        this.preset = preset;
        this.presetName = presetName;
        this.targetTemperatureImperial = targetTemperatureImperial;
        this.targetTemperatureMetric = targetTemperatureMetric;
        this.highTemperatureImperial = highTemperatureImperial;
        this.highTemperatureMetric = highTemperatureMetric;
        this.lowTemperatureImperial = lowTemperatureImperial;
        this.lowTemperatureMetric = lowTemperatureMetric;
        this.foodCategoryId = foodCategoryId;
        this.foodSubCategoryId = foodSubCategoryId;
        this.donenessId = donenessId;
        this.grillSessionType = grillSessionType;
    }

    /**
     * Leaves every reference field null and every temperature 0 until setters fill them.
     */
    public PresetDAO() {
    }

    public Long getId() {
        return id;
    }

    public Preset getPreset() {
        return preset;
    }

    public String getPresetName() {
        return presetName;
    }

    public int getTargetTemperatureImperial() {
        return targetTemperatureImperial;
    }

    public int getTargetTemperatureMetric() {
        return targetTemperatureMetric;
    }

    public int getHighTemperatureImperial() {
        return highTemperatureImperial;
    }

    public int getHighTemperatureMetric() {
        return highTemperatureMetric;
    }

    public int getLowTemperatureImperial() {
        return lowTemperatureImperial;
    }

    public int getLowTemperatureMetric() {
        return lowTemperatureMetric;
    }

    public String getFoodCategoryId() {
        return foodCategoryId;
    }

    public String getFoodSubCategoryId() {
        return foodSubCategoryId;
    }

    public String getDonenessId() {
        return donenessId;
    }

    public ProbeType getGrillSessionType() {
        return grillSessionType;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setPreset(Preset preset) {
        this.preset = preset;
    }

    public void setPresetName(String presetName) {
        this.presetName = presetName;
    }

    public void setTargetTemperatureImperial(int targetTemperatureImperial) {
        this.targetTemperatureImperial = targetTemperatureImperial;
    }

    public void setTargetTemperatureMetric(int targetTemperatureMetric) {
        this.targetTemperatureMetric = targetTemperatureMetric;
    }

    public void setHighTemperatureImperial(int highTemperatureImperial) {
        this.highTemperatureImperial = highTemperatureImperial;
    }

    public void setHighTemperatureMetric(int highTemperatureMetric) {
        this.highTemperatureMetric = highTemperatureMetric;
    }

    public void setLowTemperatureImperial(int lowTemperatureImperial) {
        this.lowTemperatureImperial = lowTemperatureImperial;
    }

    public void setLowTemperatureMetric(int lowTemperatureMetric) {
        this.lowTemperatureMetric = lowTemperatureMetric;
    }

    public void setFoodCategoryId(String foodCategoryId) {
        this.foodCategoryId = foodCategoryId;
    }

    public void setFoodSubCategoryId(String foodSubCategoryId) {
        this.foodSubCategoryId = foodSubCategoryId;
    }

    public void setDonenessId(String donenessId) {
        this.donenessId = donenessId;
    }

    public void setGrillSessionType(ProbeType grillSessionType) {
        this.grillSessionType = grillSessionType;
    }

    /**
     * Each constant stores its own integer id, and that id is what gets persisted instead of the
     * ordinal.
     */
    public enum Preset {

        DEFAULT(0),
        DONENESS(1),
        TEMPERATURE(2),
        RANGE(3);
        final int id;

        Preset(int id) {
            this.id = id;
        }
    }

    public static class PresetConverter implements PropertyConverter<Preset, Integer> {

        /** Unknown stored ids fall back to {@link Preset#DEFAULT}. */
        @Override
        public Preset convertToEntityProperty(Integer databaseValue) {
            // A NULL column maps to a null Preset rather than to DEFAULT.
            if (databaseValue == null) {
                return null;
            }

            // Linear match on the stored id: for example 2 returns TEMPERATURE, while 9 matches
            // nothing and leaves the loop. databaseValue is unboxed for the comparison.
            for (Preset preset : Preset.values()) {
                if (preset.id == databaseValue) {
                    return preset;
                }
            }
            return Preset.DEFAULT;
        }

        @Override
        public Integer convertToDatabaseValue(Preset entityProperty) {
            // Writes the constant's id, so DEFAULT becomes 0 and RANGE becomes 3; a stored 9 that
            // was read back as DEFAULT is therefore saved again as 0.
            return entityProperty == null
                   ? null
                   : entityProperty.id;
        }
    }
}
