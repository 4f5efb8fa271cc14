/*
 * Stand-in for Instabug's bug reporting entry point (com.instabug.bug.BugReporting, Instabug 8.x),
 * which no registry here serves: a plain stand-in that logs the report form asked for; there is
 * no Instabug service to send a report to.
 */
package com.instabug.bug;

import android.util.Log;

public final class BugReporting {
  private static final String TAG = "BugReporting";

  private BugReporting() {
  }

  /** Shows the report form of the given type (0 bug, 1 feedback, 2 question). */
  public static void show(int reportType) {
    Log.i(TAG, "report form requested, type " + reportType);
  }
}
