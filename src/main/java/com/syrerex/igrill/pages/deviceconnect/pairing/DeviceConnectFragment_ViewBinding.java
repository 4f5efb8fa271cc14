/*
 * Finds the fragment's eight bound views by id in the inflated layout and assigns them to its
 * fields, and unbind nulls every one of them. Each lookup requires the id to exist, and the typed
 * lookups also require the matching class. So a layout that lacks one of these views fails at
 * binding time, not on first use.
 */
package com.syrerex.igrill.pages.deviceconnect.pairing;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrerex.igrill.R;

public class DeviceConnectFragment_ViewBinding implements Unbinder {
  private DeviceConnectFragment target;

  public DeviceConnectFragment_ViewBinding(DeviceConnectFragment target, View source) {
    this.target = target;

    // The pager, scan area, headline and action button are cast to their field types; the other
    // four stay plain View.
    target._devicesView = Utils.findRequiredViewAsType(source, R.id.devices_list, "field '_devicesView'", ViewPager.class);
    target._scanCircleArea = Utils.findRequiredViewAsType(source, R.id.scan_circles, "field '_scanCircleArea'", FrameLayout.class);
    target._scanningIcon = Utils.findRequiredView(source, R.id.device_scanning_icon, "field '_scanningIcon'");
    target._headlineView = Utils.findRequiredViewAsType(source, R.id.headline, "field '_headlineView'", TextView.class);
    target._deviceActionButton = Utils.findRequiredViewAsType(source, R.id.device_action, "field '_deviceActionButton'", Button.class);
    target._helpButton = Utils.findRequiredView(source, R.id.help, "field '_helpButton'");
    target._cannotSeeMyDeviceView = Utils.findRequiredView(source, R.id.cannot_see_my_device, "field '_cannotSeeMyDeviceView'");
    target._cannotPairMyDeviceView = Utils.findRequiredView(source, R.id.cannot_pair_my_device, "field '_cannotPairMyDeviceView'");
  }

  @Override
  public void unbind() {
    DeviceConnectFragment target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of these fields, for example a late presenter callback, throws
    // NullPointerException.
    target._devicesView = null;
    target._scanCircleArea = null;
    target._scanningIcon = null;
    target._headlineView = null;
    target._deviceActionButton = null;
    target._helpButton = null;
    target._cannotSeeMyDeviceView = null;
    target._cannotPairMyDeviceView = null;
  }
}
