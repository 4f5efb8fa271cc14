/*
 * Reports whether two values read from the customer store differ. Both fetches run together, each
 * result is logged at debug level as it arrives, and the pair is then compared.
 */
package com.syrerex.igrill.usecases

import com.syrerex.igrill.data.remote.CustomerStore
import rx.Single
import rx.functions.Action1
import rx.functions.Func1
import rx.functions.Func2
import timber.log.Timber

class PolicyUpdatedUseCase(
    private val firebaseGateway: CustomerStore,
) : ObservableUseCase<Boolean, Unit>() {

    override fun buildObservable(params: Unit): Single<Boolean> {
        // zip emits only after both Singles succeed; if either fails, the result fails and no
        // comparison is made.
        return Single
            .zip(
                firebaseGateway.fetchSessionToken().doOnSuccess(CurrentVersionLogger),
                firebaseGateway.fetchLocale().doOnSuccess(LastNotifiedVersionLogger),
                VersionPairer,
            )
            .map(VersionChangedPredicate)
    }

    private object CurrentVersionLogger : Action1<String> {
        override fun call(version: String?) {
            Timber.d("current version: $version")
        }
    }

    private object LastNotifiedVersionLogger : Action1<String> {
        override fun call(version: String?) {
            Timber.d("last notified version: $version")
        }
    }

    private object VersionPairer : Func2<String, String, Pair<String, String>> {
        /**
         * First is the fetchSessionToken result and second the fetchLocale result, following the
         * zip argument order.
         */
        override fun call(currentVersion: String, lastNotifiedVersion: String) = currentVersion to lastNotifiedVersion
    }

    private object VersionChangedPredicate : Func1<Pair<String, String>, Boolean> {
        /**
         * Plain string equality: "2" against "1" gives true, and two identical strings give false.
         */
        override fun call(versions: Pair<String, String>) = versions.first != versions.second
    }
}
