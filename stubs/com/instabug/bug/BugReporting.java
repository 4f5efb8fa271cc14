/*
 * Stand-in for Instabug's bug reporting entry point (com.instabug.bug.BugReporting, Instabug 8.x),
 * which no registry here serves: a plain stand-in that logs the report form asked for and keeps
 * the last one; there is no Instabug service to send a report to.
 */
package com.instabug.bug;

import android.util.Log;

public final class BugReporting {
  private static final String TAG = "BugReporting";

  private static volatile Integer lastShownType;

  private BugReporting() {
  }

  /** Shows the report form of the given type (0 bug, 1 feedback, 2 question). */
  public static void show(int reportType) {
    lastShownType = reportType;
    Log.i(TAG, "report form requested, type " + reportType);
  }

  /** The type of the last form asked for, or null. */
  public static Integer lastShownType() {
    return lastShownType;
  }
}
