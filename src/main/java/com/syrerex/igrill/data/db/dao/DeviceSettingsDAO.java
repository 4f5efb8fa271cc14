package com.syrerex.igrill.data.db.dao;

/**
 * Entity mapped to table "DEVICE_SETTINGS_DAO".
 */
public class DeviceSettingsDAO {

    /**
     * The key is a caller-chosen string that the DAO never generates. A null id violates the NOT
     * NULL primary key on insert.
     */
    private String id;
    private String customName;

    public DeviceSettingsDAO() {
    }

    public DeviceSettingsDAO(String id, String customName) {
        this.id = id;
        this.customName = customName;
    }


    public String getCustomName() {
        return customName;
    }

    public void setCustomName(String customName) {
        this.customName = customName;
    }

    public String getId() {
        return id;
    }

    /** Not-null column; ensure this value is available before it is saved to the database. */
    public void setId(String id) {
        this.id = id;
    }

}
