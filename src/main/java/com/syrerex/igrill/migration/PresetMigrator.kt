/*
 * Moves presets from the local store to the Firebase repository. migratePresets takes the local
 * list once, flattens it into single presets, and for each runs a remote save followed by a local
 * delete on the io scheduler; the private helper objects only pass the list through or log its
 * size.
 */
package com.syrerex.igrill.migration

import com.syrerex.igrill.data.db.dao.PresetLocalPersistentStore
import com.syrerex.igrill.data.db.firebase.FirebasePresetRepository
import com.syrerex.igrill.chartdata.GrillPreset
import rx.Completable
import rx.schedulers.Schedulers
import timber.log.Timber

class PresetMigrator(
    private val presetRepositoryImpl: FirebasePresetRepository,
    private val presetLocalPersistent: PresetLocalPersistentStore
) {

    /**
     * Reads a single snapshot of the local presets via first(), then saves each remotely before
     * deleting it locally; a preset stays local if its remote save fails.
     */
    fun migratePresets(): Completable {
        return presetLocalPersistent.getAllPresets()
            .first()
            .doOnNext(MigrationStartLogger)
            .flatMapIterable(PresetListPassthrough)
            .observeOn(Schedulers.io())
            .flatMapCompletable { preset -> saveRemotePreset(preset).andThen(deleteLocalPreset(preset)) }
            .toList()
            .doOnNext(MigrationDoneLogger)
            .toCompletable()
    }

    /**
     * Requires a non-null id; the !! throws otherwise.
     */
    private fun deleteLocalPreset(preset: GrillPreset): Completable = presetLocalPersistent.deletePreset(preset.id!!)

    private fun saveRemotePreset(preset: GrillPreset): Completable = presetRepositoryImpl.savePreset(preset).toCompletable()
    /**
     * Identity mapping that lets flatMapIterable emit the list's presets one at a time.
     */
    private object PresetListPassthrough : (List<GrillPreset>) -> List<GrillPreset> {
        override fun invoke(list: List<GrillPreset>): List<GrillPreset> = list
    }

    private object MigrationDoneLogger : (List<GrillPreset>) -> Unit {
        override fun invoke(list: List<GrillPreset>) {
            Timber.d("migrated %s presets", list.size)
        }
    }

    private object MigrationStartLogger : (List<GrillPreset>) -> Unit {
        override fun invoke(list: List<GrillPreset>) {
            Timber.d("got %s presets to migrate", list.size)
        }
    }
}
