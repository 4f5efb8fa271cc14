/*
 * Drives the firmware update screen from the update manager's state stream. observeState, which
 * the activity calls from onConfirmClicked, first restarts the update if the manager's current
 * state is IDLE or FAILED. It then subscribes once to getState and turns each reading into a view
 * action that runs on the injected scheduler. retry and cancel look up the device by the stored
 * deviceId and pass it to startUpdate or cancelUpdate. attachView shows the tips screen, and
 * detachView resets the update manager before the base class detaches.
 */
package com.syrerex.igrill.pages.firmwareupdate;

import com.syrerex.igrill.mvp.BasePresenter;
import com.syrerex.igrill.chartdata.TemperatureReading;
import com.syrerex.igrill.connection.OperationState;
import com.syrerex.igrill.repository.DeviceRepository2;
import com.syrerex.igrill.firmware.FirmwareUpdateViewModel;

import rx.Scheduler;
import rx.Observable;
import rx.Subscription;
import rx.functions.Action0;

import timber.log.Timber;

public class FirmwareUpdatePresenter extends BasePresenter<FirmwareUpdateView2> implements FirmwareUpdatePresenterContract {

    Scheduler scheduler;

    FirmwareUpdateViewModel updateManager;

    DeviceRepository2 deviceRepository;

    private String deviceId;

    /**
     * Holds the live state subscription so observeState can tell whether one already exists.
     */
    private Subscription stateSubscription;

    FirmwareUpdatePresenter() {
    }

    /**
     * Returns the action instead of running it, so the mapping happens upstream while getView() is
     * called only when the action runs after observeOn. Example: IN_PROGRESS with progress 0.4
     * sets the gauge to 0.4, IN_PROGRESS with NaN progress shows the please-wait animation, and
     * CANCELED closes the screen through dismiss.
     */
    private Action0 getActionForState(TemperatureReading temperatureReading) {
        final OperationState state = temperatureReading.getState();
        switch (state) {
            case IDLE:
                return () -> Timber.w("getActionForUpdateState: firmware state is IDLE, doing nothing");
            case IN_PROGRESS:
                if (!Float.isNaN(temperatureReading.getProgress())) {
                    return () -> getView().setProgressValue(temperatureReading.getProgress());
                } else {
                    return () -> getView().showPleaseWait();
                }
            case COMPLETED:
                return () -> getView().showSuccess();
            case FAILED:
                return () -> getView().showFailure();
            case CANCELED:
                return () -> getView().dismiss();
            default:
                // An unlisted state throws inside map, which sends the error to Timber.d and ends
                // the state subscription.
                throw new IllegalArgumentException("unhandled state " + state);
        }
    }

    private Observable<OperationState> observeIdleOrFailed() {
        // Only the current state counts: first() takes one reading, and the filter turns
        // IN_PROGRESS, COMPLETED or CANCELED into an empty result, so no restart follows.
        return updateManager.getState()
            .first()
            .map(TemperatureReading::getState)
            .filter(operationState -> (operationState == OperationState.IDLE)
                || (operationState == OperationState.FAILED));
    }

    private void restartUpdateIfNeeded() {
        // Unlike the state subscription, this chain is not composed with bindToLifecycle.
        observeIdleOrFailed()
            .flatMap(candidate ->
                //load device
                deviceRepository.getDeviceById(deviceId))
            .subscribe(updateManager::startUpdate);
    }

    @Override
    public void cancel() {
        // Uses the same stored deviceId as the restart path, so setDeviceId must have run first.
        deviceRepository.getDeviceById(deviceId)
            .subscribe(updateManager::cancelUpdate);
    }

    @Override
    public void detachView() {
        updateManager.reset();
        super.detachView();
    }

    @Override
    public void observeState() {
        restartUpdateIfNeeded();
        // Repeated calls still rerun the restart check, but they never add a second state
        // subscription while the first is still subscribed.
        if (stateSubscription != null && !stateSubscription.isUnsubscribed()) {
            return;
        }
        stateSubscription = updateManager.getState()
            .map(this::getActionForState)
            .observeOn(scheduler)
            .compose(bindToLifecycle())
            .subscribe(Action0::call, Timber::d);
    }

    @Override
    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    @Override
    public void attachView(FirmwareUpdateView2 view) {
        super.attachView(view);
        getView().showTips();
    }

    @Override
    public void retry() {
        restartUpdateIfNeeded();
    }
}
