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

import g.f_2;
import g.i;
import g.o.b_2;

import java.util.concurrent.TimeUnit;

import timber.log.a_2;

/**
 * Drives the completed-cook screen: shows the probe's grilling state and its live temperature, and
 * saves the session with the name and notes.
 */
class CookCompletedPresenter extends BasePresenter<CookCompletedView> {
  DeviceRepository2 probeRepository;
  CookSessionDataSource probeStateSource;
  AccountRepository deviceConnection;
  DeviceSettingsRepository sessionClock;
  MeasurementUnitManager temperatureLogger;
  StringFormatter stringResolver;
  StatePresenter probeStatusUseCase;
  StartGrillSessionUseCase saveSessionUseCase;
  i subscriptions;

  private String deviceId;
  private int probeIndex;

  @Override
  public void detachView() {
    // Both use cases are unsubscribed before super releases the view, so no callback runs against
    // a detached view.
    probeStatusUseCase.unsubscribe();
    saveSessionUseCase.unsubscribe();
    super.detachView();
  }

  void setProbeTarget(String deviceId, int probeIndex) {
    this.deviceId = deviceId;
    this.probeIndex = probeIndex;
  }

  @Override
  public void attachView(CookCompletedView view) {
    super.attachView(view);

    // Checked here rather than in setProbeTarget. probeIndex defaults to 0, so only a null
    // deviceId shows that setProbeTarget was never called.
    if (deviceId == null || probeIndex < 0) {
      throw new IllegalStateException("DeviceId or ProbeIndex is not set.");
    }

    // The group is only ever shown here, never hidden, so logging out while attached leaves it
    // visible.
    if (deviceConnection.isLoggedIn()) {
      getView().showElementsGroup();
    }

    probeRepository.getDeviceById(deviceId)
      .a(
          device -> startTemperatureUpdates(device.getProbe(probeIndex)),
          (b_2<Throwable>) a_2::a
      );
  }

  private void startTemperatureUpdates(Probe probe) {
    StatePresenter.StatePresenterInput statePresenterInput = StatePresenter.StatePresenterInput.create(
        DonenessSummary.create(deviceId, probeIndex),
        f_2.f(0),
        probeStateSource.getSession(deviceId, probeIndex).c()
    );
    // Every state update goes through applyProbeViewModel, which also refills the session name.
    probeStatusUseCase.execute(statePresenterInput, g.r.f_2.a(
        probeViewModel -> {
          applyProbeViewModel(probeViewModel);
        },
        a_2::a
    ));

    f_2.a(0L, 1L, TimeUnit.SECONDS)
        .k()
      .a(rx.android.b.a_2.b())
      .i(aVoid -> probe.getTemperature())
      .i(temperatureLogger::toTemperature)
      .a(bindToLifecycle())
      .a(next -> {
        getView().showCurrentTemperature(next);
      }, (b_2<Throwable>) a_2::a);
  }

  /**
   * Each status casts getGrillInfo to its matching state type; a mismatched info object throws
   * ClassCastException. An unknown status is only logged, but prefillSessionName still runs.
   */
  private void applyProbeViewModel(GrillSession probeViewModel) {
    switch (probeViewModel.getStatus()) {
      case GRILLING_BY_CORE_TEMPERATURE:
      case GRILLING_BY_AMBIENT_TEMPERATURE:
        getView().showCoreTemperatureState((ProbeState.PeakTemperatureState) probeViewModel.getGrillInfo());
        break;
      case GRILLING_BY_DONENESS:
        getView().showDonenessState((ProbeState.DonenessState) probeViewModel.getGrillInfo());
        break;
      case GRILLING_BY_RANGE_TEMPERATURE:
        getView().showRangeState((ProbeState.TemperatureRangeState) probeViewModel.getGrillInfo());
        break;
      default:
        a_2.b("Unknown probeViewModel state: %s", probeViewModel.getStatus());
        break;
    }
    getView().prefillSessionName();
  }

  void saveSession(String name, String notes) {
    // Progress is shown and the button disabled before the call, so a second tap cannot start
    // another save while one is pending.
    getView().setProgressVisible(true);
    getView().disableSaveButton();
    SaveGrillSessionParams params = new SaveGrillSessionParams(
        DonenessSummary.create(deviceId, probeIndex),
        name,
        notes
    );
    saveSessionUseCase.execute(params, g.r.f_2.a(
        aVoid -> {
          // Both outcomes re-enable the button and hide the progress bar, so the screen never
          // stays locked after a result.
          getView().enableSaveButton();
          getView().onSessionSaved();
          getView().setProgressVisible(false);
        },
        error -> {
          a_2.a(error);
          getView().enableSaveButton();
          // The message comes from a string resource, not from the error, which is only logged.
          getView().showError(stringResolver.formatString(R.string.grill_session_save_failed_message));
          getView().setProgressVisible(false);
        }
    ));
  }
}
