package com.syrerex.igrill.pages.probe.details;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.h_2;

/**
 *
 * Adapter to manage probe data with ProbeDetailFragment instances.
 *
 * @see ProbeDetailFragment
 */
public class ProbePagerAdapter extends h_2 {

  private final String deviceId;
  private final int probeCount;

  public ProbePagerAdapter(FragmentManager fm, String deviceId, int probeCount) {
    super(fm);
    this.deviceId = deviceId;
    this.probeCount = probeCount;
  }

  @Override
  public int a() {
    // Fixed at construction. A change in probe count needs a new adapter.
    return probeCount;
  }

  @Override
  public Fragment c(int i) {
    // The page position is used directly as the probe index of the same device.
    return ProbeDetailFragment.newInstance(deviceId, i);
  }
}
