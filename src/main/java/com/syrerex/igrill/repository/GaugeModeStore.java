/*
 * Holds the display mode in a BehaviorSubject that starts at GAUGE and replays the current mode to
 * each subscriber.
 */
package com.syrerex.igrill.repository;

import com.syrerex.igrill.connection.DisplayMode;

import rx.Observable;
import rx.functions.Action1;
import rx.subjects.BehaviorSubject;

public class GaugeModeStore {

  private BehaviorSubject<DisplayMode> modeSubject;

  GaugeModeStore() {
    modeSubject = BehaviorSubject.create(DisplayMode.GAUGE);
  }

  public Observable<DisplayMode> observeMode() {
    return modeSubject;
  }

  public void toggleMode() {
    // first() ends the subscription after one value. Without it, feeding the toggled mode back
    // into the subject would toggle it again endlessly.
    modeSubject
        .first()
        .map(DisplayMode::toggle)
        .subscribe((Action1<DisplayMode>) modeSubject::onNext);

  }
}
