/*
 * Holds one DAO per table for a single unit of work, reachable by getter or through greenDAO's
 * generic session methods keyed by entity class. The constructor takes the master's shared config
 * map and clones each table's config. It gives each clone its own identity scope of the requested
 * type, builds the DAO on it and registers the DAO against its entity class. clear empties those
 * per-session caches. A session must therefore be built from a DaoMaster that registered every DAO
 * listed here.
 */
package com.syrerex.igrill.data.db.dao;

import com.syrerex.igrill.data.db.vokal.PresetEntity;
import com.syrerex.igrill.data.db.vokal.VokalFoodPresetDAODao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    /**
     * These are per-session copies of the master's configs, each carrying this session's identity
     * cache; they are kept as fields so clear can empty them later.
     */
    private final DaoConfig grillByPeakTemperatureSpecDAODaoConfig;
    private final DaoConfig knownDeviceDAODaoConfig;
    private final DaoConfig grillByRangeTemperatureSpecDAODaoConfig;
    private final DaoConfig probeHistoryDAODaoConfig;
    private final DaoConfig presetDAODaoConfig;
    private final DaoConfig grillSetupDAODaoConfig;
    private final DaoConfig deviceSettingsDAODaoConfig;
    private final DaoConfig timerDAODaoConfig;
    private final DaoConfig grillByDonenessSpecDAODaoConfig;
    private final DaoConfig temperaturePresetDAODaoConfig;
    private final DaoConfig vokalFoodPresetDAODaoConfig;

    /**
     * These DAOs are bound to this session and its cloned configs; each is created once in the
     * constructor and handed out by the getters.
     */
    private final GrillByPeakTemperatureSpecDAODao grillByPeakTemperatureSpecDAODao;
    private final KnownDeviceDAODao knownDeviceDAODao;
    private final GrillByRangeTemperatureSpecDAODao grillByRangeTemperatureSpecDAODao;
    private final ProbeHistoryDAODao probeHistoryDAODao;
    private final PresetDAODao presetDAODao;
    private final GrillSetupDAODao grillSetupDAODao;
    private final DeviceSettingsDAODao deviceSettingsDAODao;
    private final TimerDAODao timerDAODao;
    private final GrillByDonenessSpecDAODao grillByDonenessSpecDAODao;
    private final TemperaturePresetDAODao temperaturePresetDAODao;
    private final VokalFoodPresetDAODao vokalFoodPresetDAODao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);

        // get returns null for a DAO class the master never registered, and clone would then throw
        // NullPointerException, so every DAO here must also be registered in DaoMaster. Cloning
        // keeps this session's identity cache apart from other sessions built from the same map.
        grillByPeakTemperatureSpecDAODaoConfig = daoConfigMap.get(GrillByPeakTemperatureSpecDAODao.class).clone();
        // With IdentityScopeType.Session this installs a key-to-entity cache; with None there is
        // no cache, and each load builds a fresh object.
        grillByPeakTemperatureSpecDAODaoConfig.initIdentityScope(type);

        knownDeviceDAODaoConfig = daoConfigMap.get(KnownDeviceDAODao.class).clone();
        knownDeviceDAODaoConfig.initIdentityScope(type);

        grillByRangeTemperatureSpecDAODaoConfig = daoConfigMap.get(GrillByRangeTemperatureSpecDAODao.class).clone();
        grillByRangeTemperatureSpecDAODaoConfig.initIdentityScope(type);

        probeHistoryDAODaoConfig = daoConfigMap.get(ProbeHistoryDAODao.class).clone();
        probeHistoryDAODaoConfig.initIdentityScope(type);

        presetDAODaoConfig = daoConfigMap.get(PresetDAODao.class).clone();
        presetDAODaoConfig.initIdentityScope(type);

        grillSetupDAODaoConfig = daoConfigMap.get(GrillSetupDAODao.class).clone();
        grillSetupDAODaoConfig.initIdentityScope(type);

        deviceSettingsDAODaoConfig = daoConfigMap.get(DeviceSettingsDAODao.class).clone();
        deviceSettingsDAODaoConfig.initIdentityScope(type);

        timerDAODaoConfig = daoConfigMap.get(TimerDAODao.class).clone();
        timerDAODaoConfig.initIdentityScope(type);

        grillByDonenessSpecDAODaoConfig = daoConfigMap.get(GrillByDonenessSpecDAODao.class).clone();
        grillByDonenessSpecDAODaoConfig.initIdentityScope(type);

        temperaturePresetDAODaoConfig = daoConfigMap.get(TemperaturePresetDAODao.class).clone();
        temperaturePresetDAODaoConfig.initIdentityScope(type);

        vokalFoodPresetDAODaoConfig = daoConfigMap.get(VokalFoodPresetDAODao.class).clone();
        vokalFoodPresetDAODaoConfig.initIdentityScope(type);

        // Each DAO is built on its own cloned config, so the identity cache it uses belongs to
        // this session only.
        grillByPeakTemperatureSpecDAODao = new GrillByPeakTemperatureSpecDAODao(grillByPeakTemperatureSpecDAODaoConfig, this);
        knownDeviceDAODao = new KnownDeviceDAODao(knownDeviceDAODaoConfig, this);
        grillByRangeTemperatureSpecDAODao = new GrillByRangeTemperatureSpecDAODao(grillByRangeTemperatureSpecDAODaoConfig, this);
        probeHistoryDAODao = new ProbeHistoryDAODao(probeHistoryDAODaoConfig, this);
        presetDAODao = new PresetDAODao(presetDAODaoConfig, this);
        grillSetupDAODao = new GrillSetupDAODao(grillSetupDAODaoConfig, this);
        deviceSettingsDAODao = new DeviceSettingsDAODao(deviceSettingsDAODaoConfig, this);
        timerDAODao = new TimerDAODao(timerDAODaoConfig, this);
        grillByDonenessSpecDAODao = new GrillByDonenessSpecDAODao(grillByDonenessSpecDAODaoConfig, this);
        temperaturePresetDAODao = new TemperaturePresetDAODao(temperaturePresetDAODaoConfig, this);
        vokalFoodPresetDAODao = new VokalFoodPresetDAODao(vokalFoodPresetDAODaoConfig, this);

        // The keys are entity classes, not DAO classes: the base session uses this map in generic
        // calls such as insert(entity) or load(Class, key) to pick the DAO from the object's
        // class.
        registerDao(GrillByPeakTemperatureSpecDAO.class, grillByPeakTemperatureSpecDAODao);
        registerDao(KnownDeviceDAO.class, knownDeviceDAODao);
        registerDao(GrillByRangeTemperatureSpecDAO.class, grillByRangeTemperatureSpecDAODao);
        registerDao(ProbeHistoryDAO.class, probeHistoryDAODao);
        registerDao(PresetDAO.class, presetDAODao);
        registerDao(GrillSetupDAO.class, grillSetupDAODao);
        registerDao(DeviceSettingsDAO.class, deviceSettingsDAODao);
        registerDao(TimerDAO.class, timerDAODao);
        registerDao(GrillByDonenessSpecDAO.class, grillByDonenessSpecDAODao);
        registerDao(TemperaturePresetDAO.class, temperaturePresetDAODao);
        // The Vokal table's entity is PresetEntity, so generic calls with a PresetEntity go to
        // VokalFoodPresetDAODao, while PresetDAO objects go to presetDAODao.
        registerDao(PresetEntity.class, vokalFoodPresetDAODao);
    }
    
    /**
     * Empties every table's identity cache. Entity objects already handed out remain usable, but
     * later loads build new instances instead of returning the cached ones.
     */
    public void clear() {
        grillByPeakTemperatureSpecDAODaoConfig.clearIdentityScope();
        knownDeviceDAODaoConfig.clearIdentityScope();
        grillByRangeTemperatureSpecDAODaoConfig.clearIdentityScope();
        probeHistoryDAODaoConfig.clearIdentityScope();
        presetDAODaoConfig.clearIdentityScope();
        grillSetupDAODaoConfig.clearIdentityScope();
        deviceSettingsDAODaoConfig.clearIdentityScope();
        timerDAODaoConfig.clearIdentityScope();
        grillByDonenessSpecDAODaoConfig.clearIdentityScope();
        temperaturePresetDAODaoConfig.clearIdentityScope();
        vokalFoodPresetDAODaoConfig.clearIdentityScope();
    }

    /**
     * Each getter returns the same DAO instance for the whole life of the session.
     */
    public DeviceSettingsDAODao getDeviceSettingsDAODao() {
        return deviceSettingsDAODao;
    }

    public GrillByDonenessSpecDAODao getGrillByDonenessSpecDAODao() {
        return grillByDonenessSpecDAODao;
    }

    public GrillByPeakTemperatureSpecDAODao getGrillByPeakTemperatureSpecDAODao() {
        return grillByPeakTemperatureSpecDAODao;
    }

    public GrillByRangeTemperatureSpecDAODao getGrillByRangeTemperatureSpecDAODao() {
        return grillByRangeTemperatureSpecDAODao;
    }

    public GrillSetupDAODao getGrillSetupDAODao() {
        return grillSetupDAODao;
    }

    public KnownDeviceDAODao getKnownDeviceDAODao() {
        return knownDeviceDAODao;
    }

    public PresetDAODao getPresetDAODao() {
        return presetDAODao;
    }

    public ProbeHistoryDAODao getProbeHistoryDAODao() {
        return probeHistoryDAODao;
    }

    public TemperaturePresetDAODao getTemperaturePresetDAODao() {
        return temperaturePresetDAODao;
    }

    public TimerDAODao getTimerDAODao() {
        return timerDAODao;
    }

    public VokalFoodPresetDAODao getVokalFoodPresetDAODao() {
        return vokalFoodPresetDAODao;
    }

}
