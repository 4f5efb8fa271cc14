/*
 * Moves grill presets between the domain GrillPreset subtypes and the Firebase preset documents.
 * Reads go through toPreset, which tries each document shape in a fixed order and yields null when
 * none fits, so listed results may hold nulls. Writes go through savePreset, which picks a save
 * helper by subtype. Each helper wraps one PresetCookSetUp variant for gateway.saveAddress and
 * then emits the preset it was given. Temperatures are written as their imperial value and read
 * back with createFromFahrenheit, and every public call is subscribed on the io scheduler.
 */
package com.syrerex.igrill.data.db.firebase

import com.syrerex.igrill.chartdata.GrillDonenessPreset as DonenessPreset
import com.syrerex.igrill.chartdata.GrillPeakPreset
import com.syrerex.igrill.chartdata.GrillPreset
import com.syrerex.igrill.chartdata.GrillRangePreset
import com.syrerex.igrill.chartdata.TemperatureValue2 as Temperature
import com.syrerex.igrill.connection.ProbeType
import com.syrerex.igrill.data.remote.CustomerStore
import com.syrerex.igrill.repository.DeviceRepository
import rx.Completable
import rx.Observable
import rx.Single
import rx.schedulers.Schedulers

class FirebasePresetRepository(firebaseGateway: CustomerStore) : DeviceRepository {
    private val gateway = firebaseGateway
    /**
     * toCompletable drops any value that deletePreset emits and keeps only completion or error.
     */
    override fun removePreset(presetId: String): Completable =
        gateway.deletePreset(presetId).toCompletable().subscribeOn(Schedulers.io())

    override fun getPreset(presetId: String): Single<GrillPreset?> =
        gateway.findPreset(presetId)
            .map { toPreset(it) }
            .subscribeOn(Schedulers.io())

    /**
     * Each emitted document list is converted element by element, and a document that matches no
     * preset shape stays in the list as null.
     */
    override fun listPresets(): Observable<List<GrillPreset?>> =
        gateway.getAllPresets()
            .flatMap { docs -> Observable.from(docs).map { toPreset(it) }.toList() }
            .subscribeOn(Schedulers.io())

    /**
     * The when has no else branch, so the compiler checks that every GrillPreset subtype is
     * handled, and a new subtype needs its own save helper here.
     */
    override fun savePreset(grillPreset: GrillPreset): Single<out GrillPreset> =
        when (grillPreset) {
            is GrillPeakPreset -> {
                saveCorePreset(grillPreset)
            }
            is DonenessPreset -> {
                saveGuidePreset(grillPreset)
            }
            is GrillRangePreset -> {
                saveRangePreset(grillPreset)
            }
        }.subscribeOn(Schedulers.io())

    /**
     * The order settles overlaps. A document with a complete grill guide reads as a doneness
     * preset whatever else it holds, and one with both threshold kinds reads as an ambient peak
     * preset. A missing presetId throws before any shape is tried.
     */
    private fun toPreset(preset: FbPreset): GrillPreset? {
        val presetId = preset.presetId!!
        return toGuidePreset(preset, presetId)
            ?: toAmbientPreset(preset, presetId)
            ?: toCorePreset(preset, presetId)
            ?: toRangePreset(preset, presetId)
    }

    /**
     * The ambient and core readers share this helper. The lambda picks which threshold field to
     * read, and the result is null if the name, that threshold or its target is missing.
     */
    private fun toTargetPreset(
        preset: FbPreset,
        presetId: String,
        thresholdProvider: () -> FbPeakThreshold?,
        probeType: ProbeType
    ) = preset.name?.let { name ->
        thresholdProvider()?.target?.let { target ->
            GrillPeakPreset(
                name,
                Temperature.createFromFahrenheit(
                    target
                ), probeType, presetId
            )
        }
    }

    private fun toAmbientPreset(preset: FbPreset, presetId: String): GrillPeakPreset? =
        toTargetPreset(
            preset, presetId, { preset.ambientThreshold }, ProbeType.AMBIENT
        )

    private fun toCorePreset(preset: FbPreset, presetId: String): GrillPeakPreset? =
        toTargetPreset(
            preset, presetId, { preset.peakThreshold }, ProbeType.CORE
        )

    /**
     * Needs category, subcategory and doneness all to be present, and unlike the other shapes it
     * never reads the preset name.
     */
    private fun toGuidePreset(preset: FbPreset, presetId: String) =
        preset.grillGuide?.let { guide ->
            guide.category?.let { category ->
                guide.subcategory?.let { subCategory ->
                    guide.doneness?.let { doneness ->
                        DonenessPreset(
                            category,
                            subCategory,
                            doneness,
                            presetId
                        )
                    }
                }
            }
        }

    /**
     * The ship label lets the innermost block return the preset as the value of the outer let. If
     * the name, the range thresholds, low or high is missing, the chain yields null.
     */
    private fun toRangePreset(preset: FbPreset, presetId: String): GrillRangePreset? =
        preset.name?.let ship@{ name ->
            preset.rangeThresholds?.let { threshold ->
                threshold.low?.let { low ->
                    threshold.high?.let { high ->
                        return@ship GrillRangePreset(
                            name,
                            Temperature.createFromFahrenheit(
                                low
                            ),
                            Temperature.createFromFahrenheit(
                                high
                            ),
                            presetId
                        )
                    }
                }
            }
        }

    /**
     * Wrapping the call in Single.just(...).flatMap delays the gateway call until subscription, so
     * it runs on the io scheduler set in savePreset. The preset emitted after the save
     * completes is the same instance that was passed in.
     */
    private fun saveGuidePreset(donenessPreset: DonenessPreset): Single<DonenessPreset> =
        Single.just(donenessPreset).flatMap { savedPreset ->
            gateway.saveAddress(
                PresetCookSetUp.PresetCookSetUpGrillGuide(
                    FbGrillGuide(
                        savedPreset.foodCategory,
                        savedPreset.foodSubCategory,
                        savedPreset.doneness
                    )
                )
            ).toSingleDefault(savedPreset)
        }

    /**
     * Only the target's minimum and the title are sent, as an ambient threshold for an ambient
     * preset and as a peak threshold otherwise, so toPreset reads the probe type back.
     */
    private fun saveCorePreset(peakPreset: GrillPeakPreset): Single<GrillPeakPreset> =
        Single.just(peakPreset).flatMap { savedPreset ->
            val threshold = FbPeakThreshold(savedPreset.targetTemperature.imperial)
            // The threshold holds the Fahrenheit value, which toTargetPreset turns back with
            // createFromFahrenheit when the preset is read.
            gateway.saveAddress(
                if (savedPreset.sessionType == ProbeType.AMBIENT) {
                    PresetCookSetUp.PresetCookSetUpAmbientThreshold(threshold, peakPreset.title)
                } else {
                    PresetCookSetUp.PresetCookSetUpPeakThreshold(threshold, peakPreset.title)
                }
            ).toSingleDefault(savedPreset)
        }

    /**
     * Sends low and high as Fahrenheit together with the title, which are the three values
     * toRangePreset needs to rebuild a range preset.
     */
    private fun saveRangePreset(rangePreset: GrillRangePreset): Single<GrillRangePreset> =
        Single.just(rangePreset).flatMap { savedPreset ->
            gateway.saveAddress(
                PresetCookSetUp.PresetCookSetUpRangeThreshold(
                    FbRangeThresholds(
                        rangePreset.lowTemperature.imperial,
                        rangePreset.highTemperature.imperial
                    ),
                    savedPreset.title
                )
            ).toSingleDefault(savedPreset)
        }
}
