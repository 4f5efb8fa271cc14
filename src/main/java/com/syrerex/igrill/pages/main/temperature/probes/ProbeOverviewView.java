/*
 * Callbacks the presenter invokes on the fragment: the display mode, the probe list, and opening a
 * probe or its graph for a tapped session.
 */
package com.syrerex.igrill.pages.main.temperature.probes;

import com.syrerex.igrill.base.StateListener;
import com.syrerex.igrill.mvp.MvpView;
import com.syrerex.igrill.mvp.probe.GrillSession;
import com.syrerex.igrill.connection.DisplayMode;

import java.util.List;

public interface ProbeOverviewView extends MvpView, StateListener {
    void setDisplayMode(DisplayMode displayMode);

    void openProbe(GrillSession session);

    void showProbes(List<GrillSession> probes);

    void showGraph(GrillSession session);
}
