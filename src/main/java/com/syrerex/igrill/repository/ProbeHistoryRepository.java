/*
 * Stores each probe's temperature history in a greenDAO table as runs: one row holds a start
 * timestamp, a duration, the connected flag and an imperial temperature. saveProbeEntry extends
 * the latest run while readings repeat and arrive on time, and inserts a new row otherwise.
 * observeHistory pages the rows in batches of 2000 and emits each batch as a RecipeStepList with a
 * progress fraction. The other public methods find the earliest timestamp and delete rows, all
 * through the injected daoSource.
 */
package com.syrerex.igrill.repository;

import com.syrerex.igrill.chartdata.ChartEntry;
import com.syrerex.igrill.chartdata.CookSession2;
import com.syrerex.igrill.chartdata.DonenessSummary;
import com.syrerex.igrill.chartdata.RecipeStepList;
import com.syrerex.igrill.connection.UnitSystem;
import com.syrerex.igrill.database.DaoSessionHolder;
import com.syrerex.igrill.data.db.dao.DaoSession;
import com.syrerex.igrill.data.db.dao.ProbeHistoryDAO;
import com.syrerex.igrill.data.db.dao.ProbeHistoryDAODao;
import com.syrerex.igrill.timeouts.Timeouts;
import com.syrerex.igrill.utils.ListUtils;

import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

import timber.log.Timber;

public class ProbeHistoryRepository {

    /**
     * A reading may join the previous run only if it arrives within three probe intervals of that
     * run's end.
     */
    static final long MAX_GAP_MS = Timeouts.PROBE_INTERVAL_MS * 3L;

    ProbeHistoryRepository() {
    }

    /**
     * Set by the members injector after construction. While it is null, the database calls here
     * fail.
     */
    DaoSessionHolder daoSource;

    /**
     * Both queries are built on first use and then reused with fresh parameters, so their where
     * clauses must keep the same parameter positions.
     */
    private Query<ProbeHistoryDAO> entryQuery;
    private Query<ProbeHistoryDAO> earliestTimestampQuery;

    public rx.Completable saveProbeEntry(CookSession2 probeStateEvent) {
        // Nothing runs until the Completable is subscribed. The lookup and the write share one
        // transaction, so the choice between extending and inserting is made against the row that
        // then gets changed.
        return rx.Completable.fromCallable((Callable<Object>) () -> {
            DaoSession daoSession = daoSource.getDaoSession();
            daoSession.runInTx(() -> {
                ProbeHistoryDAO latestEntryForProbe = findLatestEntry(probeStateEvent.getDeviceId(),
                        probeStateEvent.getProbeIndex());
                /*
                - if the event follows the end of the most recent entry within MAX_GAP_MS and the state is unchanged,
                  extend the duration of the most recent one.
                - Otherwise, we create a new entry
                 */
                if (latestEntryForProbe == null) {
                    Timber.v("%s/%d: no other entries, creating new entry", probeStateEvent.getDeviceId(), probeStateEvent.getProbeIndex());
                    insertEntry(probeStateEvent, daoSession);
                } else {
                    // A row starting at T with duration D ends at T + D. With interval I, an event
                    // at time E joins that row only if E is at most T + D + 3I.
                    long endOfPrevious = latestEntryForProbe.getTimestamp() + latestEntryForProbe.getDuration();
                    // The event's getTimestamp() is its time in milliseconds and is compared with
                    // stored timestamps.
                    if (probeStateEvent.getTimestamp() > endOfPrevious + MAX_GAP_MS) {
                        Timber.v("%s/%d: previous entry too much in the past, creating new entry", probeStateEvent.getDeviceId(), probeStateEvent.getProbeIndex());
                        insertEntry(probeStateEvent, daoSession);
                    } else {
                        if (!isSameState(latestEntryForProbe, probeStateEvent)) {
                            Timber.v("%s/%d: state changed, creating new entry", probeStateEvent.getDeviceId(), probeStateEvent.getProbeIndex());
                            insertEntry(probeStateEvent, daoSession);
                        } else {
                            Timber.v("%s/%d: updating existing probe entry id %d", probeStateEvent.getDeviceId(), probeStateEvent.getProbeIndex(), latestEntryForProbe.getId());
                            extendEntry(daoSession, latestEntryForProbe, probeStateEvent);
                        }
                    }
                }
            });
            // fromCallable needs a return value; the Completable discards this null.
            return null;
        });
    }

    private void extendEntry(DaoSession daoSession, ProbeHistoryDAO latestEntryForProbe, CookSession2 probeStateEvent) {
        // Makes the run last until one interval past the new reading. Example: a run starting at
        // 10,000 ms that gets a reading at 10,000 + 2I ends up with duration 3I.
        latestEntryForProbe.setDuration(probeStateEvent.getTimestamp() + Timeouts.PROBE_INTERVAL_MS - latestEntryForProbe.getTimestamp());
        daoSession.update(latestEntryForProbe);
    }

    private boolean isSameState(ProbeHistoryDAO existing, CookSession2 probeStateEvent) {
        // Readings match when the connected flag and the imperial temperature are both equal.
        // Temperatures are stored in imperial and converted to the caller's units only when read
        // back.
        return existing.getConnected() == probeStateEvent.isConnected()
                && existing.getTemperature() == probeStateEvent.getTemperature().getImperial();
    }

    private void insertEntry(CookSession2 probeStateEvent, DaoSession daoSession) {
        ProbeHistoryDAO item = new ProbeHistoryDAO();
        item.setTimestamp(probeStateEvent.getTimestamp());
        item.setDeviceId(probeStateEvent.getDeviceId());
        item.setProbeIndex(probeStateEvent.getProbeIndex());
        item.setConnected(probeStateEvent.isConnected());
        item.setTemperature(probeStateEvent.getTemperature().getImperial());
        // A new run covers exactly one probe interval from its reading.
        item.setDuration(Timeouts.PROBE_INTERVAL_MS);
        daoSession.getProbeHistoryDAODao().insert(item);
    }

    private long countAll(ProbeHistoryDAODao probeHistoryDAODao) {
        return probeHistoryDAODao.count();
    }

    private long countEntries(String name, int index, long minTimestamp) {
        return buildEntryQuery(name, index, minTimestamp).count();
    }

    private QueryBuilder<ProbeHistoryDAO> buildEntryQuery(String name, int index, long minTimestamp) {
        QueryBuilder<ProbeHistoryDAO> qb = daoSource
                .getDaoSession()
                .getProbeHistoryDAODao()
                .queryBuilder();

        // Keeps rows whose run ends at or after minTimestamp, so a run that began before the
        // cutoff but reaches past it is still returned. The cutoff is formatted into the SQL with
        // Locale.US to get plain ASCII digits. The device id and probe index are bound as
        // parameters.
        qb.where(new org.greenrobot.greendao.query.WhereCondition.StringCondition(String.format(Locale.US, "DEVICE_ID = ? AND PROBE_INDEX = ? AND TIMESTAMP + DURATION >= %d",
                minTimestamp), name, index));
        // Ascending timestamp order lets offset and limit page through the runs in time order.
        qb.orderAsc(new Property[]{ProbeHistoryDAODao.Properties.Timestamp});
        return qb;
    }

    public rx.Observable<RecipeStepList> observeHistory(String name, int index, UnitSystem units, long offsetMsec) {
        // defer puts off the row count until subscription, and each emitted step then loads one
        // batch and becomes one summary. offsetMsec is a timestamp cutoff, not a row offset.
        return rx.Observable.defer(() -> createProgressSteps(name, index, offsetMsec))
                .map(offsetProgress -> buildSummary(name, index, units, offsetMsec, offsetProgress));
    }

    // One step per batch of entries, carrying the batch offset and the share of progress reached after it
    private rx.Observable<OffsetProgress> createProgressSteps(String name, int index, long offsetMsec) {
        long count = countEntries(name, index, offsetMsec);
        long BATCH_SIZE = 2000L;
        // Example: 4,500 matching rows give 4,500 / 2,000 + 1 = 3 steps, at offsets 0, 2,000 and
        // 4,000, with progress 1/3, 2/3 and 1. Exactly 4,000 rows also give 3 steps, and the last
        // one loads nothing. With 0 rows, a single empty step reports progress 1.
        int nbSteps = (int) (count / BATCH_SIZE) + 1;

        return rx.Observable.range(0, nbSteps)
                .map(step -> OffsetProgress.of(step * ((int) BATCH_SIZE),
                        (step + 1f)/ nbSteps));
    }

    private RecipeStepList buildSummary(String name, int index, UnitSystem units, long offsetMsec, OffsetProgress offsetProgress) {
        List<ProbeHistoryDAO> entries = loadEntries(name, index, offsetMsec, offsetProgress.offset());

        // TODO : do we need to calculate the summary and doneness state here?
        List<ChartEntry> records = ListUtils.map(entries, (entry) -> toRecord(entry, units));
        RecipeStepList summary = RecipeStepList.create(records,true,offsetProgress.progress());
        return summary;
    }

    private List<ProbeHistoryDAO> loadEntries(String name, int index, long offsetMsec, int offset) {
        // Must equal the batch size in createProgressSteps so that each step's offset starts the
        // next unread page.
        int BATCH_SIZE = 2000;
        QueryBuilder<ProbeHistoryDAO> qb = buildEntryQuery(name, index, offsetMsec);
        qb.offset(offset);
        qb.limit(BATCH_SIZE);
        List<ProbeHistoryDAO> entries = qb.list();

        // Logs the batch size plus the first and last start times, taken from the first and last
        // rows of the ascending list.
        if (entries.isEmpty()) {
            Timber.d("getProbeHistoryEntities(): returning zero entries");
        } else {
            Timber.d("getProbeHistoryEntities(): returning %d entries spanning from %s to %s", entries.size(),
                    new Date(entries.get(0).getTimestamp()),
                    new Date(entries.get(entries.size() - 1).getTimestamp()));
        }
        return entries;
    }

    public rx.Completable cleanOlderEntries(Long onTimestamp) {
        // Deferred until subscription; the delete covers every device and probe.
        return rx.Completable.fromAction(() -> removeOlderEntries(onTimestamp));
    }

    private void removeOlderEntries(Long onTimestamp) {
        ProbeHistoryDAODao probeHistoryDAODao = daoSource
                .getDaoSession()
                .getProbeHistoryDAODao();
        long before = countAll(probeHistoryDAODao);

        QueryBuilder<ProbeHistoryDAO> qb = probeHistoryDAODao.queryBuilder();
        // The filter compares each run's start, so a run that began before onTimestamp is removed
        // even if it lasts past it.
        qb.where(ProbeHistoryDAODao.Properties.Timestamp.lt(onTimestamp));
        // Deletes in SQL without detaching loaded entities, so objects already in greenDAO's
        // identity scope stay cached. The counts before and after go to the log.
        qb.buildDelete()
                .executeDeleteWithoutDetachingEntities();


        Timber.d("removeOlderEntries(): entries before/after cleaning: %d -> %d", before,
                countAll(probeHistoryDAODao));
    }

    private ProbeHistoryDAO findLatestEntry(String name, int index) {
        // The first call's values only create the query's parameters; the lines below rebind them
        // on every call.
        if (this.entryQuery == null) {
            QueryBuilder<ProbeHistoryDAO> qb = daoSource
                    .getDaoSession()
                    .getProbeHistoryDAODao()
                    .queryBuilder();
            // The empty WhereCondition array fills the varargs parameter of and().
            qb.where(
                    qb
                            .and(
                                    ProbeHistoryDAODao.Properties.DeviceId.eq(name),
                                    ProbeHistoryDAODao.Properties.ProbeIndex.eq(index),
                                    new org.greenrobot.greendao.query.WhereCondition[0]));
            // Sorting by newest start and limiting to 1 picks the latest run for this probe.
            qb.orderDesc(new Property[]{ProbeHistoryDAODao.Properties.Timestamp});
            qb.limit(1);
            this.entryQuery = qb.build();
        }
        // forCurrentThread returns an instance bound to the calling thread, so setting its
        // parameters does not change another thread's copy.
        Query<ProbeHistoryDAO> query = this.entryQuery.forCurrentThread();
        query.setParameter(0, name);
        query.setParameter(1, index);
        // unique() returns null when the probe has no rows, and saveProbeEntry treats that as the
        // first reading.
        return query.unique();
    }

    public rx.Single<Long> loadEarliestTimestamp(final String deviceId) {
        // Cached the same way as entryQuery, with parameter 0 rebound to deviceId on each call.
        return rx.Single.fromCallable(() -> {
            if (this.earliestTimestampQuery == null) {
                QueryBuilder<ProbeHistoryDAO> qb = daoSource
                        .getDaoSession()
                        .getProbeHistoryDAODao()
                        .queryBuilder();
                qb.where(ProbeHistoryDAODao.Properties.DeviceId.eq(deviceId));
                qb.orderAsc(new Property[]{ProbeHistoryDAODao.Properties.Timestamp});
                qb.limit(1);
                this.earliestTimestampQuery = qb.build();
            }
            Query<ProbeHistoryDAO> query = this.earliestTimestampQuery.forCurrentThread();
            query.setParameter(0, deviceId);
            ProbeHistoryDAO entry = query.unique();
            // When the device has no rows, the Single emits null rather than failing.
            return entry == null ? null : entry.getTimestamp();
        });
    }

    private ChartEntry toRecord(ProbeHistoryDAO probeHistoryDAO, UnitSystem units) {
        // The stored imperial temperature is converted into the requested units, while the
        // duration passes through unchanged.
        return ChartEntry.create(probeHistoryDAO.getTimestamp(), probeHistoryDAO.getDeviceId(),
                probeHistoryDAO.getProbeIndex(), probeHistoryDAO.isConnected(),
                units.convert(probeHistoryDAO.getTemperature()),probeHistoryDAO.getDuration());
    }

    /**
     * Pairs a row offset with the fraction of the history loaded once that batch is done; of()
     * always builds an OffsetProgressValue.
     */
    abstract static class OffsetProgress {

        static OffsetProgress of(int offset, float progress) {
            return new OffsetProgressValue(offset, progress);
        }

        abstract int offset();

        abstract float progress();
    }

    /**
     * Deletes every row for the summary's device id and probe index.
     */
    public void deleteEntries(DonenessSummary donenessSummary) {
        // Runs at once on the calling thread, unlike the methods that return a Completable.
        DaoSession session = daoSource
                .getDaoSession();
        org.greenrobot.greendao.AbstractDao<ProbeHistoryDAO,Long> dao = session.getProbeHistoryDAODao();

        QueryBuilder<ProbeHistoryDAO> qb = dao.queryBuilder();
        qb.where(
                qb
                        .and(
                                ProbeHistoryDAODao.Properties.DeviceId.eq(donenessSummary.getDeviceId()),
                                ProbeHistoryDAODao.Properties.ProbeIndex.eq(donenessSummary.getProbeIndex()),
                                new org.greenrobot.greendao.query.WhereCondition[0]));
        qb.buildDelete().executeDeleteWithoutDetachingEntities();

        // Clears the DAO's cached entities after the SQL delete, so later loads do not hand back
        // objects for deleted rows.
        dao.detachAll();
    }

}
