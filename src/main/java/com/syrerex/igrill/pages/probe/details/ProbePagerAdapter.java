/*
 * Supplies one ProbeDetailFragment per probe of a single device to a ViewPager; page i shows probe
 * index i.
 */
package com.syrerex.igrill.pages.probe.details;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

/**
 *
 * Adapter to manage probe data with ProbeDetailFragment instances.
 *
 * @see ProbeDetailFragment
 */
public class ProbePagerAdapter extends FragmentStatePagerAdapter {

  private final String deviceId;
  private final int probeCount;

  public ProbePagerAdapter(FragmentManager fm, String deviceId, int probeCount) {
    super(fm);
    this.deviceId = deviceId;
    this.probeCount = probeCount;
  }

  @Override
  public int getCount() {
    // The count is fixed at construction, so a device whose probe count changes needs a new
    // adapter.
    return probeCount;
  }

  @Override
  public Fragment getItem(int i) {
    // Builds a new fragment on each request; the state pager adapter decides when to ask for one.
    return ProbeDetailFragment.newInstance(deviceId, i);
  }
}
