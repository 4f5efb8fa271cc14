/*
 * Lists the calls CookCompletedPresenter makes on its screen: progress and save-button control,
 * save results, live temperature, and three ways to show the session target, one for each kind of
 * grilling mode.
 */
package com.syrerex.igrill.pages.probe.complete;

import com.syrerex.igrill.mvp.MvpView;
import com.syrerex.igrill.mvp.probe.ProbeState;

interface CookCompletedView extends MvpView {
  void setProgressVisible(boolean visible);
  void onSessionSaved();
  void showCurrentTemperature(int currentTemperature);
  void showElementsGroup();
  /**
   * Takes no text; the implementation copies the header subtitle, so it belongs after a show*State
   * call.
   */
  void prefillSessionName();
  void enableSaveButton();
  void showError(String text);
  void disableSaveButton();
  void showPeakTemperatureState(ProbeState.PeakTemperatureState state);
  void showDonenessState(ProbeState.DonenessState state);
  void showRangeState(ProbeState.TemperatureRangeState state);
}
