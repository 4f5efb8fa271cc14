/*
 * Turns a probe's cook setup into a saved grilling session, then clears that probe's setup and
 * stored history. The cook session for the probe's device id and index is paired with its device,
 * mapped to a GrillingSession and inserted. The probe's history is then loaded, cleaned and saved
 * under the returned id, and the peak found there reaches the repository through maxIndex. The
 * setup removal and the history deletion run only after all of that succeeds.
 */
package com.syrerex.igrill.usecases

import android.os.Build
import com.syrerex.igrill.chartdata.ChartEntry
import com.syrerex.igrill.chartdata.CookSession
import com.syrerex.igrill.chartdata.CookSetup
import com.syrerex.igrill.chartdata.DonenessSummary
import com.syrerex.igrill.chartdata.DonenessTarget
import com.syrerex.igrill.chartdata.GrillingSession
import com.syrerex.igrill.chartdata.ProbeTemperatureLimits
import com.syrerex.igrill.chartdata.TemperatureHistoryEntry
import com.syrerex.igrill.chartdata.TemperatureTarget
import com.syrerex.igrill.connection.ProbeType
import com.syrerex.igrill.connection.UnitSystem
import com.syrerex.igrill.devices.IgrillDevice
import com.syrerex.igrill.repository.CookSessionDataSource
import com.syrerex.igrill.repository.DeviceDataStore
import com.syrerex.igrill.repository.DeviceInfoMapper
import com.syrerex.igrill.repository.DeviceRepository2
import com.syrerex.igrill.repository.ProbeHistoryRepository
import com.syrerex.igrill.repository.ReadingStore
import com.syrerex.igrill.repository.StringFormatter
import com.syrerex.igrill.utils.DeviceLabelResolver
import com.syrerex.igrill.utils.PreviousValueTracker
import com.syrerex.igrill.utils.ProbeRemover
import rx.Completable
import rx.Scheduler
import rx.Single
import rx.functions.Func1
import timber.log.Timber

class StartGrillSessionUseCase(
    uiScheduler: Scheduler,
    private val probeHistoryRepository: ProbeHistoryRepository,
    private val deleteGrillSetupHelper: ProbeRemover,
    private val grillingSessionsRepository: ReadingStore,
    private val grillRepository: CookSessionDataSource,
    private val temperatureHistoriesRepository: DeviceDataStore,
    private val devicesRepository: DeviceRepository2,
    private val deviceSubsystemFirmwarePropertiesRepository: DeviceInfoMapper,
    private val stringsRepository: StringFormatter,
) : CompletableUseCase<SaveGrillSessionParams>() {

    init {
        this.uiScheduler = uiScheduler
    }

    /**
     * Highest temperature in the most recently loaded history, or 0. It is written in
     * loadProbeHistory's doOnNext and read in the lambda on the next chain step, which runs after
     * that write.
     */
    private var maxIndex = 0
    override fun buildCompletable(params: SaveGrillSessionParams): Completable {
        val probeIdentifier = params.probeIdentifier

        // Settings are looked up by the probe's device id and probe index, then paired with the
        // device they name.
        val grillSettings =
            loadGrillSettings(probeIdentifier).flatMap {
                // Only the first device emitted is used. An empty stream makes toSingle fail, so
                // no session is saved.
                devicesRepository
                    .getDeviceById(it.deviceId)
                    .first()
                    .toSingle()
                    .map(ProbePairing(it))
            }

        // The start time comes from the stored cook session; the end time is the moment this map
        // runs.
        val startGrillingSession = grillSettings.map {
            createSession(it.first, buildDeviceProperties(it.second, probeIdentifier), params)
        }

        // Order matters: insert the session to get its id, save the cleaned history under that id,
        // then look up the entry with the peak computed while loading.
        val persistGrillingSessions = startGrillingSession
            .flatMap { session ->
                grillingSessionsRepository
                    .insertEntry(session)
                    .flatMap { loadProbeHistory(it, probeIdentifier, session.startAt) }
                    .flatMap { grillingSessionsRepository.getEntryIdFor(it, maxIndex) }
            }

        val grillingSession = persistGrillingSessions.toCompletable()

        val deleteGrillSetupCompletable = deleteGrillSetupHelper.removeProbe(probeIdentifier)

        // fromAction defers deleteEntries until subscription. Called directly, it would delete the
        // history while the chain is being built, before it could be read.
        val deleteProbeHistory = Completable.fromAction { probeHistoryRepository.deleteEntries(probeIdentifier) }

        // concat runs the three in sequence and stops at the first error, so a failed save leaves
        // the setup and the history in place.
        return Completable.concat(grillingSession, deleteGrillSetupCompletable, deleteProbeHistory)
    }

    /**
     * History is always requested in UnitSystem.METRIC, as the session's history is kept in Celsius
     * (its chart, CSV and peak read it so); the caller passes the session start time as
     * endTimestamp.
     */
    private fun loadProbeHistory(probeHistoryId: String, probeIdentifier: DonenessSummary, endTimestamp: Long): Single<String> {
        return probeHistoryRepository
            .observeHistory(probeIdentifier.deviceId, probeIdentifier.probeIndex, UnitSystem.METRIC, endTimestamp)
            .toList()
            .map { chunks -> chunks.flatMap { groups -> groups.entries }.toDataPoints().removeDuplicateTimes() }
            .doOnNext { maxIndex = it.maxByOrNull { it.temperature ?: 0 }?.temperature ?: 0 }
            .toSingle()
            .flatMap { historicalMeasurements -> temperatureHistoriesRepository.saveItems(probeHistoryId, historicalMeasurements) }
    }

    private fun loadGrillSettings(probeIdentifier: DonenessSummary) =
        grillRepository.getSession(probeIdentifier.deviceId, probeIdentifier.probeIndex)

    /**
     * An entry without a probe reading (not connected) gives a point without temperature. Each
     * chart entry yields one point, or two when the tracker returns non-null: a
     * temperature-less point, then the reading, both at the entry's timestamp.
     */
    private fun List<ChartEntry>.toDataPoints(): List<TemperatureHistoryEntry> {
        val guide = PreviousValueTracker()
        return this.flatMap {
            // The tracker always receives the entry's start and its end, which is timestamp plus
            // duration.
            val entry = TemperatureHistoryEntry(it.timestamp, if (it.isConnected) it.temperature else null)
            val interpolatedValue = guide.update(it.timestamp, it.timestamp + it.duration)
            if (interpolatedValue == null) {
                listOf(entry)
            } else {
                // a non-null result marks a break, so a point without temperature goes before the reading
                val missingMeasures = TemperatureHistoryEntry(it.timestamp, null)
                listOf(missingMeasures, entry)
            }
        }
    }

    /**
     * The sort is stable and groupBy keeps key order, so the result stays time-ordered, and among
     * equal timestamps the last in input order wins: readings 50 then 55 at t=100 leave only 55.
     */
    private fun List<TemperatureHistoryEntry>.removeDuplicateTimes(): List<TemperatureHistoryEntry> {
        val sorted = this
            .sortedWith(TimestampComparator())
            .groupBy { it.timestamp }
            .map {
                if (it.value.size == 1) {
                    it.value.first()
                } else {
                    Timber.d("found same-time entries %s, removing all but the last", it.value)
                    it.value.last()
                }
            }
        return sorted
    }

    private class TimestampComparator : Comparator<TemperatureHistoryEntry> {
        /**
         * compareValues orders a null timestamp before any non-null one.
         */
        override fun compare(o1: TemperatureHistoryEntry?, o2: TemperatureHistoryEntry?): Int =
            compareValues(o1?.timestamp, o2?.timestamp)
    }

    private fun createSession(
        donenessSetup: CookSession,
        deviceProperties: Map<String, Any>,
        params: SaveGrillSessionParams,
    ): GrillingSession {
        return GrillingSession(
            name = params.name,
            startAt = donenessSetup.startTime,
            endAt = System.currentTimeMillis(),
            cookSetup = mapGrillSpecification(donenessSetup),
            // the peak is written once the history is loaded (getEntryIdFor with maxIndex)
            peakTemp = 0,
            rating = 0,
            isFavorite = false,
            notes = params.notes,
            device = deviceProperties,
            app = buildHeaders()
        )
    }

    private fun buildDeviceProperties(device: IgrillDevice, summary: DonenessSummary): Map<String, Any> {
        val controllerVersions = deviceSubsystemFirmwarePropertiesRepository.buildControllerVersions(device)
        // Only each controller's current version string is kept; the map keys are dropped and the
        // list follows the map's iteration order.
        val firmwareVersionStrings = controllerVersions.entries.map { (_, version) -> version.currentVersion }

        return mapOf(
            "type" to stringsRepository.formatString(DeviceLabelResolver.resolveLabel(device.config)),
            "firmware" to firmwareVersionStrings,
            "probe" to summary.probeIndex,
        )
    }

    private fun mapGrillSpecification(cookSession: CookSession): com.syrerex.igrill.chartdata.CookSetup {
        // TemperatureTarget is split by sessionType into an ambient or a core peak setup. Any
        // other spec type throws, which fails the map step in buildCompletable, so nothing is
        // saved or deleted.
        return when (val spec = cookSession.grillSpecification) {
            is DonenessTarget -> com.syrerex.igrill.chartdata.CookSetup.ByDoneness(
                spec.foodCategoryId,
                spec.foodSubCategoryId,
                spec.donenessLevelKey,
            )
            is ProbeTemperatureLimits -> com.syrerex.igrill.chartdata.CookSetup.ByRange(
                spec.lowTemperature,
                spec.highTemperature,
            )
            is TemperatureTarget -> {
                when (cookSession.sessionType) {
                    ProbeType.AMBIENT -> com.syrerex.igrill.chartdata.CookSetup.ByAmbientPeak(
                        spec.targetTemperature,
                    )
                    ProbeType.CORE -> com.syrerex.igrill.chartdata.CookSetup.ByCorePeak(
                        spec.targetTemperature,
                    )
                }
            }
            else -> throw IllegalArgumentException("unrecognized class type of $spec")
        }
    }

    /**
     * The os value joins "Android " with the platform release string from Build.VERSION.RELEASE.
     */
    private fun buildHeaders(): Map<String, String> = mapOf(
        "version" to "5.5.0",
        "os" to "Android ${Build.VERSION.RELEASE}",
    )

    /**
     * Captures the cook session, so the device lookup inside flatMap can return the session and
     * its device together as one pair.
     */
    private class ProbePairing(private val donenessSetup: CookSession) :
        Func1<IgrillDevice, Pair<CookSession, IgrillDevice>> {
        override fun call(device: IgrillDevice) = donenessSetup to device
    }
}
