/*
 * Runs the data migrations as one use case that emits true when they all complete.
 * Completable.concat starts each step only after the previous one completes, so an error in any
 * step skips the later steps and reaches the Single as its error.
 */
package com.syrerex.igrill.migration

import com.syrerex.igrill.data.remote.CustomerStore
import com.syrerex.igrill.usecases.ObservableUseCase
import rx.Completable
import rx.Single

class DataMigrationUseCase(
    private val vokalFoodPresetsMigrator: PresetSync,
    private val vokalCustomDeviceNamesMigrator: LegacyDeviceNameImporter,
    private val grillSetupIdsMigrator: GrillSetupIdsMigrator,
    private val presetsToFirebaseMigrator: PresetMigrator,
    private val firebaseGateway: CustomerStore
) : ObservableUseCase<Boolean, Any?>() {

    override fun buildObservable(params: Any?): Single<Boolean> {
        return Completable.concat(
            vokalFoodPresetsMigrator.syncPresets().toCompletable(),
            vokalCustomDeviceNamesMigrator.importLegacyNames(),
            grillSetupIdsMigrator.migrate(),
            ensureFirebaseAndMigrate()
        ).toSingleDefault(true)
    }

    /**
     * The andThen call subscribes to migratePresets only after clearSession completes, so the
     * preset migration starts on a cleared session.
     */
    private fun ensureFirebaseAndMigrate(): Completable =
        firebaseGateway.clearSession()
            .andThen(presetsToFirebaseMigrator.migratePresets())
}
