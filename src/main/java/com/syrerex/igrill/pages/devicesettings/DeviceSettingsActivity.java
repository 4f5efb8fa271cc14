/*
 * Hosts the device settings screen by placing a DeviceSettingsFragment into the layout's
 * fragment_container. The fragment is built for the id passed in the "device_id" intent extra.
 */
package com.syrerex.igrill.pages.devicesettings;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.syrerex.igrill.R;
import com.syrerex.igrill.base.BaseActivity;

public class DeviceSettingsActivity extends BaseActivity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_device_settings);

    // This runs only on first creation. After recreation the framework restores the existing
    // fragment, and replacing it again would throw away that restored instance.
    if (savedInstanceState == null) {
      String deviceId = getIntent().getExtras().getString("device_id");

      FragmentManager fragmentManager = getSupportFragmentManager();
      FragmentTransaction ft = fragmentManager.beginTransaction();

      ft.replace(R.id.fragment_container,
          DeviceSettingsFragment.newInstance(deviceId));

      ft.commit();
    }
  }
}
