/*
 * Builds a file of a session's temperature entries and publishes progress percentages along the
 * way. The first list the repository emits is flattened, and each entry is numbered and formatted.
 * All the lines are then exported into one File. Progress goes to a subject created by
 * progressObservable, which has to be called before the export runs or progress is dropped.
 */
package com.syrerex.igrill.pages.more.myweber.grillsessiondetails

import com.syrerex.igrill.repository.DeviceDataStore
import com.syrerex.igrill.usecases.ObservableUseCase
import com.syrerex.igrill.utils.TemperatureLogExporter
import rx.Observable
import rx.Single
import rx.schedulers.Schedulers
import java.io.File

class TemperatureHistoryExporter(
    private val temperatureHistoriesRepository: DeviceDataStore,
    private val csvHelper: TemperatureLogExporter
): ObservableUseCase<File, String>() {
    private var progressSubject: rx.subjects.PublishSubject<Float>? = null

    fun progressObservable(): Observable<Float> {
        val progress = rx.subjects.PublishSubject.create<Float>()
        progressSubject = progress
        return progress.asObservable().subscribeOn(Schedulers.io())
    }

    private var lastReportedPercent: Int = 0

    override fun buildObservable(params: String): Single<File> {
        lastReportedPercent = 0
        var listSize = 0
        return temperatureHistoriesRepository.getItems(params)
            .take(1)
            .doOnNext { listSize = it.size }
            .concatMapIterable { it }
            .zipWith(Observable.range(1, Int.MAX_VALUE)) { temperature, counter ->
                Pair(temperature, counter)
            }
            .doOnNext {
                // With 7 entries the reports are 14, 28, 42, 57, 71, 85 and 100; with 100 entries
                // only every tenth entry reports.
                val progress = percentOf(it.second, listSize)
                // Progress is reported in steps of at least ten percent
                if (progress.toInt() >= lastReportedPercent + 10) {
                    progressSubject?.onNext(progress)
                    lastReportedPercent = progress.toInt()
                }
            }.map { csvHelper.formatEntry(it.first) }
            .toList()
            .map { csvHelper.exportLines(it) }
            .doOnNext { progressSubject?.onCompleted() }
            .toSingle()
    }
}
