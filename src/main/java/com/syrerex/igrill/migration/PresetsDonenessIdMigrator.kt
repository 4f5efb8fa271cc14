/*
 * Converts the legacy doneness indexes of stored presets to doneness keys, saves the presets in
 * one transaction, and then asks the local preset store to reload. Each lookup changes its preset
 * entity in place before the batch update.
 */
package com.syrerex.igrill.migration

import com.syrerex.igrill.database.DaoSessionHolder
import com.syrerex.igrill.data.db.dao.PresetDAO
import com.syrerex.igrill.data.db.dao.PresetLocalPersistentStore
import com.syrerex.igrill.utils.flatMapCompletableEach
import rx.Completable
import rx.Observable
import timber.log.Timber

class PresetsDonenessIdMigrator(
    private val userDatabase: DaoSessionHolder,
    private val presetLocalPersistentStore: PresetLocalPersistentStore,
    private val legacyGrillGuideFinder: LegacyGrillGuideFinder
) {

    fun migratePresets(): Completable {
        return userDatabase.daoSession
            .presetDAODao
            .let { dao ->
                dao.rxPlain().loadAll()
                    .flatMap({ presets ->
                        Observable.from(presets).flatMapCompletableEach {it.convertPresetDoneness()}.toList()})
                    .flatMapCompletable({ updateInTransaction(dao, it) })
                    .toCompletable()
                    .doOnCompleted { Timber.v("Presets updated. Now triggering presets reloading.") }
                    .andThen(presetLocalPersistentStore.reloadPresets())
                    .doOnCompleted { Timber.v("Presets reloading triggered.") }
            }
    }

    // Only doneness presets carry a legacy doneness index that needs converting.
    private fun PresetDAO.convertPresetDoneness(): Completable {
        return if (preset != PresetDAO.Preset.DONENESS) {
            Completable.complete()
        } else {
            // The index is read here, before the field is overwritten with a category id below.
            val foodCategoryId = foodCategoryId.toInt()
            legacyGrillGuideFinder.findGrillGuide(foodCategoryId, foodSubCategoryId, donenessId.toInt())
                .map { grillGuide ->
                    val donenessKey = grillGuide.doneness.id
                    Timber.i("converting doneness index %s (of preset cat %s subcat %s) to key '%s'",
                        donenessId, this.foodCategoryId, foodSubCategoryId, donenessKey)
                    this.foodCategoryId = grillGuide.foodCategory.categoryId
                    // Unlike grill specs, presets store the key in donenessId itself, so
                    // afterwards that field no longer holds an index.
                    donenessId = donenessKey
                }
                .toCompletable()
        }
    }
}
