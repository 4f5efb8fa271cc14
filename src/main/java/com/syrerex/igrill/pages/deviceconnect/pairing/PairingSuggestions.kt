/*
 * Turns a stream of device-list snapshots into a stream of suggestions by running two independent
 * boolean detectors over the same source and combining their latest values. Both detectors start
 * with false, so combineLatest emits NO_SUGGESTION on subscription instead of waiting for the
 * first timer or state change.
 */
package com.syrerex.igrill.pages.deviceconnect.pairing

import com.syrerex.igrill.utils.pairWithPrevious
import rx.Observable
import java.util.concurrent.TimeUnit
import timber.log.Timber

class PairingSuggestions {

    fun observeSuggestions(devicesList: Observable<List<DeviceItem>>): Observable<DeviceSuggestion> {
        return Observable.combineLatest(observeCannotSeeDevices(devicesList).doOnNext { visible ->
            Timber.d(
                "show suggestion \"cannot see device\": %b",
                visible
            )
        }, observeCannotPairDevice(devicesList).doOnNext { visible ->
            Timber.d(
                "show suggestion \"cannot pair device\": %b",
                visible
            )
        }, { cannotSee: Boolean, cannotPair: Boolean ->
            when {
                // cannotSee is checked first, so when both flags are true the cannot-see hint
                // wins.
                cannotSee -> DeviceSuggestion.CANNOT_SEE_MY_DEVICE
                cannotPair -> DeviceSuggestion.CANNOT_PAIR_MY_DEVICE
                else -> DeviceSuggestion.NO_SUGGESTION
            }
        }).doOnNext { suggestion ->
            Timber.d(
                "suggestion: %s",
                suggestion
            )
        }
    }

    private fun observeCannotPairDevice(devicesList: Observable<List<DeviceItem>>): Observable<Boolean> {
        // Becomes true when a device falls back from PAIRING to AVAILABLE and resets to false when
        // one goes from PAIRING to CONNECTED; other changes emit nothing, so the last value holds.
        return Observable.merge(
            devicesList.distinctUntilChanged().pairWithPrevious { before, after ->
                hasDevicesChangedState(
                    before,
                    after,
                    DeviceState.PAIRING,
                    DeviceState.AVAILABLE
                )
            }
                .filter { it == true },
            devicesList.distinctUntilChanged().pairWithPrevious { before, after ->
                hasDevicesChangedState(
                    before,
                    after,
                    DeviceState.PAIRING,
                    DeviceState.CONNECTED
                )
            }
                .filter { it == true }
                .map { false }
        ).startWith(false)
    }

    private fun observeCannotSeeDevices(devicesList: Observable<List<DeviceItem>>): Observable<Boolean> {
        return devicesList.map { it.isEmpty() }
            .distinctUntilChanged()
            .switchMap { noDevices ->
                if (noDevices) {
                    // switchMap cancels the pending timer on each change of emptiness, so true
                    // arrives only if the list stays empty for 15 s; a non-empty list gives false
                    // at once.
                    Observable.timer(15, TimeUnit.SECONDS).map { true }
                } else {
                    Observable.just(false)
                }
            }.startWith(false)
    }
}
