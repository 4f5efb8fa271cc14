/*
 * Stores cook sessions as greenDAO rows: each session is a GrillSetupDAO keyed by device id and
 * probe index that points at one spec row (doneness, peak or range) through nullable id columns.
 * Start methods insert the spec row first and then call insertSetup, which replaces any existing
 * setup for that probe, and its spec, in one transaction. Update methods overwrite the spec row by
 * id and then call updateSetup, which rewrites the setup row and keeps the start time read back
 * through getSession. Reads hand back the setup rows themselves because GrillSetupDAO is a
 * CookSession, and no database work happens until a returned Rx type is subscribed.
 */
package com.syrerex.igrill.repository;

import com.syrerex.igrill.chartdata.CookSession;
import com.syrerex.igrill.chartdata.DonenessSummary;
import com.syrerex.igrill.chartdata.FoodCategory2;
import com.syrerex.igrill.chartdata.FoodCategoryInfo;
import com.syrerex.igrill.chartdata.FoodSubCategory2;
import com.syrerex.igrill.chartdata.TemperatureValue2;
import com.syrerex.igrill.connection.CookStatus;
import com.syrerex.igrill.connection.ProbeType;
import com.syrerex.igrill.database.DaoSessionHolder;
import com.syrerex.igrill.data.db.dao.DaoSession;
import com.syrerex.igrill.data.db.dao.GrillByDonenessSpecDAO;
import com.syrerex.igrill.data.db.dao.GrillByPeakTemperatureSpecDAO;
import com.syrerex.igrill.data.db.dao.GrillByRangeTemperatureSpecDAO;
import com.syrerex.igrill.data.db.dao.GrillSetupDAO;
import com.syrerex.igrill.data.db.dao.GrillSetupDAODao;
import com.syrerex.igrill.utils.ListUtils;

import rx.Completable;
import rx.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * Serves {@link CookSession} instances as stored in the database.
 *
 */

public class DaoCookSessionDataSource implements CookSessionDataSource {
    /**
     * Taken once from the holder; every query, insert, update and transaction in this class goes
     * through this session.
     */
    private DaoSession daoSession;

    public DaoCookSessionDataSource(DaoSessionHolder daoSessionHolder) {
        daoSession = daoSessionHolder.getDaoSession();
    }

    /**
     * Removes every setup matching the device and probe, deleting each one's spec (as returned by
     * getGrillSpecification) before the setup itself, all within one transaction.
     */
    private void deleteSetups(String deviceName, int index) {
        daoSession.runInTx(() -> {
            List<GrillSetupDAO> grillSetupDAOs = querySetups(deviceName, index).list();
            for (GrillSetupDAO grillSetupDAO : grillSetupDAOs) {
                daoSession.delete(grillSetupDAO.getGrillSpecification());
                daoSession.delete(grillSetupDAO);
            }
        });
    }

    /**
     * Both conditions passed to where() must hold. The builder is returned unexecuted so that
     * callers can choose list() or unique().
     */
    private QueryBuilder<GrillSetupDAO> querySetups(String deviceName, int index) {
        QueryBuilder<GrillSetupDAO> queryBuilder = daoSession.queryBuilder(GrillSetupDAO.class);
        queryBuilder.where(GrillSetupDAODao.Properties.DeviceId.eq(deviceName), GrillSetupDAODao.Properties.ProbeIndex.eq(index));
        return queryBuilder;
    }

    /**
     * greenDAO's unique() returns null when no row matches and throws when more than one does, so
     * callers of findSetup see null for a probe with no session.
     */
    private GrillSetupDAO findSetup(String deviceName, int index) {
        return querySetups(deviceName, index).unique();
    }

    @Override
    public Completable startPeakSession(String deviceName, int index, TemperatureValue2 target, ProbeType sessionType, String title) {
        // The spec row is written first because its generated id, returned by insert, is what the
        // setup row stores in its peak spec column.
        return Observable.fromCallable((Callable<Long>) () -> {
            GrillByPeakTemperatureSpecDAO peakTemperatureSpecDAO = new GrillByPeakTemperatureSpecDAO();
            peakTemperatureSpecDAO.setTargetTemperature(target);
            peakTemperatureSpecDAO.setTitle(title);
            return daoSession.getGrillByPeakTemperatureSpecDAODao().insert(peakTemperatureSpecDAO);
        }).flatMapCompletable(peakSpecId -> insertSetup(deviceName, index, null, peakSpecId, null, sessionType)).toCompletable();
    }

    private List<GrillSetupDAO> loadSetupsByDevice(String deviceName) {
        QueryBuilder<GrillSetupDAO> queryBuilder = daoSession.queryBuilder(GrillSetupDAO.class);
        queryBuilder.where(GrillSetupDAODao.Properties.DeviceId.eq(deviceName));
        return queryBuilder.list();
    }

    /**
     * Callers pass exactly one non-null spec id, which leaves the other two columns null. The row
     * is built outside the transaction, and only the delete and insert run inside it.
     */
    private Completable insertSetup(String deviceName, int index, Long donenessSpecId, Long peakSpecId, Long rangeSpecId, ProbeType sessionType) {
        return Completable.fromCallable((Callable<Object>) () -> {
            GrillSetupDAO grillSetupDAO = new GrillSetupDAO();
            grillSetupDAO.setDeviceId(deviceName);
            grillSetupDAO.setProbeIndex(index);
            // A new session's start time is the current wall-clock time; updateSetup later copies
            // this value so that edits do not restart the clock.
            grillSetupDAO.setStartTime(System.currentTimeMillis());
            grillSetupDAO.setDonenessSpecId(donenessSpecId);
            grillSetupDAO.setTemperaturePeakSpecId(peakSpecId);
            grillSetupDAO.setTemperatureRangeSpecId(rangeSpecId);
            // The state is stored as an ordinal, so reordering the CookStatus constants would
            // change the meaning of rows already saved.
            grillSetupDAO.setCurrentCookState(CookStatus.STARTED.ordinal());
            grillSetupDAO.setSessionType(sessionType);
            // The delete and the insert share one transaction so that the new row replaces any
            // earlier setup for the probe instead of sitting beside it; findSetup's unique()
            // depends on there being at most one row.
            daoSession.runInTx(() -> {
                deleteSetups(deviceName, index);
                daoSession.insert(grillSetupDAO);
            });
            return null;
        });
    }

    //this currently assumes that a range spec will always be set on the ambient probe
    @Override
    public Completable startRangeSession(String deviceName, int index, TemperatureValue2 lowerBound, TemperatureValue2 upperBound, String title) {
        // The inserted range spec's id is passed in the rangeSpecId position of insertSetup, and
        // the session type is fixed to AMBIENT.
        return Observable.fromCallable((Callable<Long>) () -> {
            GrillByRangeTemperatureSpecDAO rangeTemperatureSpecDAO = new GrillByRangeTemperatureSpecDAO();
            rangeTemperatureSpecDAO.setTitle(title);
            rangeTemperatureSpecDAO.setTemperatures(lowerBound, upperBound);
            return daoSession.getGrillByRangeTemperatureSpecDAODao().insert(rangeTemperatureSpecDAO);
        }).flatMapCompletable(peakSpecId -> insertSetup(deviceName, index, null, null, peakSpecId, ProbeType.AMBIENT)).toCompletable();
    }

    /**
     * Returns setups for all devices and probes with no filtering.
     */
    private List<GrillSetupDAO> loadAllSetups() {
        return daoSession.getGrillSetupDAODao().loadAll();
    }

    @Override
    public Completable startDonenessSession(String deviceName, int index, FoodCategory2 foodCategory, FoodCategoryInfo donenessLevelKey, FoodSubCategory2 foodSubCategory) {
        // These checks run when the method is called, before any Completable exists, so a null
        // argument throws immediately rather than reaching a subscriber as an error.
        if (foodCategory == null) throw new NullPointerException("null foodCategory");
        if (donenessLevelKey == null) throw new NullPointerException("null doneness");
        if (foodSubCategory == null) throw new NullPointerException("null foodSubCategory");

        // Only the category, subcategory and doneness ids are persisted, and the session type is
        // fixed to CORE.
        return Observable.fromCallable((Callable<Long>) () -> {
            GrillByDonenessSpecDAO grillByDonenessSpecDAO = new GrillByDonenessSpecDAO();
            grillByDonenessSpecDAO.setFoodCategoryId(foodCategory.getCategoryId());
            grillByDonenessSpecDAO.setFoodSubCategoryId(foodSubCategory.getSubCategoryId());
            grillByDonenessSpecDAO.setDonenessLevelKey(donenessLevelKey.getId());
            return daoSession.getGrillByDonenessSpecDAODao().insert(grillByDonenessSpecDAO);
        }).flatMapCompletable(key -> insertSetup(deviceName, index, key, null, null, ProbeType.CORE)).toCompletable();
    }

    /**
     * A fresh spec object with id specId is written over the existing row, so every column of that
     * spec is replaced, including a title passed as null.
     */
    @Override
    public Completable updatePeakSession(String deviceName, int index, long cookId, TemperatureValue2 target, ProbeType sessionType, String title, long specId) {
        return Observable.fromCallable((Callable<Long>) () -> {
            GrillByPeakTemperatureSpecDAO peakTemperatureSpecDAO = new GrillByPeakTemperatureSpecDAO();
            peakTemperatureSpecDAO.setTargetTemperature(target);
            peakTemperatureSpecDAO.setTitle(title);
            peakTemperatureSpecDAO.setId(specId);
            daoSession.runInTx(() -> daoSession.getGrillByPeakTemperatureSpecDAODao().update(peakTemperatureSpecDAO));
            // getKey reads back the id that was just set, so the key passed on is specId itself.
            return daoSession.getGrillByPeakTemperatureSpecDAODao().getKey(peakTemperatureSpecDAO);
        }).flatMapCompletable(key -> updateSetup(deviceName, index, cookId, null, key, null, sessionType)).toCompletable();
    }

    @Override
    public Completable updateRangeSession(String deviceName, int index, long cookId, TemperatureValue2 lowRange, TemperatureValue2 highRange, String title, long specId) {
        // Same pattern as updatePeakSession: overwrite the range spec row by specId, then rewrite
        // the setup with only the range column set and the type forced to AMBIENT.
        return Observable.fromCallable((Callable<Long>) () -> {
            GrillByRangeTemperatureSpecDAO rangeTemperatureSpecDAO = new GrillByRangeTemperatureSpecDAO();
            rangeTemperatureSpecDAO.setTitle(title);
            rangeTemperatureSpecDAO.setTemperatures(lowRange, highRange);
            rangeTemperatureSpecDAO.setId(specId);
            daoSession.runInTx(() -> daoSession.getGrillByRangeTemperatureSpecDAODao().update(rangeTemperatureSpecDAO));
            return daoSession.getGrillByRangeTemperatureSpecDAODao().getKey(rangeTemperatureSpecDAO);
        }).flatMapCompletable(key -> updateSetup(deviceName, index, cookId, null, null, key, ProbeType.AMBIENT)).toCompletable();

    }
    @Override
    public Completable updateDonenessSession(String deviceName, int index, long cookId, FoodCategory2 foodCategory, FoodCategoryInfo donenessLevelKey, FoodSubCategory2 foodSubCategory, long specId) {
        if (foodCategory == null) throw new NullPointerException("null foodCategory");
        if (donenessLevelKey == null) throw new NullPointerException("null doneness");
        if (foodSubCategory == null) throw new NullPointerException("null foodSubCategory");

        // Overwrites the doneness spec row by specId using ids taken from the three arguments,
        // which are null-checked eagerly as in startDonenessSession.
        return Observable.fromCallable((Callable<Long>) () -> {
            GrillByDonenessSpecDAO grillByDonenessSpecDAO = new GrillByDonenessSpecDAO();
            grillByDonenessSpecDAO.setFoodCategoryId(foodCategory.getCategoryId());
            grillByDonenessSpecDAO.setFoodSubCategoryId(foodSubCategory.getSubCategoryId());
            grillByDonenessSpecDAO.setDonenessLevelKey(donenessLevelKey.getId());
            grillByDonenessSpecDAO.setId(specId);
            daoSession.runInTx(() -> daoSession.getGrillByDonenessSpecDAODao().update(grillByDonenessSpecDAO));
            return daoSession.getGrillByDonenessSpecDAODao().getKey(grillByDonenessSpecDAO);
        }).flatMapCompletable(key -> updateSetup(deviceName, index, cookId, key, null, null, ProbeType.CORE)).toCompletable();
    }

    /**
     * A setup must already exist for the device and probe, because its start time is read from the
     * session that getSession returns. The row written is located by cookId, while the device id
     * and probe index are rewritten from the arguments. Spec ids not passed are stored as null,
     * and the state goes back to STARTED.
     */
    private Completable updateSetup(String deviceName, int index, long cookId, Long donenessSpecId, Long peakSpecId, Long rangeSpecId, ProbeType sessionType) {
        return getSession(deviceName, index).flatMapCompletable(session -> Completable.fromCallable((Callable<Object>) () -> {
            GrillSetupDAO grillSetupDAO = new GrillSetupDAO();
            grillSetupDAO.setDeviceId(deviceName);
            grillSetupDAO.setProbeIndex(index);
            grillSetupDAO.setStartTime(session.getStartTime());
            grillSetupDAO.setDonenessSpecId(donenessSpecId);
            grillSetupDAO.setTemperaturePeakSpecId(peakSpecId);
            grillSetupDAO.setTemperatureRangeSpecId(rangeSpecId);
            grillSetupDAO.setId(cookId);
            grillSetupDAO.setCurrentCookState(CookStatus.STARTED.ordinal());
            grillSetupDAO.setSessionType(sessionType);
            daoSession.runInTx(() -> daoSession.update(grillSetupDAO));
            return null;
        }));
    }

    @Override
    public Observable<Map<Integer, CookSession>> getSessionsByDevice(String deviceName) {
        // Builds a map from probe index to setup. If two rows share an index, the one later in the
        // list wins, and a device with no rows yields an empty map.
        return Observable.fromCallable((Callable<List<GrillSetupDAO>>) () -> loadSetupsByDevice(deviceName)).map(cookSessions -> {
            Map<Integer, CookSession> indexSessionMap = new HashMap<>();
            for (GrillSetupDAO configuration : cookSessions) {
                indexSessionMap.put(configuration.getProbeIndex(), configuration);
            }
            return indexSessionMap;
        });
    }

    @Override
    public Completable deleteSession(DonenessSummary donenessSummary) {
        // Removes the setup for the summary's device id and probe index together with its spec
        // row; if nothing matches, the action does nothing.
        return Completable.fromAction(() -> deleteSetups(donenessSummary.getDeviceId(), donenessSummary.getProbeIndex()));
    }

    @Override
    public Completable updateCookState(CookSession cookSession, CookStatus cookState) {
        return Completable.fromAction(() -> {
            // The cast requires the session to be a loaded GrillSetupDAO; any other CookSession
            // type fails with ClassCastException when the action runs. update() writes the whole
            // entity back, including any other fields changed in memory.
            GrillSetupDAO grillSetupDAO = (GrillSetupDAO) cookSession;
            grillSetupDAO.setCurrentCookState(cookState.ordinal());
            daoSession.update(grillSetupDAO);
        });
    }

    @Override
    public rx.Single<List<CookSession>> getAllSessions() {
        // Loads every setup and passes each one through GrillSetupNormalizer.INSTANCE by way of
        // ListUtils.map.
        return rx.Single.fromCallable(this::loadAllSetups).map(dbList -> {
            return ListUtils.map(dbList, GrillSetupNormalizer.INSTANCE);
        });
    }

    /**
     * Applied by GrillSetupNormalizer to each loaded row. A GrillSetupDAO already is a
     * CookSession and comes back attached to the session, so the row is used as loaded.
     */
    static void normalizeSetup(GrillSetupDAO setup) {
    }

    @Override
    public rx.Single<CookSession> getSession(String deviceName, int index) {

        // Emits null when the probe has no setup, and fails if more than one row matches.
        return rx.Single.fromCallable(() -> findSetup(deviceName, index));

    }
}
