/*
 * Contract through which ProbeGraphPresenter updates the probe graph screen. The inherited
 * listener callbacks carry the reconnecting state and the keep-screen-on toggle.
 */
package com.syrerex.igrill.pages.graph;

import com.syrerex.igrill.base.StateListener;
import com.syrerex.igrill.base.ToggleListener;
import com.syrerex.igrill.mvp.MvpView;
import com.syrerex.igrill.chartdata.ChartEntry;
import com.syrerex.igrill.chartdata.TemperatureThreshold;
import com.syrerex.igrill.connection.LedColor;

import java.io.File;

interface ProbeGraphView extends MvpView, StateListener, ToggleListener {
    void setTitle(String title);
    void setProbeIndex(int index);
    void setProbeColor(LedColor color);

    void showChartData(TemperatureThreshold temperatureHistory);
    /**
     * persistGraph is true only for the last entry of a batch, and marks the point to redraw and
     * update the reading.
     */
    void appendGraphData(ChartEntry entry, boolean persistGraph);

    /**
     * progress is a fraction, which the fragment multiplies by 100 for its progress bar.
     */
    void setLoadingProgress(boolean enabled, float progress);
    void setExportProgress(boolean enabled, float progress);
    void setExportEnabled(boolean enabled);
    void shareExport(File cvsExport);
}
