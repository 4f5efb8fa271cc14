/*
 * Emits whether a cook still counts as active. Keep-screen-on must be enabled, the first
 * fifteen-minute window must not have passed, and a poll every ten seconds must find at least one
 * connected device with a probe reporting temperature. The two interval streams are merged with
 * combineLatest, so nothing is emitted until both have ticked once, and the result keeps updating
 * for as long as polling runs.
 */
package com.syrerex.igrill.usecases

import com.syrerex.igrill.devices.Probe
import com.syrerex.igrill.repository.AccountRepository
import com.syrerex.igrill.repository.DeviceRepository2
import rx.Observable
import java.util.concurrent.TimeUnit

/**
 * Emits whether the timer is still running and at least one probe is connected.
 */
class DeviceProbeUseCase(private val userRepository: AccountRepository,
                         private val devicesRepository: DeviceRepository2) : SingleUseCase<Boolean, Unit>() {

    private val probePollSeconds = 10L
    private val probeCheckMinutes = 15L

    /**
     * Polls at once and then every 10 seconds. Each device's probe list becomes a has-probes flag,
     * and reduce ORs these flags from a false seed, so having no connected devices gives false.
     */
    private fun observeProbePolling(): Observable<Boolean> {
        return Observable.interval(0, probePollSeconds, TimeUnit.SECONDS)
                .flatMap { devicesRepository.currentlyConnectedDevices.toList() }
                .flatMap { devices ->
                    Observable.from(devices)
                            .flatMap { devicesRepository.getProbesWithTemperature(it).toList() }
                            .map(HasProbesFilter::hasProbes)
                            .reduce(false, EitherProbeCombiner::eitherProbeFound)
                }
    }

    private fun observeRecentProbe(): Observable<Boolean> {
        // Emits 0 at once and 1 after 15 minutes, then completes. isFirstMinute turns these into
        // true and then false, so the combined result stays false from then on.
        return Observable.interval(0, probeCheckMinutes, TimeUnit.MINUTES)
                .take(2)
                .map(ProbeMinuteFilter::isFirstMinute)
    }

    private fun observeConnectedState(): Observable<Boolean> {
        return when (userRepository.isKeepScreenOnDuringCook()) {
            // With the setting off, a single false is emitted and no polling starts.
            false -> Observable.just(false)
            else -> {
                Observable.combineLatest(
                        observeRecentProbe(),
                        observeProbePolling(),
                        ProbeConnectionCombiner::isProbeConnectedAndRunning)
            }
        }
    }

    override fun buildSingle(params: Unit): Observable<Boolean> {
        return observeConnectedState()
    }

    private object HasProbesFilter {
        fun hasProbes(probeData: List<Probe>): Boolean {
            return probeData.size > 0
        }
    }

    private object EitherProbeCombiner {
        fun eitherProbeFound(had: Boolean, has: Boolean): Boolean {
            return when (had) {
                false -> when (has) {
                    false -> false // no probes before, still no probe
                    else -> true // no probes before, though has probe now
                }
                else -> true // had probes before
            }
        }
    }

    private object ProbeConnectionCombiner {
        fun isProbeConnectedAndRunning(timerStillRunning: Boolean, atLeastOneProbeConnected: Boolean): Boolean {
            return when (timerStillRunning) {
                true -> when (atLeastOneProbeConnected) {
                    true -> true
                    else -> false
                }
                else -> false
            }
        }
    }

    private object ProbeMinuteFilter {
        fun isFirstMinute(minute: Long) : Boolean {
            return minute < 1
        }
    }

}
