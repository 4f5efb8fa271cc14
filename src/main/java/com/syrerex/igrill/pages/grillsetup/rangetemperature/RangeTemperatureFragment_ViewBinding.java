/*
 * Looks up every view the fragment annotates, by id in the inflated layout, and writes each one
 * into the matching field. unbind clears those fields again. findRequiredViewAsType throws when a
 * view is missing or has the wrong type, and names the field in its message.
 */
package com.syrerex.igrill.pages.grillsetup.rangetemperature;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrerex.igrill.R;

public class RangeTemperatureFragment_ViewBinding implements Unbinder {
  private RangeTemperatureFragment target;

  public RangeTemperatureFragment_ViewBinding(RangeTemperatureFragment target, View source) {
    this.target = target;

    target._minTemperatureField = Utils.findRequiredViewAsType(source, R.id.field, "field '_minTemperatureField'", EditText.class);
    target._maxTemperatureField = Utils.findRequiredViewAsType(source, R.id.field2, "field '_maxTemperatureField'", EditText.class);
    target._startButton = Utils.findRequiredViewAsType(source, R.id.button_start, "field '_startButton'", Button.class);
    target._addPresetButton = Utils.findRequiredViewAsType(source, R.id.button_add_preset, "field '_addPresetButton'", ImageButton.class);
    target._iconAddPreset = Utils.findRequiredViewAsType(source, R.id.icon_add_preset, "field '_iconAddPreset'", ImageView.class);
    target._errorText = Utils.findRequiredViewAsType(source, R.id.error, "field '_errorText'", TextView.class);
    // Builds the unit-view array in min, max order. Both lookups are required, so filtering finds
    // no null to drop.
    target._temperatureUnitViews = Utils.arrayFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.min_temperature_unit, "field '_temperatureUnitViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.max_temperature_unit, "field '_temperatureUnitViews'", TextView.class));
  }

  @Override
  public void unbind() {
    RangeTemperatureFragment target = this.target;
    // A second unbind throws, because target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so that a repeated call is detected by the check above.
    this.target = null;

    target._minTemperatureField = null;
    target._maxTemperatureField = null;
    target._startButton = null;
    target._addPresetButton = null;
    target._iconAddPreset = null;
    target._errorText = null;
    target._temperatureUnitViews = null;
  }
}
