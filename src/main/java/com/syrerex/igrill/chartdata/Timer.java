/*
 * Getters of a timer; the id and the paused time are boxed Longs and may be null.
 */
package com.syrerex.igrill.chartdata;

public interface Timer {
  Long getId();

  long getExpiresAt();

  Long getPausedAt();

  String getName();

  long getDuration();
}
