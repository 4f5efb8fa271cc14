/*
 * Connects TemperatureFragment's @BindView fields to views from the fragment layout and releases
 * them through Butter Knife's Unbinder. The constructor looks up each id in the source view and
 * assigns it with the expected type. unbind nulls the same fields and can run only once.
 */
package com.syrerex.igrill.pages.grillsetup.temperature;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrerex.igrill.R;

public class TemperatureFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null marks the bindings as cleared.
     */
    private TemperatureFragment target;

    public TemperatureFragment_ViewBinding(TemperatureFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with an exception that names the field if the id is missing
        // or the view has another type.
        target._startButton = Utils.findRequiredViewAsType(source, R.id.button_start, "field '_startButton'", Button.class);
        target._knob = Utils.findRequiredViewAsType(source, R.id.knob, "field '_knob'", TemperatureKnob.class);
        target._temperature = Utils.findRequiredViewAsType(source, R.id.temperature, "field '_temperature'", TextView.class);
        target._temperatureUnit = Utils.findRequiredViewAsType(source, R.id.temperature_unit, "field '_temperatureUnit'", TextView.class);
        target._addPresetButton = Utils.findRequiredViewAsType(source, R.id.button_add_preset, "field '_addPresetButton'", ImageButton.class);
        target._iconAddPreset = Utils.findRequiredViewAsType(source, R.id.icon_add_preset, "field '_iconAddPreset'", ImageView.class);
    }

    @Override
    public void unbind() {
        TemperatureFragment target = this.target;
        // A second unbind throws, because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields are nulled, so any later unbind call fails at the
        // check above.
        this.target = null;

        target._startButton = null;
        target._knob = null;
        target._temperature = null;
        target._temperatureUnit = null;
        target._addPresetButton = null;
        target._iconAddPreset = null;
    }
}
