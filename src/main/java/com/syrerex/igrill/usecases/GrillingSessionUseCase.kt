/*
 * Deletes a grilling session entry from the reading store by its id.
 */
package com.syrerex.igrill.usecases

import com.syrerex.igrill.repository.ReadingStore
import rx.Completable

class GrillingSessionUseCase(private val grillingSessionsRepository: ReadingStore) : CompletableUseCase<Any?>() {

    override fun buildCompletable(params: Any?): Completable {
        // A null param, or any param that isn't a GrillSessionId, fails this cast at build time.
        return requestSession(params as GrillSessionId)
    }

    protected fun requestSession(params: GrillSessionId): Completable {
        return grillingSessionsRepository.deleteEntry(params.value)
    }
}
