/*
 * Holds one stored probe cook setup and serves it as a CookSession. Plain fields mirror the
 * GRILL_SETUP_DAO columns, and the cook state and grill specification are derived from them. The
 * spec ids point into three spec tables. Each relation getter loads its target through the
 * DaoSession that GrillSetupDAODao attaches on load or insert, then caches it against the id it
 * was loaded for. A setup built with new must be inserted or loaded through the DAO before
 * getGrillSpecification is called, otherwise the relation getter it reaches throws DaoException.
 */
package com.syrerex.igrill.data.db.dao;

import com.syrerex.igrill.chartdata.CookSession;
import com.syrerex.igrill.chartdata.GrillSpecification2;
import com.syrerex.igrill.connection.CookStatus;
import com.syrerex.igrill.connection.ProbeType;

import org.greenrobot.greendao.DaoException;

/**
 * Entity mapped to table "GRILL_SETUP_DAO". Exactly one of the three spec ids is set; the spec it
 * names is loaded through the session the DAO attached.
 */
public class GrillSetupDAO implements CookSession {

    /**
     * Null until the first insert, when GrillSetupDAODao writes the new row id back through setId.
     */
    private Long id;
    private String deviceId;
    /**
     * Probe position on the device, stored in the NOT NULL PROBE_INDEX column.
     */
    private int probeIndex;
    private String title;
    /**
     * getGrillSpecification checks these three ids in field order, so if more than one were set
     * the earlier one would win.
     */
    private Long donenessSpecId;
    private Long temperaturePeakSpecId;
    private Long temperatureRangeSpecId;
    /**
     * Ordinal of a CookStatus constant; getCookState turns it back into the enum.
     */
    private int currentCookState;
    private long startTime;
    /**
     * Written to SESSION_TYPE as "core" or "ambient" by GrillSessionTypeConverter.
     */
    private ProbeType sessionType;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /**
     * Cached doneness spec, valid only while the resolved key below equals the current
     * donenessSpecId.
     */
    private GrillByDonenessSpecDAO grillByDonenessSpecDAO;
    /**
     * Id the cached spec was loaded for; null means nothing has been loaded yet.
     */
    private transient Long grillByDonenessSpecDAO__resolvedKey;

    private GrillByPeakTemperatureSpecDAO grillByPeakTemperatureSpecDAO;
    private transient Long grillByPeakTemperatureSpecDAO__resolvedKey;

    private GrillByRangeTemperatureSpecDAO grillByRangeTemperatureSpecDAO;
    private transient Long grillByRangeTemperatureSpecDAO__resolvedKey;

    public GrillSetupDAO() {
    }

    /**
     * Used by GrillSetupDAODao.readEntity with the arguments in column order; it attaches no
     * session, so the relations cannot be loaded until the DAO attaches one.
     */
    public GrillSetupDAO(Long id, String deviceId, int probeIndex, String title, Long donenessSpecId, Long temperaturePeakSpecId, Long temperatureRangeSpecId, int currentCookState, long startTime, ProbeType sessionType) {
        this.id = id;
        this.deviceId = deviceId;
        this.probeIndex = probeIndex;
        this.title = title;
        this.donenessSpecId = donenessSpecId;
        this.temperaturePeakSpecId = temperaturePeakSpecId;
        this.temperatureRangeSpecId = temperatureRangeSpecId;
        this.currentCookState = currentCookState;
        this.startTime = startTime;
        this.sessionType = sessionType;
    }

    @Override
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    @Override
    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    @Override
    public int getProbeIndex() {
        return probeIndex;
    }

    public void setProbeIndex(int probeIndex) {
        this.probeIndex = probeIndex;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Long getDonenessSpecId() {
        return donenessSpecId;
    }

    public void setDonenessSpecId(Long donenessSpecId) {
        this.donenessSpecId = donenessSpecId;
    }

    public Long getTemperaturePeakSpecId() {
        return temperaturePeakSpecId;
    }

    public void setTemperaturePeakSpecId(Long temperaturePeakSpecId) {
        this.temperaturePeakSpecId = temperaturePeakSpecId;
    }

    public Long getTemperatureRangeSpecId() {
        return temperatureRangeSpecId;
    }

    public void setTemperatureRangeSpecId(Long temperatureRangeSpecId) {
        this.temperatureRangeSpecId = temperatureRangeSpecId;
    }

    public int getCurrentCookState() {
        return currentCookState;
    }

    public void setCurrentCookState(int currentCookState) {
        this.currentCookState = currentCookState;
    }

    @Override
    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    @Override
    public ProbeType getSessionType() {
        return sessionType;
    }

    public void setSessionType(ProbeType sessionType) {
        this.sessionType = sessionType;
    }


    /** Stored as the CookStatus ordinal. */
    @Override
    public CookStatus getCookState() {
        // Example: a stored 0 gives the first CookStatus constant; a value below 0 or not below
        // values().length throws ArrayIndexOutOfBoundsException.
        return CookStatus.values()[currentCookState];
    }

    /**
     * The spec this setup names: doneness before peak before range, as the session migration
     * reads them.
     */
    @Override
    public GrillSpecification2 getGrillSpecification() {
        // Example: donenessSpecId null and temperaturePeakSpecId 7 return the peak spec with id 7;
        // with all three ids null, the range getter runs with a null key.
        if (donenessSpecId != null) {
            return getGrillByDonenessSpecDAO();
        }
        if (temperaturePeakSpecId != null) {
            return getGrillByPeakTemperatureSpecDAO();
        }
        return getGrillByRangeTemperatureSpecDAO();
    }

    /** To-one relationship, resolved on first access. */
    public GrillByDonenessSpecDAO getGrillByDonenessSpecDAO() {
        Long __key = this.donenessSpecId;
        // Reloads only when nothing is cached or the id has changed since the last load, so a new
        // donenessSpecId takes effect on the next call; with a null id the cached key stays null
        // and every call goes back to the DAO.
        if (grillByDonenessSpecDAO__resolvedKey == null || !grillByDonenessSpecDAO__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            // An entity made with new has no session until GrillSetupDAODao.attachEntity runs for
            // it.
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            GrillByDonenessSpecDAODao targetDao = daoSession.getGrillByDonenessSpecDAODao();
            // The result is cached under this key even when no row matched, so the same missing id
            // is not looked up again.
            GrillByDonenessSpecDAO grillByDonenessSpecDAONew = targetDao.load(__key);
            // The spec and the key it belongs to are assigned together under the entity's lock.
            synchronized (this) {
                grillByDonenessSpecDAO = grillByDonenessSpecDAONew;
                grillByDonenessSpecDAO__resolvedKey = __key;
            }
        }
        return grillByDonenessSpecDAO;
    }

    /** To-one relationship, resolved on first access. */
    public GrillByPeakTemperatureSpecDAO getGrillByPeakTemperatureSpecDAO() {
        // Same caching and detached check as the doneness relation, keyed on
        // temperaturePeakSpecId.
        Long __key = this.temperaturePeakSpecId;
        if (grillByPeakTemperatureSpecDAO__resolvedKey == null || !grillByPeakTemperatureSpecDAO__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            GrillByPeakTemperatureSpecDAODao targetDao = daoSession.getGrillByPeakTemperatureSpecDAODao();
            GrillByPeakTemperatureSpecDAO grillByPeakTemperatureSpecDAONew = targetDao.load(__key);
            synchronized (this) {
                grillByPeakTemperatureSpecDAO = grillByPeakTemperatureSpecDAONew;
                grillByPeakTemperatureSpecDAO__resolvedKey = __key;
            }
        }
        return grillByPeakTemperatureSpecDAO;
    }

    /** To-one relationship, resolved on first access. */
    public GrillByRangeTemperatureSpecDAO getGrillByRangeTemperatureSpecDAO() {
        // Same caching and detached check, keyed on temperatureRangeSpecId.
        Long __key = this.temperatureRangeSpecId;
        if (grillByRangeTemperatureSpecDAO__resolvedKey == null || !grillByRangeTemperatureSpecDAO__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            GrillByRangeTemperatureSpecDAODao targetDao = daoSession.getGrillByRangeTemperatureSpecDAODao();
            GrillByRangeTemperatureSpecDAO grillByRangeTemperatureSpecDAONew = targetDao.load(__key);
            synchronized (this) {
                grillByRangeTemperatureSpecDAO = grillByRangeTemperatureSpecDAONew;
                grillByRangeTemperatureSpecDAO__resolvedKey = __key;
            }
        }
        return grillByRangeTemperatureSpecDAO;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        // Set from GrillSetupDAODao.attachEntity and read by the three relation getters;
        // bindValues never writes it to the table.
        this.daoSession = daoSession;
    }
}
