/*
 * Read-only view of one cook session: its id, device, probe index, session type, start time, cook
 * state and grill specification.
 */
package com.syrerex.igrill.chartdata;

import com.syrerex.igrill.connection.CookStatus;
import com.syrerex.igrill.connection.ProbeType;

public interface CookSession {

  Long getId();

  String getDeviceId();

  ProbeType getSessionType();

  long getStartTime();

  int getProbeIndex();

  CookStatus getCookState();

  GrillSpecification2 getGrillSpecification();
}
