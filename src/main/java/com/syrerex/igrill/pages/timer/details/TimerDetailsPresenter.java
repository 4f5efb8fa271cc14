/*
 * Connects a TimerView to TimerInteractor. Toggle and reset are Completables observed on the main
 * thread, bound to the lifecycle, and their errors go to showError. loadTimer sets the title from
 * the timer's name and then follows its state stream. Each TimerUpdate becomes a state call plus
 * showTime. At most one state subscription is held; it is replaced on resubscribe and ended in
 * detachView. Every call needs an attached view, because getView() is used.
 */
package com.syrerex.igrill.pages.timer.details;

import com.syrerex.igrill.chartdata.Timer;
import com.syrerex.igrill.mvp.BasePresenter;
import com.syrerex.igrill.utils.TimerInteractor;
import com.syrerex.igrill.utils.TimerUpdate;

import javax.inject.Inject;

import rx.Subscription;
import rx.functions.Action1;

import rx.android.schedulers.AndroidSchedulers;

import timber.log.Timber;

public class TimerDetailsPresenter extends BasePresenter<TimerView> {

  @Inject TimerInteractor timerRepository;

  private Subscription subscription;

  /**
   * A shared handler that routes command failures to the view.
   */
  private Action1<Throwable> errorHandler = throwable -> getView().showError(throwable);

  TimerDetailsPresenter() {
  }

  void toggleTimer(long timerId) {
    // The empty completion action means that success is shown only through the state stream.
    timerRepository.toggleTimer(timerId).observeOn(AndroidSchedulers.mainThread()).compose(bindToLifecycle().forCompletable()).subscribe(
        () -> {
        },
        errorHandler
    );
  }

  void loadTimer(long timerId) {
    timerRepository.getTimerById(timerId).map(Timer::getName).subscribe(getView()::setTitle);
    subscribeToTimer(timerId);
  }

  private void subscribeToTimer(long timerId) {
    // Ending any earlier stream keeps two streams from driving the view at once.
    unsubscribe();

    // Errors on this stream are only logged, not shown to the user.
    subscription = timerRepository.observeTimerState(timerId)
        .observeOn(AndroidSchedulers.mainThread())
        .compose(bindToLifecycle())
        .subscribe(this::renderState, Timber::d, () -> Timber.i("completed"));
  }

  private void renderState(TimerUpdate state) {
    // A state outside these three leaves the buttons as they are, and the time is still rendered
    // below.
    switch (state.getState()) {
      case READY:
        getView().showReady();
        break;
      case RUNNING:
        getView().showRunning();
        break;
      case PAUSED:
        getView().showPaused();
        break;
    }

    getView().showTime(state.getRemainingTime(), state.getRemainingFraction());
  }

  @Override
  public void attachView(TimerView view) {
    super.attachView(view);
  }

  void resetTimer(long timerId) {
    timerRepository.resetTimer(timerId).observeOn(AndroidSchedulers.mainThread()).compose(bindToLifecycle().forCompletable()).subscribe(
        () -> {
        },
        errorHandler
    );
  }

  @Override
  public void detachView() {
    unsubscribe();
    super.detachView();
  }

  /**
   * The field is cleared only when the subscription was still active.
   */
  private void unsubscribe() {
    if (subscription != null && !subscription.isUnsubscribed()) {
      subscription.unsubscribe();
      subscription = null;
    }
  }
}
