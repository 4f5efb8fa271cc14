/*
 * Binds the fragment's ButterKnife fields to views in the inflated layout and clears them again on
 * unbind. The constructor looks up each id in source. findRequiredView and findRequiredViewAsType
 * throw if an id is missing or has the wrong type, so a layout change shows up at binding time
 * rather than as a later null.
 */
package com.syrerex.igrill.pages.enablesettings;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrerex.igrill.R;

public class EnableSystemSettingsFragment_ViewBinding implements Unbinder {
  private EnableSystemSettingsFragment target;

  public EnableSystemSettingsFragment_ViewBinding(EnableSystemSettingsFragment target,
      View source) {
    this.target = target;

    // R.id.button_bluetooth is looked up twice, once as the typed button and again as a member of
    // the Bluetooth group, so both fields refer to the same view.
    target._bluetoothButton = Utils.findRequiredViewAsType(source, R.id.button_bluetooth, "field '_bluetoothButton'", Button.class);
    target._locationServicesButton = Utils.findRequiredViewAsType(source, R.id.button_location, "field '_locationServicesButton'", Button.class);
    // The array order matches the BindViews annotation: headline, body, button, icon, dotted
    // circle.
    target._bluetoothRelatedViews = Utils.listFilteringNull(new View[]{
        Utils.findRequiredView(source, R.id.headline_bluetooth, "field '_bluetoothRelatedViews'"), 
        Utils.findRequiredView(source, R.id.body_bluetooth, "field '_bluetoothRelatedViews'"), 
        Utils.findRequiredView(source, R.id.button_bluetooth, "field '_bluetoothRelatedViews'"), 
        Utils.findRequiredView(source, R.id.icon_bluetooth, "field '_bluetoothRelatedViews'"), 
        Utils.findRequiredView(source, R.id.dotted_circle_bluetooth, "field '_bluetoothRelatedViews'")});
    target._locationRelatedViews = Utils.listFilteringNull(new View[]{
        Utils.findRequiredView(source, R.id.headline_location, "field '_locationRelatedViews'"), 
        Utils.findRequiredView(source, R.id.body_location, "field '_locationRelatedViews'"), 
        Utils.findRequiredView(source, R.id.button_location, "field '_locationRelatedViews'"), 
        Utils.findRequiredView(source, R.id.icon_location, "field '_locationRelatedViews'"), 
        Utils.findRequiredView(source, R.id.dotted_circle_location, "field '_locationRelatedViews'")});
  }

  @Override
  public void unbind() {
    EnableSystemSettingsFragment target = this.target;
    // A second unbind throws, because this.target is cleared before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._bluetoothButton = null;
    target._locationServicesButton = null;
    target._bluetoothRelatedViews = null;
    target._locationRelatedViews = null;
  }
}
