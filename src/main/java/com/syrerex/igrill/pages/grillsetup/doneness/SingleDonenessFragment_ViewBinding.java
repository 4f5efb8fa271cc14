/*
 * Adds the title and subtitle lookups to the base binding, which binds the shared doneness views
 * first.
 */
package com.syrerex.igrill.pages.grillsetup.doneness;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.syrerex.igrill.R;

public class SingleDonenessFragment_ViewBinding extends AbstractDonenessFragment_ViewBinding {
    private SingleDonenessFragment target;

    public SingleDonenessFragment_ViewBinding(SingleDonenessFragment target, View source) {
        super(target, source);

        this.target = target;

        target._title = Utils.findRequiredViewAsType(source, R.id.doneness_title, "field '_title'", TextView.class);
        target._subtitle = Utils.findRequiredViewAsType(source, R.id.doneness_subtitle, "field '_subtitle'", TextView.class);
    }

    @Override
    public void unbind() {
        SingleDonenessFragment target = this.target;
        // This binding's own fields are cleared first; the base unbind then clears the shared
        // views, and a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target._title = null;
        target._subtitle = null;

        super.unbind();
    }
}
