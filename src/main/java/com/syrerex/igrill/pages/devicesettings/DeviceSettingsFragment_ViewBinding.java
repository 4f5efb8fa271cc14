/*
 * Connects the view fields of a DeviceSettingsFragment to the views of an inflated layout and
 * later clears them. The constructor looks up each id under source and assigns the view to the
 * matching field. unbind drops the target and nulls every field the constructor set, so the
 * fragment keeps no references to a discarded view tree. One binding object serves one target for
 * one view tree and can't be reused after unbind.
 */
package com.syrerex.igrill.pages.devicesettings;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrerex.igrill.R;

public class DeviceSettingsFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  private DeviceSettingsFragment target;

  public DeviceSettingsFragment_ViewBinding(DeviceSettingsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is absent from
    // source or the view is not of the given class. A layout change that drops or retypes one of
    // these views therefore breaks binding at once.
    target._backButton = Utils.findRequiredViewAsType(source, R.id.back_button, "field '_backButton'", ImageButton.class);
    target._deviceTypeText = Utils.findRequiredViewAsType(source, R.id.device_type, "field '_deviceTypeText'", TextView.class);
    target._deviceNameText = Utils.findRequiredViewAsType(source, R.id.device_name, "field '_deviceNameText'", EditText.class);
    target._batteryLevelText = Utils.findRequiredViewAsType(source, R.id.battery_level, "field '_batteryLevelText'", TextView.class);
    target._firmwareVersionText = Utils.findRequiredViewAsType(source, R.id.firmware_version, "field '_firmwareVersionText'", TextView.class);
    // The same knob-lights view is also placed in _knobLightsRelatedViews below, so both fields
    // point at one instance. battery_level and device_propane_level_icon are shared the same way.
    target._knobLightsButton = Utils.findRequiredViewAsType(source, R.id.device_knob_lights, "field '_knobLightsButton'", ImageButton.class);
    target._devicePropaneLevelIcon = Utils.findRequiredViewAsType(source, R.id.device_propane_level_icon, "field '_devicePropaneLevelIcon'", ImageView.class);
    target._devicePropaneLevelText = Utils.findRequiredViewAsType(source, R.id.device_propane_level_text, "field '_devicePropaneLevelText'", TextView.class);
    target._disconnectButton = Utils.findRequiredViewAsType(source, R.id.button_disconnect, "field '_disconnectButton'", Button.class);
    target._deviceExplanation = Utils.findRequiredViewAsType(source, R.id.device_explanation, "field '_deviceExplanation'", TextView.class);
    target._manufacturerName = Utils.findRequiredViewAsType(source, R.id.manufacturer_label_value, "field '_manufacturerName'", TextView.class);
    target._hardwareRevision = Utils.findRequiredViewAsType(source, R.id.Hardware_revision_value, "field '_hardwareRevision'", TextView.class);
    target._serialNumber = Utils.findRequiredViewAsType(source, R.id.serial_number_value, "field '_serialNumber'", TextView.class);
    target._modelNumber = Utils.findRequiredViewAsType(source, R.id.model_number_value, "field '_modelNumber'", TextView.class);
    // findRequiredView throws on a missing id rather than returning null, so the filtering never
    // shortens these lists. They hold three, three and four views.
    target._batteryLevelRelatedViews = Utils.listFilteringNull(new View[]{
        Utils.findRequiredView(source, R.id.battery_level_label, "field '_batteryLevelRelatedViews'"), 
        Utils.findRequiredView(source, R.id.battery_level, "field '_batteryLevelRelatedViews'"), 
        Utils.findRequiredView(source, R.id.divider3, "field '_batteryLevelRelatedViews'")});
    target._knobLightsRelatedViews = Utils.listFilteringNull(new View[]{
        Utils.findRequiredView(source, R.id.device_knob_lights, "field '_knobLightsRelatedViews'"), 
        Utils.findRequiredView(source, R.id.device_knob_lights_label, "field '_knobLightsRelatedViews'"), 
        Utils.findRequiredView(source, R.id.divider4, "field '_knobLightsRelatedViews'")});
    target._propaneLevelRelatedViews = Utils.listFilteringNull(new View[]{
        Utils.findRequiredView(source, R.id.device_propane_level_icon, "field '_propaneLevelRelatedViews'"), 
        Utils.findRequiredView(source, R.id.device_propane_level_label, "field '_propaneLevelRelatedViews'"), 
        Utils.findRequiredView(source, R.id.device_propane_level_text, "field '_propaneLevelRelatedViews'"), 
        Utils.findRequiredView(source, R.id.divider5, "field '_propaneLevelRelatedViews'")});
  }

  @Override
  public void unbind() {
    // Reading and clearing target before nulling fields makes a second unbind throw
    // IllegalStateException instead of silently repeating the work.
    DeviceSettingsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All seventeen fields set in the constructor are reset, including the three lists.
    target._backButton = null;
    target._deviceTypeText = null;
    target._deviceNameText = null;
    target._batteryLevelText = null;
    target._firmwareVersionText = null;
    target._knobLightsButton = null;
    target._devicePropaneLevelIcon = null;
    target._devicePropaneLevelText = null;
    target._disconnectButton = null;
    target._deviceExplanation = null;
    target._manufacturerName = null;
    target._hardwareRevision = null;
    target._serialNumber = null;
    target._modelNumber = null;
    target._batteryLevelRelatedViews = null;
    target._knobLightsRelatedViews = null;
    target._propaneLevelRelatedViews = null;
  }
}
