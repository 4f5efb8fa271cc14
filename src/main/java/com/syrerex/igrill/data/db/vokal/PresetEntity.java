/*
 * Mutable bean for one stored preset row (id, name, high and low threshold), filled and read by
 * VokalFoodPresetDAODao.
 */
package com.syrerex.igrill.data.db.vokal;

public class PresetEntity {
    /**
     * Null until the row is inserted; the DAO then writes the SQLite row id back through setId.
     */
    private Long id;
    private String name;

    private int highThreshold;

    private int lowThreshold;


    public PresetEntity() {
    }


    public void setId(Long id) {
        this.id = id;
    }


    public Long getId() {
        return id;
    }


    public int getLowThreshold() {
        return lowThreshold;
    }


    public String getName() {
        return name;
    }



    /**
     * Argument order matches the column order that the DAO's readEntity passes in: id, name, high,
     * low.
     */
    public PresetEntity(Long id, String name, int highThreshold, int lowThreshold) {
        this.id = id;
        this.name = name;
        this.highThreshold = highThreshold;
        this.lowThreshold = lowThreshold;
    }

    public void setName(String name) {
        this.name = name;
    }


    public void setLowThreshold(int lowThreshold) {
        this.lowThreshold = lowThreshold;
    }


    public int getHighThreshold() {
        return highThreshold;
    }



    public void setHighThreshold(int highThreshold) {
        this.highThreshold = highThreshold;
    }
}
