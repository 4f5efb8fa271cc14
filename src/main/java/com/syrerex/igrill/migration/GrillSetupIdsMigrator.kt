/*
 * Converts the legacy indexes in stored grill specs and presets to IDs a single time, guarded by a
 * flag in the migration settings.
 */
package com.syrerex.igrill.migration

import com.syrerex.igrill.repository.MigrationSettings
import rx.Completable
import timber.log.Timber

class GrillSetupIdsMigrator(
    private val grillSpecsDonenessIdMigrator: GrillSpecsDonenessIdMigrator,
    private val presetsDonenessIdMigrator: PresetsDonenessIdMigrator,
    private val dataMigrationRepository: MigrationSettings
) {

    fun migrate(): Completable =
        if (dataMigrationRepository.isGrillSetupMigrated()) {
            Completable.complete().doOnCompleted { Timber.v("Grill setup IDs are already migrated.") }
        } else {
            // Specs are converted before presets, and the flag is set only on successful
            // completion, so a failed run is tried again on the next call.
            grillSpecsDonenessIdMigrator.convertAllSpecs()
                .andThen(presetsDonenessIdMigrator.migratePresets())
                .doOnCompleted { dataMigrationRepository.setGrillSetupMigrated() }
                .doOnCompleted { Timber.v("Grill setup IDs migration complete.") }
        }
}
