/*
 * Hosts a pager of probe detail pages for one device and opens it at a requested probe.
 * onViewCreated reads device_id and probe_index and sizes the pager from the device's probe count.
 * It then binds the page indicator, shows the host's graph controls and sets the host title to the
 * device name.
 */
package com.syrerex.igrill.pages.probe.details;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.syrerex.igrill.IGrillApplication;
import com.syrerex.igrill.R;
import com.syrerex.igrill.devices.ConnectionManager;
import com.syrerex.igrill.devices.IgrillDevice;
import com.syrerex.igrill.pages.probe.ProbeFragment;
import com.syrerex.igrill.pages.probe.ProbeView2;
import com.syrerex.igrill.utils.DeviceNameProvider;

import rx.functions.Action1;

import me.relex.circleindicator.CircleIndicator;

import timber.log.Timber;

public class ProbesDetailFragment extends ProbeFragment {

  @BindView(R.id.pager)
  ViewPager _viewPager;

  @BindView(R.id.circle_indicator)
  CircleIndicator _circleIndicator;

  /**
   * Set through the application component injection in the constructor; both are read in
   * onViewCreated.
   */
  DeviceNameProvider titleRepository;
  ConnectionManager deviceManager;

  public ProbesDetailFragment() {
    super();
    IGrillApplication.getAppComponent().inject(this);
  }

  public static ProbesDetailFragment newInstance(String deviceId, int probe) {
    Bundle args = new Bundle();
    args.putString("device_id", deviceId);
    args.putInt("probe_index", probe);
    ProbesDetailFragment fragment = new ProbesDetailFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public View onCreateView(LayoutInflater inflater,
                           ViewGroup container, Bundle savedInstanceState) {

    return inflater.inflate(R.layout.fragment_viewpager, container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    Bundle args = getArguments();

    String deviceId = args.getString("device_id");
    // For an unknown device, no adapter or indicator is set and the pager stays empty. Graph
    // controls and the title are still handled below.
    IgrillDevice dev = deviceManager.getDevice(deviceId);
    if (dev != null) {
      ViewPager viewPager = _viewPager;
      viewPager.setAdapter(new ProbePagerAdapter(getChildFragmentManager(), deviceId, dev.getConfig().getProbeCount()));

      int probe = args.getInt("probe_index");
      // Set after the adapter, so the index refers to real pages. Example: with four probes,
      // probe_index 2 opens the third page.
      viewPager.setCurrentItem(probe);

      // Bind the page indicator to the pager
      _circleIndicator.setViewPager(viewPager);
    }

    getFragmentHost().showGraphControls();

    // Device name as title
    if (deviceId != null) {
      // The title is set whenever the name stream emits; errors are only logged.
      titleRepository.getDeviceNameWithFallback(deviceId)
          .subscribe(((ProbeView2) getFragmentHost())::setTitle, (Action1<Throwable>) Timber::d);
    }
  }
}
