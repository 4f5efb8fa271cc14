/*
 * Builds a probe's chart stream: first the stored history, expanded by HistoryExpander, then live
 * entries from the connection monitor, each wrapped as a one-entry batch. The three
 * package-private fields are filled by member injection and the methods use them, so they must be
 * set before any call. Observable.concat subscribes to the live monitor only after the history
 * observable completes.
 */
package com.syrerex.igrill.data.history;

import com.syrerex.igrill.chartdata.ChartEntry;
import com.syrerex.igrill.chartdata.DonenessSummary;
import com.syrerex.igrill.chartdata.RecipeStepList;
import com.syrerex.igrill.repository.MeasurementUnitManager;
import com.syrerex.igrill.repository.ProbeHistoryRepository;
import com.syrerex.igrill.devices.IgrillDevice;
import com.syrerex.igrill.timeouts.Timeouts;
import com.syrerex.igrill.utils.RxTransformers;

import rx.Observable;
import rx.Single;

import java.util.Collections;
import java.util.List;

class ProbeHistoryEntriesProducer {
    ProbeHistoryRepository historyStore;

    ConnectionLoader historyRepository;

    MeasurementUnitManager settings;

    private Observable<RecipeStepList> loadEntries(DonenessSummary probe, long elapsedTime) {
        // A new expander is made on each call, with a thirty-second timeout and the unit loaded at
        // call time, so no expander is shared between calls.
        final HistoryExpander expander = new HistoryExpander(Timeouts.thirtySeconds, settings.loadUnit());
        return historyStore.observeHistory(probe.getDeviceId(), probe.getProbeIndex(), settings.loadUnit(), elapsedTime).map(entries -> adjustEntries(expander, entries));
    }

    Observable<RecipeStepList> getEntries(DonenessSummary probe, long elapsedTime) {
        // concat emits every history batch before any live entry, so if the history observable
        // never completes, live entries never arrive.
        return Observable.concat(
                loadEntries(probe, elapsedTime),
                historyRepository.monitor(probe.getDeviceId(), probe.getProbeIndex()).map(this::wrapEntry)
        ).compose(RxTransformers.timedSingle("ProbeHistoryEntriesProducer.getEntries"));
    }

    private RecipeStepList adjustEntries(HistoryExpander expander, RecipeStepList probeHistoryChunk) {
        List<ChartEntry> interpolated = expander.expandEntries(probeHistoryChunk.getEntries());
        return RecipeStepList.create(interpolated, probeHistoryChunk.isLoadInProgress(), probeHistoryChunk.getLoadProgress());
    }

    private RecipeStepList wrapEntry(ChartEntry it) {
        // Live entries are marked as not loading, with progress 0.
        return RecipeStepList.create(Collections.singletonList(it), false, 0);
    }

    /**
     * Milliseconds since the device's earliest stored timestamp. E.g. stored 1,000 with clock 61,000
     * gives 60,000. A stored time ahead of the clock gives a negative result.
     */
    Single<Long> getElapsedMillis(IgrillDevice source) {
        return historyStore.loadEarliestTimestamp(source.getMacAddress()).map(it -> {
            // When no timestamp is stored, the result is 0.
            if (it == null)
                return 0L;
            return System.currentTimeMillis() - it;
        });
    }
}
