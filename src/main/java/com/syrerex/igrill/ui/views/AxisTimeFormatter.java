/*
 * Formats chart axis timestamps, given in milliseconds since the epoch, as clock times. The
 * constructor picks the 12-hour or 24-hour pattern from the device setting once, so a later change
 * to that setting is only seen by a newly built formatter.
 */
package com.syrerex.igrill.ui.views;

import android.content.Context;
import android.text.format.DateFormat;

import com.github.mikephil.charting.components.AxisBase;
import com.syrerex.igrill.R;
import com.syrerex.igrill.temperaturechart.TimeValueFormatter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class AxisTimeFormatter implements TimeValueFormatter {

  private SimpleDateFormat dateFormat;

  public AxisTimeFormatter(Context context) {
    String formatString = DateFormat.is24HourFormat(context) ?
        context.getString(R.string.timeformat_graph_axis_24h) :
        context.getString(R.string.timeformat_graph_axis_12h);
    // The pattern comes from string resources, and the default locale supplies localized parts
    // such as the AM/PM markers.
    dateFormat = new SimpleDateFormat(formatString, Locale.getDefault());
  }
  @Override
  public String format(long time, AxisBase axis) {
    Date date = new Date(time);
    return dateFormat.format(date);
  }
}
