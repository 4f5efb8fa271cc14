/*
 * Plain data holder for one doneness target: it ties a food category and subcategory to a doneness
 * level key, is read through the DonenessTarget interface, and is stored under a numeric row id.
 */
package com.syrerex.igrill.data.db.dao;

import com.syrerex.igrill.chartdata.DonenessTarget;

/**
 * Objects to determine Doneness-levels of Foods.
 * Entity mapped to table "GRILL_BY_DONENESS_SPEC_DAO".
 */
public class GrillByDonenessSpecDAO implements DonenessTarget {

    /**
     * This is null until the row is inserted; the DAO then fills in the row id that SQLite
     * assigned.
     */
    private Long id;
    private String foodCategoryId;
    private String foodSubCategoryId;
    private String donenessLevelKey;

    public GrillByDonenessSpecDAO() {
    }

    public GrillByDonenessSpecDAO(Long id, String foodCategoryId, String foodSubCategoryId, String donenessLevelKey) {
        this.id = id;
        this.foodCategoryId = foodCategoryId;
        this.foodSubCategoryId = foodSubCategoryId;
        this.donenessLevelKey = donenessLevelKey;
    }

    /**
     * This alias returns the same value as getDonenessLevelKey, which the DAO stores in the
     * DONENESS_ID column.
     */
    public String getDonenessId() {
        return getDonenessLevelKey();
    }

    @Override
    public String getDonenessLevelKey() {
        return donenessLevelKey;
    }

    @Override
    public String getFoodCategoryId() {
        return foodCategoryId;
    }

    @Override
    public String getFoodSubCategoryId() {
        return foodSubCategoryId;
    }

    public Long getId() {
        return id;
    }

    public void setDonenessLevelKey(String donenessLevelKey) {
        this.donenessLevelKey = donenessLevelKey;
    }

    public void setFoodCategoryId(String foodCategoryId) {
        this.foodCategoryId = foodCategoryId;
    }

    public void setFoodSubCategoryId(String foodSubCategoryId) {
        this.foodSubCategoryId = foodSubCategoryId;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
