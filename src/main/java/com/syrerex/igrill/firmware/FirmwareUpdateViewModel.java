/*
 * Runs an over-the-air firmware update for one device and publishes its progress as
 * TemperatureReading states. startUpdate loads firmware images and takes the first one.
 * progressFor turns that image into a percent stream. Each percent, the completion and any error
 * go to handlers that all pass through updateState. stateSubject is the shared state: the
 * constructor wires it to the notification sender and getState hands it out. The four
 * package-private dependencies are set by FirmwareUpdateViewModel_MembersInjector after
 * construction, so they must be in place before startUpdate runs.
 */
package com.syrerex.igrill.firmware;

import com.syrerex.igrill.R;
import com.syrerex.igrill.chartdata.FirmwareImage;
import com.syrerex.igrill.chartdata.TemperatureReading;
import com.syrerex.igrill.connection.OperationState;
import com.syrerex.igrill.repository.AnalyticsTracker;
import com.syrerex.igrill.repository.DeviceInfoMapper;
import com.syrerex.igrill.backend.firmware.FirmwareImageLoader;
import com.syrerex.igrill.devices.IgrillDevice;
import com.syrerex.igrill.devices.OTAFirmwareUpdateCanceledException;
import com.syrerex.igrill.services.NotificationSender;

import rx.Observable;
import rx.subjects.BehaviorSubject;

import timber.log.Timber;

public class FirmwareUpdateViewModel {

    FirmwareImageLoader updater;
    FirmwareUpdateFactory repository;
    DeviceInfoMapper deviceLookup;
    AnalyticsTracker eventLogger;

    /**
     * Starts as IDLE with no device and NaN progress. updateState reads the current value's device id
     * here to decide whether a new device id is allowed.
     */
    private BehaviorSubject<TemperatureReading> stateSubject =
            BehaviorSubject.create(TemperatureReading.create(OperationState.IDLE, null, Float.NaN));

    /**
     * File name of the image being flashed, sent with each analytics event. It stays empty until
     * an image arrives, and a null image keeps the previous name.
     */
    private String firmwareFileName = "";

    /**
     * stateSubject is a BehaviorSubject, so the sender gets the initial IDLE state at once and
     * then every later state.
     */
    FirmwareUpdateViewModel(NotificationSender notificationSender) {
        this.stateSubject
                .subscribe(notificationSender::sendFirmwareUpdate);
    }

    /**
     * Each image becomes the percent stream of an update that repository builds for it and runs on
     * the device; flatMap merges those streams.
     */
    private Observable.Transformer<FirmwareImage, Float> progressFor(IgrillDevice device) {
        return images -> images.flatMap(image ->
                repository.createUpdate(image)
                        .update(device));
    }

    private void resetState() {
        updateState(OperationState.IDLE, null, Float.NaN);
    }

    public void startUpdate(IgrillDevice device) {
        final String deviceId = device.getMacAddress();

        // Loading and updating run on an io thread, and the handlers run on a new thread.
        // doOnSubscribe publishes IN_PROGRESS with NaN progress as soon as subscribe is called. If
        // an earlier run left a different device id in the state, as COMPLETED and FAILED do, that
        // first onProgress throws IllegalArgumentException, so reset must come first.
        updater
                .loadFirmwareImages(device.getConfig(), deviceLookup.buildControllerVersions(device))
                .take(1)
                .doOnNext(image -> {
                    if (image != null) {
                        firmwareFileName = image.getImageFile().getName();
                    }
                })
                .compose(progressFor(device))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.schedulers.Schedulers.newThread())
                .doOnSubscribe(() -> onProgress(deviceId, Float.NaN))
                .subscribe(percent -> onProgress(deviceId, percent),
                        t -> {
                            // A cancel is reported as CANCELED without logging; any other error is
                            // logged and reported as FAILED.
                            if (t instanceof OTAFirmwareUpdateCanceledException) {
                                onCanceled();
                            } else {
                                Timber.e(t, "Unable to complete firmware update");
                                onError(deviceId, t);
                            }
                        },
                        () -> onSuccess(deviceId));
    }

    private void onSuccess(String deviceId) {
        updateState(OperationState.COMPLETED, deviceId, Float.NaN);

        AnalyticsTracker.AnalyticsEventBuilder event = eventLogger.newEvent();
        event.setNameResource(R.string.fae_event_ota_success);
        event.putStringForKeyResource(R.string.fae_key_file_name,
                firmwareFileName);
        event.sendSafely();
    }

    private void onCanceled() {
        // CANCELED carries a null device id, which clears the stored id so any device can start
        // next.
        updateState(OperationState.CANCELED, null, Float.NaN);


        AnalyticsTracker.AnalyticsEventBuilder event = eventLogger.newEvent();
        event.setNameResource(R.string.fae_event_ota_failed);
        event.putStringResource(R.string.fae_key_error,
                R.string.fae_value_canceled);
        event.putStringForKeyResource(R.string.fae_key_file_name,
                firmwareFileName);
        event.sendSafely();
    }

    private void onProgress(String deviceId, Float percent) {
        updateState(OperationState.IN_PROGRESS, deviceId, percent);
    }

    private void onError(String deviceId, Throwable t) {
        // FAILED keeps the device id, so only reset or a later cancel lets another device start.
        // The event's error value is t.toString().
        updateState(OperationState.FAILED, deviceId, Float.NaN);


        AnalyticsTracker.AnalyticsEventBuilder event = eventLogger.newEvent();
        event.setNameResource(R.string.fae_event_ota_failed);
        event.putStringForKeyResource(R.string.fae_key_file_name,
                firmwareFileName);
        event.putStringForKeyResource(R.string.fae_key_error,
                t.toString());
        event.sendSafely();
    }

    /**
     * IN_PROGRESS requires a non-null deviceId. A non-null deviceId must equal the current device id
     * when that one is non-null. A null deviceId is always accepted.
     */
    private void updateState(OperationState state,
                             String deviceId,
                             float project) {
        if (state == OperationState.IN_PROGRESS && deviceId == null) {
            throw new NullPointerException("deviceId cannot be null if state is " + state);
        }

        TemperatureReading current = stateSubject.toBlocking().first();

        String updatingDeviceId = current.getDeviceId();
        // Example: a stored id A with a new id B throws. A new id of null or A passes, and any new
        // id passes when the stored id is null.
        if (deviceId != null && updatingDeviceId != null && !deviceId.equals(updatingDeviceId)) {
            throw new IllegalArgumentException(
                    "cannot update state of a different device: previous="
                    + updatingDeviceId + " current=" + deviceId);
        }
        stateSubject.onNext(TemperatureReading.create(state, deviceId, project));

    }

    /**
     * Returns to IDLE and clears the stored device id, which lets an update for a different device
     * start.
     */
    public void reset() {
        resetState();
    }

    public Observable<TemperatureReading> getState() {
        return stateSubject;
    }

    /**
     * Only asks the device to stop. The state changes later, and only if the update stream then
     * fails with OTAFirmwareUpdateCanceledException.
     */
    public void cancelUpdate(IgrillDevice device) {
        device.cancelFirmwareUpdate();
    }
}
