/*
 * Binds the header row's title text view to the holder's field by id and clears it on unbind. A
 * missing or mistyped view throws at binding time.
 */
package com.syrerex.igrill.pages.preset.overview.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrerex.igrill.R;

public class SectionHeaderViewHolder_ViewBinding implements Unbinder {
    private SectionHeaderViewHolder target;

    public SectionHeaderViewHolder_ViewBinding(SectionHeaderViewHolder target, View source) {
        this.target = target;

        target.headerText = Utils.findRequiredViewAsType(source, R.id.section_title, "field 'headerText'", TextView.class);
    }

    @Override
    public void unbind() {
        SectionHeaderViewHolder target = this.target;
        // A second unbind throws because the first cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.headerText = null;
    }
}
