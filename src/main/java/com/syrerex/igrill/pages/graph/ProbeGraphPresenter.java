/*
 * Drives the probe graph screen for one probe, identified by a device id and probe index that
 * setProbe must store before attachView. Attaching subscribes to the title, temperature chart
 * data, probe color, history with connection state, and the keep-screen-on flag. Each stream
 * pushes its results to the attached view. detachView unsubscribes the use-case streams, while the
 * title and disconnect queries are composed with bindToLifecycle. exportHistory runs an export and
 * keeps the export button and progress bar in step with its status until it finishes, fails or
 * completes.
 */
package com.syrerex.igrill.pages.graph;

import com.syrerex.igrill.R;
import com.syrerex.igrill.mvp.BasePresenter;
import com.syrerex.igrill.chartdata.ChartEntry;
import com.syrerex.igrill.chartdata.DonenessSummary;
import com.syrerex.igrill.chartdata.RecipeStepList;
import com.syrerex.igrill.repository.AnalyticsTracker;
import com.syrerex.igrill.repository.DeviceRepository2;
import com.syrerex.igrill.usecases.DeviceProbeUseCase;
import com.syrerex.igrill.usecases.FileReadUseCase;
import com.syrerex.igrill.data.history.ConnectionPresenter;
import com.syrerex.igrill.data.history.DevicePairing;
import com.syrerex.igrill.data.history.DevicePresenter;
import com.syrerex.igrill.utils.DeviceNameProvider;
import com.syrerex.igrill.utils.RxExtensionsKt;
import com.syrerex.igrill.utils.RxTransformers;

import rx.Scheduler;
import rx.functions.Action1;
import rx.observers.Subscribers;

import java.util.Iterator;

import javax.inject.Inject;

import timber.log.Timber;

class ProbeGraphPresenter extends BasePresenter<ProbeGraphView> {

  @Inject
  DeviceRepository2 probeRepository;
  @Inject
  AnalyticsTracker eventLogger;
  @Inject
  DeviceNameProvider historyRepository;
  @Inject
  Scheduler subscriptions;
  @Inject
  DevicePairing temperatureStream;
  @Inject
  FileReadUseCase statusStream;
  @Inject
  ConnectionPresenter graphDataStream;
  @Inject
  DevicePresenter colorStream;
  @Inject
  DeviceProbeUseCase connectionStream;

  /**
   * Stays null until setProbe is called, and attachView throws while it is null.
   */
  private DonenessSummary probe;

  ProbeGraphPresenter() {
  }

  private void observeKeepScreenOn() {
    // This stream takes no input, so null is passed as its parameter.
    connectionStream.execute(null,
            Subscribers.create(connected -> getView().onToggled(connected),
            Timber::d));
  }

  private void observeColor() {
    // The probe label is set right away, without waiting for the color stream.
    getView().setProbeIndex(probe.getProbeIndex());
    colorStream.execute(probe,
      Subscribers.create(getView()::setProbeColor,
        Timber::d));
  }

  /**
   * Streams the history batches to showHistory. It also queries whether the device has dropped its
   * connection, on the io scheduler, and delivers the answer on the injected scheduler. Unlike the
   * use cases, that query is not unsubscribed in detachView and relies on bindToLifecycle.
   */
  private void observeReconnecting() {
    graphDataStream.execute(probe,
      Subscribers.create(this::showHistory,
        Timber::d));
    probeRepository.isDisconnected(probe.getDeviceId())
      .subscribeOn(rx.schedulers.Schedulers.io())
      .observeOn(subscriptions)
      .compose(RxTransformers.logSingle("device dropped connection: %b"))
      .compose(bindToLifecycle())
      .subscribe(getView()::onStateChanged, (Action1<Throwable>) Timber::d);
  }

  private void startStreams() {
    observeTitle();
    observeTemperature();
    observeColor();
  }

  private void observeTemperature() {
    temperatureStream.execute(probe,
      Subscribers.create(getView()::showChartData,
        Timber::d));
  }

  /**
   * The elapsed time of the name lookup is sent as an analytics event with a duration key. Errors,
   * including cancellation by the lifecycle binding, are only logged.
   */
  private void observeTitle() {
    historyRepository.getDeviceNameWithFallback(probe.getDeviceId())
      .observeOn(subscriptions)
      .compose(bindToLifecycle().forSingle())
      .compose(RxExtensionsKt.elapsedTimeOperator((duration) -> {
        AnalyticsTracker.AnalyticsEventBuilder builder = eventLogger.newEvent();
        builder.setNameResource(R.string.fae_event_probe_graph_dialog_getting_title);
        builder.putLongForKeyResource(R.string.fae_key_duration, duration);
        builder.sendSafely();
      }))
      .subscribe(title -> getView().setTitle(title),
        RxExtensionsKt.createErrorLogger("cancelled by RxLifecycle while getting the title"));
  }

  @Override
  public void detachView() {
    // Stops the five use-case streams before the base class detaches the view, so none of them
    // calls getView after detaching.
    graphDataStream.unsubscribe();
    statusStream.unsubscribe();
    temperatureStream.unsubscribe();
    connectionStream.unsubscribe();
    colorStream.unsubscribe();
    super.detachView();
  }

  void exportHistory() {
    // The button is disabled and the bar shown at 0 before the first status arrives, so a second
    // tap cannot start another export meanwhile. For a status of in progress at 0.5, the button
    // stays disabled and the bar shows 50.
    getView().setExportEnabled(false);
    getView().setExportProgress(true, 0);
    statusStream.execute(probe,
      Subscribers.create(status -> {
        getView().setExportEnabled(!status.inProgress());
        getView().setExportProgress(status.inProgress(), status.progress());
        // A status that is no longer in progress re-enables the button, hides the bar and shares
        // its result file.
        if (!status.inProgress()) {
          getView().shareExport(status.result());
        }
      }, error -> {
        // Both error and completion restore the button and hide the bar, so the screen is never
        // left stuck in the exporting state.
        getView().setExportEnabled(true);
        getView().setExportProgress(false, 0);
        Timber.d(error);
        }, () -> {
        getView().setExportEnabled(true);
        getView().setExportProgress(false, 0);
      }));
  }

  /**
   * Only stores the probe. The streams start in attachView, which must come after this call.
   */
  void setProbe(String duid, int probeIndex) {
    this.probe = DonenessSummary.create(duid, probeIndex);
  }

  @Override
  public void attachView(ProbeGraphView mvpView) {
    // The base class attaches the view before any stream starts, so getView is available when the
    // first results arrive.
    super.attachView(mvpView);
    if (probe == null) {
      throw new IllegalStateException("attachView() called before setProbe");
    }
    startStreams();
    observeReconnecting();
    observeKeepScreenOn();
  }

  /**
   * Only the last entry of a batch is flagged, so the view redraws and updates the reading once
   * per batch. Three entries are sent with the flags false, false, true. An empty batch appends
   * nothing and only updates the loading bar.
   */
  private void showHistory(RecipeStepList historyEntries) {
    Iterator<ChartEntry> entries = historyEntries.getEntries().iterator();
    while (entries.hasNext()) {
      ChartEntry entry = entries.next();
        boolean isLastEntry = !entries.hasNext();
        getView().appendGraphData(entry, isLastEntry);
      }
    getView().setLoadingProgress(historyEntries.isLoadInProgress(), historyEntries.getLoadProgress());
  }
}
