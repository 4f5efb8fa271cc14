package com.syrerex.igrill.data.db.dao;

/**
 * Entity mapped to table "TEMPERATURE_PRESET_DAO". Only the key is known: no code reads or writes
 * other columns of this table.
 */
public class TemperaturePresetDAO {

    private Long id;

    public TemperaturePresetDAO() {
    }

    public TemperaturePresetDAO(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
