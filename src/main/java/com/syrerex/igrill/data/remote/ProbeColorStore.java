package com.syrerex.igrill.data.remote;

import com.syrerex.igrill.connection.LedColor;
import com.syrerex.igrill.devices.Probe;

import g.a_2;
import g.j;

/**
 * Stores the LED ring color of each probe.
 */
public interface ProbeColorStore {

  j<LedColor> getColor(Probe probe);

  a_2 setColor(Probe probe, LedColor color);
}
