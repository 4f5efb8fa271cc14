/*
 * Emits true whenever the current app version is not at least the minimum published by the
 * customer store. It re-evaluates on each new minimum and subscribes on the IO scheduler.
 */
package com.syrerex.igrill.usecases

import com.syrerex.igrill.data.remote.CustomerStore
import com.syrerex.igrill.utils.SemanticVersion
import rx.Observable
import rx.schedulers.Schedulers
import timber.log.Timber

/**
 * Checks against required minimum app version.
 */
class MinVersionCheckUseCase(private val firebaseGateway: CustomerStore) : SingleUseCase<Boolean, Unit>() {

    override fun buildSingle(params: Unit): Observable<Boolean> {
        return firebaseGateway.observeMinVersion()
                .doOnNext(VersionLogger::accept)
                .map(VersionParser::parseVersion)
                .map(MinVersionFilter::isBelowMinVersion)
                .subscribeOn(Schedulers.io())
    }

    private object VersionLogger {
        fun accept(versionStr: String) {
            // The string is parsed here only for logging; VersionParser parses it again for the
            // check.
            val parsedVersion = SemanticVersion(versionStr)
            Timber.d("version: $parsedVersion")
        }
    }

    private object VersionParser {
        fun parseVersion(version: String): SemanticVersion {
            return SemanticVersion(version)
        }
    }

    private object MinVersionFilter {
        fun isBelowMinVersion(minVersion: SemanticVersion): Boolean {
            // current app version name
            val version = SemanticVersion("5.5.0".substringBefore("-"))
            return !version.isAtLeast(minVersion)
        }
    }
}
