/*
 * Runs two periodic jobs. One records the current temperature of every active probe of the
 * connected devices into the history store, and the other deletes history entries older than a
 * rolling cutoff. start() merges both jobs onto one subscription. Neither job emits items, so only
 * side effects and errors matter.
 */
package com.syrerex.igrill.jobs;

import com.syrerex.igrill.chartdata.CookSession2;
import com.syrerex.igrill.repository.DeviceRepository2;
import com.syrerex.igrill.repository.ProbeHistoryRepository;
import com.syrerex.igrill.devices.Probe;
import com.syrerex.igrill.timeouts.Timeouts;
import com.syrerex.igrill.utils.RxTransformers;

import rx.Subscription;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import timber.log.Timber;

public class HistoryCleanupTask implements Starter {

    // entries older than this point in time get removed
    private long retentionCutoff() {
        // The cutoff is recomputed on each call, so it moves forward with every cleanup run: now
        // minus Timeouts.oneDay.
        return System.currentTimeMillis() - Timeouts.oneDay;
    }

    @Inject
    DeviceRepository2 deviceRepository;

    @Inject
    ProbeHistoryRepository historyRepository;

    HistoryCleanupTask() {
    }

    private rx.Observable<Long> scheduleCleaning() {
        // An initial delay of 0 makes the first cleanup run on subscription, then again every
        // Timeouts.tenMinutes ms.
        return rx.Observable.interval(0L, Timeouts.tenMinutes, TimeUnit.MILLISECONDS)
          .compose(RxTransformers.<Long>logSingle("handlePeriodicCleaningOfOldEntries: start cleaning history items"))
          .map(millis -> retentionCutoff())
          .flatMapCompletable(historyRepository::cleanOlderEntries)
          .compose(RxTransformers.<Long>logSingle("handlePeriodicCleaningOfOldEntries: cleared history items in range %d"))
          .ignoreElements();
    }

    private rx.Observable<CookSession2> createHistoryEntries() {
        // Ticks start after one PROBE_INTERVAL_MS, and onBackpressureLatest drops stale ticks if
        // saving falls behind.
        return rx.Observable.interval(Timeouts.PROBE_INTERVAL_MS, TimeUnit.MILLISECONDS).onBackpressureLatest()
          .flatMap(pause -> deviceRepository.getCurrentlyConnectedDevices())
          .flatMap(deviceRepository::getActiveProbes)
          .map(this::toHistoryEntry)
          .flatMapCompletable(historyRepository::saveProbeEntry)
          .ignoreElements();
    }

    @Override
    public Subscription start() {
        // An error in either job ends the merged stream, which stops both jobs, and the error is
        // logged through Timber.
        return rx.Observable.merge(createHistoryEntries(), scheduleCleaning())
          .subscribeOn(rx.schedulers.Schedulers.computation())
          .observeOn(rx.schedulers.Schedulers.io())
          .subscribe(it -> {

          }, Timber::d);
    }

    private CookSession2 toHistoryEntry(Probe probe) {
        // Each entry is stamped with the clock time when it is built.
        return CookSession2.create(
          System.currentTimeMillis(),
          probe.getDevice().getMacAddress(),
          probe.getIndex(),
          probe.hasTemperature(), probe.getTemperature());
    }

}
