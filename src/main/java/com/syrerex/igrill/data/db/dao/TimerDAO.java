/*
 * Plain data holder behind the Timer interface. TimerDAODao builds it with the full constructor
 * when it reads rows, overwrites it through the setters when it refreshes one, and reads it
 * through the getters when it binds statement values.
 */
package com.syrerex.igrill.data.db.dao;

import com.syrerex.igrill.chartdata.Timer;

/**
 * Entity mapped to table "TIMER_DAO". An expiresAt of 0 marks a timer that is not running; a
 * non-null pausedAt marks a paused one.
 */
public class TimerDAO implements Timer {

    /**
     * Null until the row is inserted; TimerDAODao.updateKeyAfterInsert then sets it to the SQLite
     * row id.
     */
    private Long id;
    private long time;
    private long duration;
    private String name;
    /**
     * Boxed so that it can hold the NULL stored in PAUSED_AT; the primitive fields map to NOT NULL
     * columns.
     */
    private Long pausedAt;
    private long expiresAt;

    public TimerDAO() {
    }

    /**
     * Parameters follow the table's column order, which is the order of the cursor offsets
     * readEntity passes in.
     */
    public TimerDAO(Long id, long time, long duration, String name, Long pausedAt, long expiresAt) {
        this.id = id;
        this.time = time;
        this.duration = duration;
        this.name = name;
        this.pausedAt = pausedAt;
        this.expiresAt = expiresAt;
    }

    @Override
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    @Override
    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    @Override
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public Long getPausedAt() {
        return pausedAt;
    }

    public void setPausedAt(Long pausedAt) {
        this.pausedAt = pausedAt;
    }

    @Override
    public long getExpiresAt() {
        return expiresAt;
    }

    public void setExpiresAt(long expiresAt) {
        this.expiresAt = expiresAt;
    }

}
