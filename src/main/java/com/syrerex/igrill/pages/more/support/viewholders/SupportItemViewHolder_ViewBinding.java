/*
 * Fills a SupportItemViewHolder's icon, label and arrow fields from its root view and nulls the
 * same three fields on unbind.
 */
package com.syrerex.igrill.pages.more.support.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrerex.igrill.R;

public class SupportItemViewHolder_ViewBinding implements Unbinder {
    private SupportItemViewHolder target;

    public SupportItemViewHolder_ViewBinding(SupportItemViewHolder target, View source) {
        this.target = target;

        // Each lookup is required and typed, so a missing id or a view of another class fails here
        // rather than later at bind time.
        target._icon = Utils.findRequiredViewAsType(source, R.id.icon, "field '_icon'", ImageView.class);
        target._label = Utils.findRequiredViewAsType(source, R.id.label, "field '_label'", TextView.class);
        target._arrow = Utils.findRequiredViewAsType(source, R.id.arrow, "field '_arrow'", ImageView.class);
    }

    @Override
    public void unbind() {
        SupportItemViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind fail the null check above and throw.
        this.target = null;

        target._icon = null;
        target._label = null;
        target._arrow = null;
    }
}
