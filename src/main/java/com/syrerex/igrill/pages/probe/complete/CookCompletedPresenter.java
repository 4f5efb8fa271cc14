/*
 * Drives the cook summary screen. Once the view is attached with a device and probe set, it loads
 * the device, subscribes to the probe's session state to fill the header and target, polls the
 * probe temperature every second for display, and saves the session with the typed name and notes
 * on request. The device id and probe index are shared by these paths and form the DonenessSummary
 * key. detachView unsubscribes the state and save use cases before the base detach.
 */
package com.syrerex.igrill.pages.probe.complete;

import com.syrerex.igrill.R;
import com.syrerex.igrill.chartdata.DonenessSummary;
import com.syrerex.igrill.repository.AccountRepository;
import com.syrerex.igrill.repository.CookSessionDataSource;
import com.syrerex.igrill.repository.DeviceRepository2;
import com.syrerex.igrill.repository.DeviceSettingsRepository;
import com.syrerex.igrill.repository.MeasurementUnitManager;
import com.syrerex.igrill.repository.StringFormatter;
import com.syrerex.igrill.usecases.SaveGrillSessionParams;
import com.syrerex.igrill.usecases.StartGrillSessionUseCase;
import com.syrerex.igrill.data.history.StatePresenter;
import com.syrerex.igrill.devices.Probe;
import com.syrerex.igrill.mvp.BasePresenter;
import com.syrerex.igrill.mvp.probe.GrillSession;
import com.syrerex.igrill.mvp.probe.ProbeState;

import rx.Observable;
import rx.Scheduler;
import rx.functions.Action1;

import java.util.concurrent.TimeUnit;

import timber.log.Timber;

class CookCompletedPresenter extends BasePresenter<CookCompletedView> {
  DeviceRepository2 probeRepository;
  CookSessionDataSource probeStateSource;
  AccountRepository deviceConnection;
  DeviceSettingsRepository sessionClock;
  MeasurementUnitManager temperatureLogger;
  StringFormatter stringResolver;
  StatePresenter probeStatusUseCase;
  StartGrillSessionUseCase saveSessionUseCase;
  Scheduler subscriptions;

  private String deviceId;
  private int probeIndex;

  @Override
  public void detachView() {
    probeStatusUseCase.unsubscribe();
    saveSessionUseCase.unsubscribe();
    super.detachView();
  }

  /**
   * Must be called before attachView.
   */
  void setProbeTarget(String deviceId, int probeIndex) {
    this.deviceId = deviceId;
    this.probeIndex = probeIndex;
  }

  @Override
  public void attachView(CookCompletedView view) {
    super.attachView(view);

    // probeIndex defaults to 0, so only an explicitly negative index fails here; a missing
    // setProbeTarget call is caught by the null deviceId.
    if (deviceId == null || probeIndex < 0) {
      throw new IllegalStateException("DeviceId or ProbeIndex is not set.");
    }

    // The elements group is shown only for logged-in accounts; otherwise it keeps the layout's
    // visibility.
    if (deviceConnection.isLoggedIn()) {
      getView().showElementsGroup();
    }

    // Lookup errors are only logged, so a failed lookup leaves the screen without state or
    // temperature updates.
    probeRepository.getDeviceById(deviceId)
      .subscribe(
          device -> startTemperatureUpdates(device.getProbe(probeIndex)),
          (Action1<Throwable>) Timber::d
      );
  }

  private void startTemperatureUpdates(Probe probe) {
    // The stored session for this device and probe becomes an observable and is given to the state
    // use case with a single constant 0 as the second input.
    StatePresenter.StatePresenterInput statePresenterInput = StatePresenter.StatePresenterInput.create(
        DonenessSummary.create(deviceId, probeIndex),
        Observable.just(0),
        probeStateSource.getSession(deviceId, probeIndex).toObservable()
    );
    probeStatusUseCase.execute(statePresenterInput, rx.observers.Subscribers.create(
        probeViewModel -> {
          applyProbeViewModel(probeViewModel);
        },
        Timber::d
    ));

    // The first tick fires at once, then one per second: at 0s, 1s, 2s the probe's temperature is
    // read on the main thread and converted to the display unit. Ticks that arrive while
    // downstream is busy are dropped, not queued.
    Observable.interval(0L, 1L, TimeUnit.SECONDS)
        .onBackpressureDrop()
      .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
      .map(aVoid -> probe.getTemperature())
      .map(temperatureLogger::toDisplayValue)
      .compose(bindToLifecycle())
      .subscribe(next -> {
        getView().showCurrentTemperature(next);
      }, (Action1<Throwable>) Timber::d);
  }

  private void applyProbeViewModel(GrillSession probeViewModel) {
    // The grill info is cast by status, so each status must arrive with the matching ProbeState
    // type; core and ambient modes share the peak view.
    switch (probeViewModel.getStatus()) {
      case GRILLING_BY_CORE_TEMPERATURE:
      case GRILLING_BY_AMBIENT_TEMPERATURE:
        getView().showPeakTemperatureState((ProbeState.PeakTemperatureState) probeViewModel.getGrillInfo());
        break;
      case GRILLING_BY_DONENESS:
        getView().showDonenessState((ProbeState.DonenessState) probeViewModel.getGrillInfo());
        break;
      case GRILLING_BY_RANGE_TEMPERATURE:
        getView().showRangeState((ProbeState.TemperatureRangeState) probeViewModel.getGrillInfo());
        break;
      default:
        Timber.e("Unknown probeViewModel state: %s", probeViewModel.getStatus());
        break;
    }
    // Runs after every emission, unknown statuses included, so the name field is overwritten with
    // the current header text each time state arrives.
    getView().prefillSessionName();
  }

  void saveSession(String name, String notes) {
    getView().setProgressVisible(true);
    // The button stays disabled until a callback re-enables it, which blocks a second save while
    // one is running.
    getView().disableSaveButton();
    SaveGrillSessionParams params = new SaveGrillSessionParams(
        DonenessSummary.create(deviceId, probeIndex),
        name,
        notes
    );
    // Both outcomes re-enable the button and hide the progress bar; only success leaves the
    // screen, while failure keeps the typed text and shows a localized error.
    saveSessionUseCase.execute(params, rx.observers.Subscribers.create(
        aVoid -> {
          getView().enableSaveButton();
          getView().onSessionSaved();
          getView().setProgressVisible(false);
        },
        error -> {
          Timber.d(error);
          getView().enableSaveButton();
          getView().showError(stringResolver.formatString(R.string.grill_session_save_failed_message));
          getView().setProgressVisible(false);
        }
    ));
  }
}
