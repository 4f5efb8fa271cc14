/*
 * Adds the DonenessKnob lookup to the base binding; the base constructor runs first, so the shared
 * views are bound too.
 */
package com.syrerex.igrill.pages.grillsetup.doneness;

import android.view.View;

import butterknife.internal.Utils;

import com.syrerex.igrill.R;

public class DonenessFragment_ViewBinding extends AbstractDonenessFragment_ViewBinding {
    private DonenessFragment target;

    public DonenessFragment_ViewBinding(DonenessFragment target, View source) {
        super(target, source);

        this.target = target;

        target._knob = Utils.findRequiredViewAsType(source, R.id.knob, "field '_knob'", DonenessKnob.class);
    }

    @Override
    public void unbind() {
        DonenessFragment target = this.target;
        // Clears the knob, then lets the base binding clear the shared views and apply its own
        // single-unbind rule.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target._knob = null;

        super.unbind();
    }
}
