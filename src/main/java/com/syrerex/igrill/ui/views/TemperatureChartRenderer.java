/*
 * Adds one threshold to a temperature chart as a limit line, colored by the threshold's type. The
 * Context used for colors is set by TemperatureChartRendererMembersInjector, and the
 * package-private constructor leaves it to TemperatureChartRendererFactory to create and inject
 * instances before render runs.
 */
package com.syrerex.igrill.ui.views;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.syrerex.igrill.R;
import com.syrerex.igrill.chartdata.TemperatureThreshold;
import com.syrerex.igrill.chartdata.ThresholdType;
import com.syrerex.igrill.temperaturechart.TemperatureChartView;

import timber.log.Timber;

public class TemperatureChartRenderer {
  /**
   * Package-private so the members injector can assign it; null until injection.
   */
  Context context;

  TemperatureChartRenderer() {}

  public void render(TemperatureChartView chart, TemperatureThreshold thresholdLine) {
    chart.addLimitLine(thresholdLine.getTemperature(), thresholdLine.getLabel(), getThresholdColor(thresholdLine.getType()));
  }

  private int getThresholdColor(ThresholdType type) {
    // A null type makes this switch throw NullPointerException; a non-null type outside the three
    // cases logs an error and falls back to the peak color.
    switch (type) {
      case PEAK:
        return ContextCompat.getColor(context, R.color.graph_peak_threshold);
      case RANGE_LOW:
        return ContextCompat.getColor(context, R.color.range_low_temperature);
      case RANGE_HIGH:
        return ContextCompat.getColor(context, R.color.range_high_temperature);
    }

    Timber.e("Unknown threshold line type %s", type);
    return ContextCompat.getColor(context, R.color.graph_peak_threshold);
  }
}
