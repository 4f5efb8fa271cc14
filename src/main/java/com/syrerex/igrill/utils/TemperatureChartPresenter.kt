/*
 * Draws a grilling session's recorded temperatures and its cook targets onto a temperature chart.
 * Both public methods reset and configure the chart immediately, then return a Completable. Once
 * subscribed, it converts each history entry to the display unit and adds it to the chart, then
 * renders threshold lines for the cook setup through the renderer, and finally requests redraws.
 * The history-with-setup variant also zooms in afterwards and subscribes upstream on the io
 * scheduler.
 */
package com.syrerex.igrill.utils

import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.syrerex.igrill.R
import com.syrerex.igrill.chartdata.CookSetup
import com.syrerex.igrill.chartdata.ProbeConfiguration
import com.syrerex.igrill.chartdata.GrillingSession
import com.syrerex.igrill.chartdata.TemperatureHistoryEntry
import com.syrerex.igrill.chartdata.TemperatureThreshold
import com.syrerex.igrill.chartdata.ThresholdType
import com.syrerex.igrill.chartdata.TemperatureValue2
import com.syrerex.igrill.repository.DeviceDataStore
import com.syrerex.igrill.repository.GrillGuideRepository
import com.syrerex.igrill.repository.WithId
import com.syrerex.igrill.repository.MeasurementUnitManager
import com.syrerex.igrill.repository.StringFormatter
import com.syrerex.igrill.temperaturechart.TemperatureChartView
import com.syrerex.igrill.ui.views.AxisTimeFormatter
import com.syrerex.igrill.ui.views.TemperatureChartRenderer
import rx.Completable
import rx.Observable
import rx.Single
import rx.functions.Action0
import rx.functions.Func1
import rx.schedulers.Schedulers

class TemperatureChartPresenter(
    private val temperatureHistoriesRepository: DeviceDataStore,
    private val unitSystemRepository: MeasurementUnitManager,
    private val stringsRepository: StringFormatter,
    private val graphHelper: TemperatureChartRenderer,
    private val grillGuideRepository: GrillGuideRepository,
) {

    fun showTemperatureHistoryWithSetup(
        chart: TemperatureChartView,
        session: WithId<String, GrillingSession>,
    ): Completable {
        // Reset and axis setup run on the calling thread when this method is called, before the
        // returned Completable is subscribed.
        chart.reset()
        configureChart(chart)
        // Only the first history emission is drawn; the result is converted to a Completable
        // and subscribed on the io scheduler.
        return drawTemperatureHistory(temperatureHistoriesRepository.getItems(session.id), chart)
            .take(1)
            .flatMapCompletable(Func1<Unit, Completable> { drawCookSetup(chart, session.value) })
            .doOnCompleted(Action0 { clearChart(chart) })
            .toCompletable()
            .andThen(Completable.fromAction(Action0 { chart.zoomChart(5.0f, 1.0f) }))
            .subscribeOn(Schedulers.io())
    }

    /**
     * Uses fetchItems rather than getItems, with no first-emission limit, no zoom and no
     * scheduler. Each emission adds its entries and renders the targets again onto a chart that
     * was reset only once, and the Completable finishes when the history source completes.
     */
    fun showTemperatureHistory(
        chart: TemperatureChartView,
        session: WithId<String, GrillingSession>,
    ): Completable {
        chart.reset()
        configureChart(chart)
        return drawTemperatureHistory(temperatureHistoriesRepository.fetchItems(session.id), chart)
            .flatMapCompletable(Func1<Unit, Completable> { drawCookSetup(chart, session.value) })
            .doOnCompleted(Action0 { clearChart(chart) })
            .toCompletable()
    }

    /**
     * Emits one Unit per history list, so callers can chain target drawing after each batch.
     */
    private fun drawTemperatureHistory(
        getTemperatureHistoryOp: Observable<List<TemperatureHistoryEntry>>,
        chart: TemperatureChartView,
    ) = getTemperatureHistoryOp
        .map(Func1<List<TemperatureHistoryEntry>, Unit> { historyList ->
            historyList.forEach { entry ->
                val temp = entry.temperature
                // A missing reading is still added at its timestamp, as an invalid entry, rather
                // than skipped.
                if (temp == null) {
                    chart.addInvalidEntry(entry.timestamp)
                } else {
                    // Raw readings are taken as Celsius and converted to the user's display unit;
                    // the Int result becomes the chart's float value.
                    val temperature = TemperatureValue2.createFromCelsius(temp)
                    val temperatureValue = unitSystemRepository.toDisplayValue(temperature).toFloat()
                    chart.addValidEntry(entry.timestamp, temperatureValue)
                }
            }
        })

    private fun configureChart(chart: TemperatureChartView) {
        // Grid spacing is 60 * 1000 on the time axis and one degree on the temperature axis.
        chart.setTimeGridWidth(60 * 1000)
        chart.setTemperatureGridWidth(1)
        chart.setTimeAxisFormatter(AxisTimeFormatter(chart.context))
        // Axis labels truncate toward zero, so 72.9 shows as 72.
        chart.setTemperatureAxisFormatter(IAxisValueFormatter { value, _ ->
            stringsRepository.formatString(R.string.temperature_text_degrees_short, value.toInt())
        })
    }

    private fun drawCookSetup(
        chart: TemperatureChartView,
        session: GrillingSession,
    ): Completable = buildCookTargets(session.cookSetup)
        .map(Func1<List<TemperatureThreshold>, Unit> { targets ->
            targets.forEach { target -> graphHelper.render(chart, target) }
        })
        .toCompletable()

    /**
     * A peak setup gives one PEAK line and a range gives a low and a high line, all with empty
     * labels and converted when the setup is drawn. A doneness setup waits for the grill guide and
     * labels its single PEAK line with the doneness name.
     */
    private fun buildCookTargets(cookSetup: CookSetup): Single<List<TemperatureThreshold>> = when (cookSetup) {
        is CookSetup.ByCorePeak -> Single.just(
            listOf(
                TemperatureThreshold(
                    temperature = convertTemperature(cookSetup.target),
                    label = "",
                    type = ThresholdType.PEAK,
                )
            )
        )

        is CookSetup.ByAmbientPeak -> Single.just(
            listOf(
                TemperatureThreshold(
                    temperature = convertTemperature(cookSetup.target),
                    label = "",
                    type = ThresholdType.PEAK,
                )
            )
        )

        is CookSetup.ByRange -> Single.just(
            listOf(
                TemperatureThreshold(
                    temperature = convertTemperature(cookSetup.low),
                    label = "",
                    type = ThresholdType.RANGE_LOW,
                ),
                TemperatureThreshold(
                    temperature = convertTemperature(cookSetup.high),
                    label = "",
                    type = ThresholdType.RANGE_HIGH,
                ),
            )
        )

        is CookSetup.ByDoneness -> grillGuideRepository
            .getGrillGuide(cookSetup.categoryId, cookSetup.subCategoryId, cookSetup.donenessLevelKey)
            .map(Func1<ProbeConfiguration, List<TemperatureThreshold>> { guide ->
                listOf(
                    TemperatureThreshold(
                        temperature = convertTemperature(guide.targetTemperature),
                        label = guide.doneness.name,
                        type = ThresholdType.PEAK,
                    )
                )
            })
    }

    /**
     * Uses the same conversion as the history entries, so targets and readings share one scale.
     */
    private fun convertTemperature(temperature: TemperatureValue2): Float {
        return unitSystemRepository.toDisplayValue(temperature).toFloat()
    }

    /**
     * Removes nothing: it only requests a chart redraw, twice in a row, after drawing completes.
     */
    private fun clearChart(chart: TemperatureChartView) {
        chart.requestRedraw()
        chart.requestRedraw()
    }
}
