package com.syrerex.igrill.repository;

import com.syrerex.igrill.connection.DisplayMode;

import g.f_2;
import g.o.b_2;
import g.v.a_2;

public class GaugeModeStore {

  private a_2<DisplayMode> modeSubject;

  GaugeModeStore() {
    // Every store starts in GAUGE mode.
    modeSubject = a_2.g(DisplayMode.GAUGE);
  }

  public f_2<DisplayMode> observeMode() {
    return modeSubject;
  }

  public void syncMode() {
    // Applies DisplayMode.toggle to the current mode and feeds the result back into modeSubject.
    modeSubject
        .h()
        .i(DisplayMode::toggle)
        .d((b_2<DisplayMode>) modeSubject::a);
  }
}
