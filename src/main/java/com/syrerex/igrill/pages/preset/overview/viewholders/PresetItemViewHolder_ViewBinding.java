/*
 * Assigns the row layout's name, subtitle, temperature and unit text views and its delete button
 * to the holder's fields. Each lookup is a required one that throws if the id is missing or the
 * view has another type. unbind nulls every field and the target, so a second unbind throws.
 */
package com.syrerex.igrill.pages.preset.overview.viewholders;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrerex.igrill.R;

public class PresetItemViewHolder_ViewBinding implements Unbinder {
    private PresetItemViewHolder target;

    public PresetItemViewHolder_ViewBinding(PresetItemViewHolder target, View source) {
        this.target = target;

        // The quoted field name appears in the exception message when this lookup fails.
        target._presetName = Utils.findRequiredViewAsType(source, R.id.preset_name, "field '_presetName'", TextView.class);
        target._presetSubtitle = Utils.findRequiredViewAsType(source, R.id.preset_subtitle, "field '_presetSubtitle'", TextView.class);
        target._presetTemperature = Utils.findRequiredViewAsType(source, R.id.preset_temperature, "field '_presetTemperature'", TextView.class);
        target._deleteButton = Utils.findRequiredViewAsType(source, R.id.delete_button, "field '_deleteButton'", ImageButton.class);
        target._presetUnitView = Utils.findRequiredViewAsType(source, R.id.preset_unit, "field '_presetUnitView'", TextView.class);
    }

    @Override
    public void unbind() {
        PresetItemViewHolder target = this.target;
        // The cleared target marks this binding as already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target._presetName = null;
        target._presetSubtitle = null;
        target._presetTemperature = null;
        target._deleteButton = null;
        target._presetUnitView = null;
    }
}
