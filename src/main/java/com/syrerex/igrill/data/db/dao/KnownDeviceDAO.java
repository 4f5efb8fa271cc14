/*
 * Plain mutable holder for one known-device record: a text device id, a text device type id and a
 * nullable Long lastSeen. KnownDeviceDAODao creates it through the three-argument constructor when
 * reading rows, and reads its getters when binding statements.
 */
package com.syrerex.igrill.data.db.dao;

public class KnownDeviceDAO {

    private String deviceId;
    private String deviceTypeId;
    private Long lastSeen;

    public KnownDeviceDAO(String deviceId, String deviceTypeId, Long lastSeen) {
        this.deviceId = deviceId;
        this.deviceTypeId = deviceTypeId;
        this.lastSeen = lastSeen;
    }

    public KnownDeviceDAO() {
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceTypeId() {
        return deviceTypeId;
    }

    public Long getLastSeen() {
        return lastSeen;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceTypeId(String deviceTypeId) {
        this.deviceTypeId = deviceTypeId;
    }

    public void setLastSeen(Long lastSeen) {
        this.lastSeen = lastSeen;
    }
}
