/*
 * Holds one PROBE_HISTORY_DAO row as plain fields. ProbeHistoryDAODao reads and writes the fields,
 * and fills in the id after an insert.
 */
package com.syrerex.igrill.data.db.dao;

/**
 * Entity mapped to table "PROBE_HISTORY_DAO". One row is a run of equal readings of one probe:
 * it starts at timestamp and lasts duration milliseconds. The temperature is in Fahrenheit.
 */
public class ProbeHistoryDAO {

    /**
     * Null until inserted; AUTOINCREMENT then assigns the row id.
     */
    private Long id;
    private long timestamp;
    private String deviceId;
    private int probeIndex;
    /**
     * Stored in the CONNECTED column as 1 or 0.
     */
    private boolean connected;
    private int temperature;
    private long duration;

    public ProbeHistoryDAO() {
    }

    /**
     * Arguments follow the table's column order, which ProbeHistoryDAODao.readEntity relies on.
     */
    public ProbeHistoryDAO(Long id, long timestamp, String deviceId, int probeIndex, boolean connected, int temperature, long duration) {
        this.id = id;
        this.timestamp = timestamp;
        this.deviceId = deviceId;
        this.probeIndex = probeIndex;
        this.connected = connected;
        this.temperature = temperature;
        this.duration = duration;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public int getProbeIndex() {
        return probeIndex;
    }

    public void setProbeIndex(int probeIndex) {
        this.probeIndex = probeIndex;
    }

    /**
     * Returns the same field as isConnected below; ProbeHistoryDAODao uses this getter when
     * binding.
     */
    public boolean getConnected() {
        return connected;
    }

    public void setConnected(boolean connected) {
        this.connected = connected;
    }

    public int getTemperature() {
        return temperature;
    }

    public void setTemperature(int temperature) {
        this.temperature = temperature;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }


    /**
     * Same value as getConnected.
     */
    public boolean isConnected() {
        return connected;
    }
}
