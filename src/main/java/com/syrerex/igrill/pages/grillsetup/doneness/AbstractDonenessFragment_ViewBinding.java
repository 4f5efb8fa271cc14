/*
 * Binds the five views declared on AbstractDonenessFragment to their layout ids in the inflated
 * view, and clears them again on unbind. If a view is missing or has the wrong type, binding fails
 * with the field name in the message.
 */
package com.syrerex.igrill.pages.grillsetup.doneness;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrerex.igrill.R;

public class AbstractDonenessFragment_ViewBinding implements Unbinder {
    private AbstractDonenessFragment target;

    public AbstractDonenessFragment_ViewBinding(AbstractDonenessFragment target, View source) {
        this.target = target;

        target._startButton = Utils.findRequiredViewAsType(source, R.id.button_start, "field '_startButton'", Button.class);
        target._targetTemperature = Utils.findRequiredViewAsType(source, R.id.target_temperature, "field '_targetTemperature'", TextView.class);
        target._targetMeasurementUnit = Utils.findRequiredViewAsType(source, R.id.target_measurement_unit, "field '_targetMeasurementUnit'", TextView.class);
        target._addPresetButton = Utils.findRequiredViewAsType(source, R.id.button_add_preset, "field '_addPresetButton'", ImageButton.class);
        target._iconAddPreset = Utils.findRequiredViewAsType(source, R.id.icon_add_preset, "field '_iconAddPreset'", ImageView.class);
    }

    @Override
    public void unbind() {
        AbstractDonenessFragment target = this.target;
        // target is set to null on the first unbind, so a second unbind throws instead of clearing
        // the fields twice. Subclass bindings call this last, after clearing their own fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target._startButton = null;
        target._targetTemperature = null;
        target._targetMeasurementUnit = null;
        target._addPresetButton = null;
        target._iconAddPreset = null;
    }
}
