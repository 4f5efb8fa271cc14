/*
 * First setup screen, offering the choice between an ambient and a core temperature probe. Each
 * button reports its ProbeType to the host through onProbeTypeSelected, which GrillSetupActivity
 * forwards to the presenter's selectProbeTypeDirect, moving on to type selection.
 */
package com.syrerex.igrill.pages.grillsetup;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.syrerex.igrill.IGrillApplication;
import com.syrerex.igrill.R;
import com.syrerex.igrill.connection.ProbeType;
import com.syrerex.igrill.repository.AccountRepository;
import com.syrerex.igrill.repository.DeviceRepository2;
import com.syrerex.igrill.repository.DeviceSettingsRepository;

import javax.inject.Inject;

public class SetAmbientFragment extends GrillSetupFragment {
  @Inject DeviceRepository2 deviceSettings;
  @Inject DeviceSettingsRepository temperatureSettings;
  @Inject AccountRepository probeSettings;

  @BindView(R.id.ambient_button)
    View _ambientButton;
  @BindView(R.id.core_temperature_button)
    View _coreTemperatureButton;

  /**
   * The arguments bundle is empty; the fragment needs no input.
   */
  static SetAmbientFragment newInstance() {
    Bundle args = new Bundle();

    SetAmbientFragment fragment = new SetAmbientFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_set_ambient, container, false);
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Injection happens here, so the injected fields are null before the view is created.
    IGrillApplication.getAppComponent().inject(this);

    // Each button sends a fixed probe type: core sends CORE and ambient sends AMBIENT.
    _coreTemperatureButton.setOnClickListener(v -> getFragmentHost().onProbeTypeSelected(ProbeType.CORE));
    _ambientButton.setOnClickListener(v -> getFragmentHost().onProbeTypeSelected(ProbeType.AMBIENT));
  }
}
