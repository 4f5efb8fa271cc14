/*
 * Binds DevicesOverviewFragment's annotated view fields to views found by id in the inflated
 * layout, and clears them again in unbind. Every lookup is required: a missing id or a view of the
 * wrong type fails with an exception whose text names the field. Unbinding is allowed only once
 * per binding object.
 */
package com.syrerex.igrill.pages.main.temperature;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrerex.igrill.ui.views.ReconnectingView;

import me.relex.circleindicator.CircleIndicator;

public class DevicesOverviewFragment_ViewBinding implements Unbinder {
  private DevicesOverviewFragment target;

  public DevicesOverviewFragment_ViewBinding(DevicesOverviewFragment target, View source) {
    this.target = target;

    // The quoted field text is used only in the error message when the lookup fails.
    target._title = Utils.findRequiredViewAsType(source, com.syrerex.igrill.R.id.title, "field '_title'", TextView.class);
    target._logoImage = Utils.findRequiredView(source, com.syrerex.igrill.R.id.logo_image, "field '_logoImage'");
    target._devicesPager = Utils.findRequiredViewAsType(source, com.syrerex.igrill.R.id.devices_pager, "field '_devicesPager'", ViewPager.class);
    target._deviceSettingsButton = Utils.findRequiredViewAsType(source, com.syrerex.igrill.R.id.device_settings_button, "field '_deviceSettingsButton'", ImageButton.class);
    target._circleIndicator = Utils.findRequiredViewAsType(source, com.syrerex.igrill.R.id.circle_indicator, "field '_circleIndicator'", CircleIndicator.class);
    target._findDevicesButton = Utils.findRequiredViewAsType(source, com.syrerex.igrill.R.id.find_devices, "field '_findDevicesButton'", Button.class);
    target._toggleViewModeButton = Utils.findRequiredViewAsType(source, com.syrerex.igrill.R.id.toggle_view_mode_button, "field '_toggleViewModeButton'", ImageButton.class);
    target._reconnectingView = Utils.findRequiredViewAsType(source, com.syrerex.igrill.R.id.reconnecting, "field '_reconnectingView'", ReconnectingView.class);
    // find_devices is looked up again here, so the same button is both _findDevicesButton and an
    // element of _emptyUiViews. listFilteringNull leaves out any null entries.
    target._emptyUiViews = Utils.listFilteringNull(Utils.findRequiredView(source, com.syrerex.igrill.R.id.no_devices_header, "field '_emptyUiViews'"), 
        Utils.findRequiredView(source, com.syrerex.igrill.R.id.no_devices_image, "field '_emptyUiViews'"), 
        Utils.findRequiredView(source, com.syrerex.igrill.R.id.no_devices_text, "field '_emptyUiViews'"), 
        Utils.findRequiredView(source, com.syrerex.igrill.R.id.find_devices, "field '_emptyUiViews'"));
  }

  @Override
  public void unbind() {
    DevicesOverviewFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting each field to null drops the fragment's references to the old view hierarchy.
    // Fragment code that uses these fields after unbind gets a NullPointerException.
    target._title = null;
    target._logoImage = null;
    target._devicesPager = null;
    target._deviceSettingsButton = null;
    target._circleIndicator = null;
    target._findDevicesButton = null;
    target._toggleViewModeButton = null;
    target._reconnectingView = null;
    target._emptyUiViews = null;
  }
}
