/*
 * Once a second, checks each probe of the connected devices against its cook session and acts on
 * the result. start drives an interval that calls checkCooks. checkCooks gets probes through
 * probesWithTemperature, and checkProbe finds each probe's session and runs a checker built for
 * it. Then, on the injected scheduler, checkCooks sends a notification, records a successful cook
 * and writes the new cook state, in that order. Recording and writing each act only when the
 * session's stored state differs from the result. All fields are assigned by
 * CookCheckService_MembersInjector after the empty constructor.
 */
package com.syrerex.igrill.jobs.cookcheck;

import com.syrerex.igrill.chartdata.CookSession;
import com.syrerex.igrill.connection.AlertDisplayState;
import com.syrerex.igrill.connection.CookStatus;
import com.syrerex.igrill.repository.CookSessionDataSource;
import com.syrerex.igrill.repository.DeviceRepository2;
import com.syrerex.igrill.repository.RateMePromptTracker;
import com.syrerex.igrill.devices.Probe;
import com.syrerex.igrill.jobs.Starter;
import com.syrerex.igrill.services.NotificationSender;
import com.syrerex.igrill.utils.RxTransformers;

import rx.Observable;
import rx.Scheduler;
import rx.Subscription;
import rx.functions.Action1;

import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class CookCheckService implements Starter {

    DeviceRepository2 deviceManager;
    CookSessionDataSource cookStateWriter;
    NotificationSender notifier;
    CookCheckerFactory cookCheckerFactory;
    RateMePromptTracker cookSessions;
    /**
     * Scheduler on which both the ticks and the per-probe results are handled.
     */
    Scheduler scheduler;

    CookCheckService() {
        // constructed by dagger
    }

    /**
     * Writes only on a change. The write's completion is ignored and its error is only logged at
     * debug level, so a failed write does not end the checking.
     */
    private void updateCookState(
            CookCheckResult cookCheckResult,
            CookSession grillSetup) {
        CookStatus updated = cookCheckResult.getNewCookState();

        if (grillSetup.getCookState() != updated) {
            cookStateWriter
                    .updateCookState(grillSetup, updated)
                    .subscribe(() -> {}, Timber::d);
        }
    }

    private void recordSuccessfulCookIfReached(
            CookCheckResult cookCheckResult,
            CookSession grillSetup) {
        CookStatus updated = cookCheckResult.getNewCookState();

        // Records only on entry into PRE_COOKED, DONE or IN_RANGE from another state. Example:
        // stored STARTED with result PRE_COOKED records; stored PRE_COOKED with result PRE_COOKED
        // does not.
        if (grillSetup.getCookState() != updated
                && (updated == CookStatus.PRE_COOKED
                || updated == CookStatus.DONE
                || updated == CookStatus.IN_RANGE)) {

            cookSessions.recordSuccessfulCook(grillSetup.getId().longValue());
        }
    }

    @Override
    public Subscription start() {
        // Ticks every second on the computation scheduler. onBackpressureDrop discards ticks that
        // downstream is not ready for, so slow handling skips ticks instead of queueing them.
        // checkCooks does not wait for its results, so checks from consecutive ticks can overlap.
        // An error ends the interval; the returned Subscription stops it.
        return Observable
                .interval(1L, TimeUnit.SECONDS)
                .onBackpressureDrop()
                .subscribeOn(rx.schedulers.Schedulers.computation())
                .observeOn(scheduler)
                .subscribe(
                        x -> checkCooks(),
                        (Action1<Throwable>) Timber::d);
    }

    /**
     * One subscription per tick. Each probe is checked on its own, and an error from any probe
     * ends the whole tick's stream and is logged.
     */
    private void checkCooks() {
        probesWithTemperature()
                .flatMap(this::checkProbe)
                .observeOn(scheduler)
                .subscribe(
                        grillSetupResult -> {
                            CookCheckResult cookCheckResult = grillSetupResult.getCookCheckResult();
                            CookSession grillSetup = grillSetupResult.getGrillSetup();

                            dispatchNotification(cookCheckResult, grillSetup);
                            recordSuccessfulCookIfReached(cookCheckResult, grillSetup);
                            updateCookState(cookCheckResult, grillSetup);
                        },
                        (Action1<Throwable>) Timber::e);
    }

    /**
     * Probes of the currently connected devices, fetched through deviceManager.getProbesWithTemperature.
     */
    private Observable<Probe> probesWithTemperature() {
        return deviceManager
                .getCurrentlyConnectedDevices()
                .flatMap(deviceManager::getProbesWithTemperature);
    }

    /**
     * SHOWN_ALERT, SHOWN_NOTICE and HIDDEN each map to one sender call. Any other action, such as
     * UNCHANGED, sends nothing, though the notification is still built.
     */
    private void dispatchNotification(CookCheckResult cookCheckResult, CookSession grillSetup) {
        AlertDisplayState action = cookCheckResult.getAction();
        com.syrerex.igrill.chartdata.CookStatus notification = buildNotification(grillSetup, cookCheckResult.getNewCookState());

        switch (action) {
            case SHOWN_ALERT:
                notifier.sendShowCookStatus(notification);
                break;
            case SHOWN_NOTICE:
                notifier.sendShowCookStatusSilently(notification);
                break;
            case HIDDEN:
                notifier.sendHideCookStatus(notification);
                break;
        }
    }

    /**
     * The returned chartdata CookStatus is a different type from the connection CookStatus passed
     * in. The session id is narrowed with intValue.
     */
    private com.syrerex.igrill.chartdata.CookStatus buildNotification(
            CookSession grillSetup,
            CookStatus cookStatus) {

        // As first committed: the status's probe index comes second (the alarm's session lookup, its
        // probe page and the cook-state sheet read it); the last slot carries the session id.
        return com.syrerex.igrill.chartdata.CookStatus.create(
                grillSetup.getDeviceId(),
                grillSetup.getProbeIndex(),
                cookStatus,
                grillSetup.getId().intValue());
    }

    /**
     * Looks up the session for the probe's device address and index on an io thread, and drops
     * probes whose session is null. For each session, a checker built from its specification
     * evaluates the stored cook state against the probe's temperature, and the result is paired
     * with the session. A Single.error from createChecker fails this stream and with it the whole
     * tick in checkCooks.
     */
    private Observable<GrillSetupCheckResult> checkProbe(Probe probe) {
        return cookStateWriter
                .getSession(probe.getDevice().getMacAddress(), probe.getIndex())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .toObservable()
                .filter(session -> session != null)
                .flatMapSingle(
                        session ->
                                cookCheckerFactory
                                        .createChecker(session)
                                        .flatMap(checker ->
                                                checker
                                                        .evaluate(
                                                                session.getCookState(),
                                                                probe.getTemperature())
                                                        .compose(RxTransformers
                                                                .logOnNextWithArgs(
                                                                        "Cook check %3$s w/ temp %4$s: %2$s -> %1$s",
                                                                        session.getCookState(),
                                                                        checker.getClass().getSimpleName(),
                                                                        probe.getTemperature())))
                                        .map(
                                                cookCheckResult ->

                                                        GrillSetupCheckResult
                                                                .create(
                                                                        session,
                                                                        cookCheckResult)));
    }
}
