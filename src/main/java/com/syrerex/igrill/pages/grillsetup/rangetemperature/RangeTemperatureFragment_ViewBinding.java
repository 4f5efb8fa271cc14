package com.syrerex.igrill.pages.grillsetup.rangetemperature;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.c.d_2;

import com.syrerex.igrill.R;

public class RangeTemperatureFragment_ViewBinding implements Unbinder {
  private RangeTemperatureFragment target;

  public RangeTemperatureFragment_ViewBinding(RangeTemperatureFragment target, View source) {
    this.target = target;

    target._minTemperatureField = d_2.b(source, R.id.field, "field '_minTemperatureField'", EditText.class);
    target._maxTemperatureField = d_2.b(source, R.id.field2, "field '_maxTemperatureField'", EditText.class);
    target._startButton = d_2.b(source, R.id.button_start, "field '_startButton'", Button.class);
    target._addPresetButton = d_2.b(source, R.id.button_add_preset, "field '_addPresetButton'", ImageButton.class);
    target._iconAddPreset = d_2.b(source, R.id.icon_add_preset, "field '_iconAddPreset'", ImageView.class);
    target._errorText = d_2.b(source, R.id.error, "field '_errorText'", TextView.class);
    // Min unit first, then max, matching the order in the @BindViews annotation.
    target._temperatureUnitViews = d_2.a(
        d_2.b(source, R.id.min_temperature_unit, "field '_temperatureUnitViews'", TextView.class), 
        d_2.b(source, R.id.max_temperature_unit, "field '_temperatureUnitViews'", TextView.class));
  }

  @Override
  public void a() {
    RangeTemperatureFragment target = this.target;
    // A second clear throws. After this, every view field on the fragment is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
