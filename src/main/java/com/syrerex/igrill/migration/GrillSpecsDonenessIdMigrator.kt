/*
 * Rewrites every stored grill-by-doneness spec from legacy indexes to IDs found through the legacy
 * grill guide finder. Each lookup changes its spec entity in place. The collected list is then
 * saved by updateInTransaction in one transaction.
 */
package com.syrerex.igrill.migration

import com.syrerex.igrill.database.DaoSessionHolder
import com.syrerex.igrill.data.db.dao.GrillByDonenessSpecDAO
import com.syrerex.igrill.utils.flatMapCompletableEach
import rx.Completable
import rx.Observable
import timber.log.Timber

class GrillSpecsDonenessIdMigrator(
    private val userDatabase: DaoSessionHolder,
    private val legacyGrillGuideFinder: LegacyGrillGuideFinder
) {

    fun convertAllSpecs(): Completable {
        return userDatabase.daoSession
            .grillByDonenessSpecDAODao
            .let { dao ->
                dao.rxPlain().loadAll()
                    .flatMap({ specs -> Observable.from(specs).flatMapCompletableEach { it.convertGrillGuideIndexesToIds()}.toList()})
                    .flatMapCompletable({ updateInTransaction(dao, it) })
                    .toCompletable()
            }
    }

    // Replaces the legacy doneness index of the spec with the doneness key of the matching grill guide.
    private fun GrillByDonenessSpecDAO.convertGrillGuideIndexesToIds(): Completable {
        // The locals capture the old indexes for the lookup; the log below still reads the
        // original field values because the category field is overwritten only afterwards.
        val foodCategoryId = foodCategoryId.toInt()
        val foodSubCategoryId = foodSubCategoryId
        val donenessId = donenessId.toInt()
        return legacyGrillGuideFinder.findGrillGuide(foodCategoryId, foodSubCategoryId, donenessId)
            .map { grillGuide ->
                val donenessKey = grillGuide.doneness.id
                Timber.i("converting doneness index %s (of grillspec cat %s subcat %s) to key '%s'",
                    this.donenessId, this.foodCategoryId, this.foodSubCategoryId, donenessKey)
                // After this the field holds a category id, not an index.
                this.foodCategoryId = grillGuide.foodCategory.categoryId
                // The donenessId field is left as it was; the key goes into donenessLevelKey.
                donenessLevelKey = donenessKey
            }
            .toCompletable()
    }
}
