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

import org.greenrobot.greendao.f_2;
import org.greenrobot.greendao.j.g_2;
import org.greenrobot.greendao.j.h_2;

import timber.log.a_2;

/**
 * Stores probe readings as runs. Each row holds a start timestamp and a duration that grows while
 * consecutive readings keep the same state.
 */
public class ProbeHistoryRepository {

    /**
     * A reading more than three probe intervals past the end of the latest run starts a new row.
     */
    static final long MAX_GAP_MS = Timeouts.PROBE_INTERVAL_MS * 3L;

    ProbeHistoryRepository() {
    }

    /**
     * Set by ProbeHistoryMembersInjector after construction. Every query goes through it, so calls
     * before injection throw.
     */
    DaoSessionHolder daoSource;

    /**
     * Built on first use and reused, with parameters rebound on each call.
     */
    private g_2<ProbeHistoryDAO> entryQuery;
    private g_2<ProbeHistoryDAO> latestTimestampQuery;

    public g.a_2 saveProbeEntry(CookSession2 probeStateEvent) {
        return g.a_2.a((Callable<Object>) () -> {
            DaoSession daoSession = daoSource.getDaoSession();
            // The lookup and the insert or update share one transaction, so the write is based on
            // the latest row seen in that transaction.
            daoSession.runInTx(() -> {
                ProbeHistoryDAO latestEntryForProbe = findLatestEntry(probeStateEvent.getName(),
                        probeStateEvent.getCount());
                /*
                - if the event follows the end of the most recent entry within MAX_GAP_MS and the state is unchanged,
                  extend the duration of the most recent one.
                - Otherwise, we create a new entry
                 */
                if (latestEntryForProbe == null) {
                    a_2.d("%s/%d: no other entries, creating new entry", probeStateEvent.getName(), probeStateEvent.getCount());
                    insertEntry(probeStateEvent, daoSession);
                } else {
                    // Example: timestamp 10000 and duration 2000 give an end of 12000. An event id
                    // above 12000 + MAX_GAP_MS opens a new row.
                    long endOfPrevious = latestEntryForProbe.getTimestamp() + latestEntryForProbe.getDuration();
                    // The event's getId() is treated as its time in milliseconds and compared with
                    // stored timestamps.
                    if (probeStateEvent.getId() > endOfPrevious + MAX_GAP_MS) {
                        a_2.d("%s/%d: previous entry too much in the past, creating new entry", probeStateEvent.getName(), probeStateEvent.getCount());
                        insertEntry(probeStateEvent, daoSession);
                    } else {
                        // A run is extended only when both the connected flag and the temperature
                        // match the stored row.
                        if (!isSameState(latestEntryForProbe, probeStateEvent)) {
                            a_2.d("%s/%d: state changed, creating new entry", probeStateEvent.getName(), probeStateEvent.getCount());
                            insertEntry(probeStateEvent, daoSession);
                        } else {
                            a_2.d("%s/%d: updating existing probe entry id %d", probeStateEvent.getName(), probeStateEvent.getCount(), latestEntryForProbe.getId());
                            extendEntry(daoSession, latestEntryForProbe, probeStateEvent);
                        }
                    }
                }
            });
            return null;
        });
    }

    private void extendEntry(DaoSession daoSession, ProbeHistoryDAO latestEntryForProbe, CookSession2 probeStateEvent) {
        // The run is stretched to one interval past this event. Example: start 10000, event 13000,
        // interval 1000 gives duration 4000.
        latestEntryForProbe.setDuration(probeStateEvent.getId() + Timeouts.PROBE_INTERVAL_MS - latestEntryForProbe.getTimestamp());
        daoSession.update(latestEntryForProbe);
    }

    private boolean isSameState(ProbeHistoryDAO existing, CookSession2 probeStateEvent) {
        return existing.getConnected() == probeStateEvent.isActive()
                && existing.getTemperature() == probeStateEvent.getTemperature().getValue();
    }

    private void insertEntry(CookSession2 probeStateEvent, DaoSession daoSession) {
        ProbeHistoryDAO item = new ProbeHistoryDAO();
        item.setTimestamp(probeStateEvent.getId());
        item.setDeviceId(probeStateEvent.getName());
        item.setProbeIndex(probeStateEvent.getCount());
        item.setConnected(probeStateEvent.isActive());
        item.setTemperature(probeStateEvent.getTemperature().getValue());
        // A new row covers one probe interval starting at its event time.
        item.setDuration(Timeouts.PROBE_INTERVAL_MS);
        daoSession.getProbeHistoryDAODao().insert(item);
    }

    private long countAll(ProbeHistoryDAODao probeHistoryDAODao) {
        return probeHistoryDAODao.count();
    }

    private long countEntries(String name, int index, long minTimestamp) {
        return buildEntryQuery(name, index, minTimestamp).d();
    }

    private h_2<ProbeHistoryDAO> buildEntryQuery(String name, int index, long minTimestamp) {
        h_2<ProbeHistoryDAO> qb = daoSource
                .getDaoSession()
                .getProbeHistoryDAODao()
                .queryBuilder();

        // Keeps rows whose run ends at or after minTimestamp, so a run that began earlier but
        // overlaps it is included. Locale.US keeps the formatted number in ASCII digits, and name
        // and index are bound as parameters.
        qb.a(new org.greenrobot.greendao.j.j.c_2(String.format(Locale.US, "DEVICE_ID = ? AND PROBE_INDEX = ? AND TIMESTAMP + DURATION >= %d",
                minTimestamp), name, index));
        // Rows are ordered by Timestamp, which the batch offsets in loadEntries depend on.
        qb.a(new f_2[]{ProbeHistoryDAODao.Properties.Timestamp});
        return qb;
    }

    /**
     * Emits one RecipeStepList per batch of up to 2000 rows, each tagged with the share of
     * progress reached.
     */
    public g.f_2<RecipeStepList> observeHistory(String name, int index, UnitSystem units, long offsetMsec) {
        return g.f_2.b(() -> createProgressSteps(name, index, offsetMsec))
                .i(offsetProgress -> buildSummary(name, index, units, offsetMsec, offsetProgress));
    }

    // One step per batch of entries, carrying the batch offset and the share of progress reached after it
    private g.f_2<OffsetProgress> createProgressSteps(String name, int index, long offsetMsec) {
        long count = countEntries(name, index, offsetMsec);
        // Must equal BATCH_SIZE in loadEntries, otherwise steps skip or repeat rows.
        long BATCH_SIZE = 2000L;
        // Example: 4500 rows give 4500/2000 = 2, plus 1, so 3 steps at offsets 0, 2000 and 4000
        // with progress 1/3, 2/3 and 1. 4000 rows also give 3 steps, the last one empty. 0 rows
        // give a single step with progress 1.
        int nbSteps = (int) (count / BATCH_SIZE) + 1;

        return g.f_2.b(0, nbSteps)
                .i(step -> OffsetProgress.of(step * ((int) BATCH_SIZE),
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
        // Must equal BATCH_SIZE in createProgressSteps.
        int BATCH_SIZE = 2000;
        h_2<ProbeHistoryDAO> qb = buildEntryQuery(name, index, offsetMsec);
        qb.b(offset);
        qb.a(BATCH_SIZE);
        List<ProbeHistoryDAO> entries = qb.e();

        if (entries.isEmpty()) {
            a_2.a("getProbeHistoryEntities(): returning zero entries");
        } else {
            a_2.a("getProbeHistoryEntities(): returning %d entries spanning from %s to %s", entries.size(),
                    new Date(entries.get(0).getTimestamp()),
                    new Date(entries.get(entries.size() - 1).getTimestamp()));
        }
        return entries;
    }

    public g.a_2 cleanOlderEntries(Long onTimestamp) {
        return g.a_2.c(() -> removeOlderEntries2(onTimestamp));
    }

    private void removeOlderEntries2(Long onTimestamp) {
        ProbeHistoryDAODao probeHistoryDAODao = daoSource
                .getDaoSession()
                .getProbeHistoryDAODao();
        // Both counts are taken only for the log line.
        long before = countAll(probeHistoryDAODao);

        h_2<ProbeHistoryDAO> qb = probeHistoryDAODao.queryBuilder();
        qb.a(ProbeHistoryDAODao.Properties.Timestamp.c(onTimestamp));
        qb.c()
                .b();


        a_2.a("removeOlderEntries(): entries before/after cleaning: %d -> %d", before,
                countAll(probeHistoryDAODao));
    }

    private ProbeHistoryDAO findLatestEntry(String name, int index) {
        // Built once. The name and index used here only fill parameter slots 0 and 1, which are
        // rebound on every call.
        if (this.entryQuery == null) {
            h_2<ProbeHistoryDAO> qb = daoSource
                    .getDaoSession()
                    .getProbeHistoryDAODao()
                    .queryBuilder();
            qb.a(
                    qb
                            .a(
                                    ProbeHistoryDAODao.Properties.DeviceId.a(name),
                                    ProbeHistoryDAODao.Properties.ProbeIndex.a(index),
                                    new org.greenrobot.greendao.j.j[0]));
            qb.b(new f_2[]{ProbeHistoryDAODao.Properties.Timestamp});
            // Limited to one row. The caller treats a null result as "no earlier entry".
            qb.a(1);
            this.entryQuery = qb.a();
        }
        g_2<ProbeHistoryDAO> query = this.entryQuery.b();
        query.a_7(0, name);
        query.a_7(1, index);
        return query.d();
    }

    public g.j<Long> observeLatestTimestamp(final String deviceId) {
        return g.j.b(() -> {
            // Cached across calls and shared by all deviceIds. Slot 0 is rebound to the current
            // deviceId each time.
            if (this.latestTimestampQuery == null) {
                h_2<ProbeHistoryDAO> qb = daoSource
                        .getDaoSession()
                        .getProbeHistoryDAODao()
                        .queryBuilder();
                qb.a(ProbeHistoryDAODao.Properties.DeviceId.a(deviceId));
                qb.a(new f_2[]{ProbeHistoryDAODao.Properties.Timestamp});
                qb.a(1);
                this.latestTimestampQuery = qb.a();
            }
            g_2<ProbeHistoryDAO> query = this.latestTimestampQuery.b();
            query.a_7(0, deviceId);
            ProbeHistoryDAO entry = query.d();
            // Null when the device has no stored rows.
            return entry == null ? null : entry.getTimestamp();
        });
    }

    private ChartEntry toRecord(ProbeHistoryDAO probeHistoryDAO, UnitSystem units) {
        // Temperature is converted to the requested units at read time. Stored values stay
        // unconverted.
        return ChartEntry.create(probeHistoryDAO.getTimestamp(), probeHistoryDAO.getDeviceId(),
                probeHistoryDAO.getProbeIndex(), probeHistoryDAO.isConnected(),
                units.convert(probeHistoryDAO.getTemperature()),probeHistoryDAO.getDuration());
    }

    /**
     * offset is the row position in the ordered query. progress is the fraction of batches done,
     * in (0, 1].
     */
    abstract static class OffsetProgress {

        static OffsetProgress of(int offset, float progress) {
            return new OffsetProgressValue(offset, progress);
        }

        abstract int offset();

        abstract float progress();
    }

    /**
     * Deletes every row for the device name, with the doneness level used as the probe index.
     */
    public void deleteEntries(DonenessSummary donenessSummary) {
        DaoSession session = daoSource
                .getDaoSession();
        org.greenrobot.greendao.a_2<ProbeHistoryDAO,Long> dao = session.getProbeHistoryDAODao();

        h_2<ProbeHistoryDAO> qb = dao.queryBuilder();
        qb.a(
                qb
                        .a(
                                ProbeHistoryDAODao.Properties.DeviceId.a(donenessSummary.getName()),
                                ProbeHistoryDAODao.Properties.ProbeIndex.a(donenessSummary.getDonenessLevel()),
                                new org.greenrobot.greendao.j.j[0]));
        qb.c().b();
        // Detaches cached entities so deleted rows are not handed out again from the session.
        dao.detachAll();
    }

}
