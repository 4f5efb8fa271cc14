/*
 * Common base for gauge and graph rows, typed to GrillSession so the adapter binds any row the
 * same way, with the click listener passed to ClickableViewHolder.
 */
package com.syrerex.igrill.pages.main.temperature.probes;

import android.view.View;

import com.syrerex.igrill.mvp.probe.GrillSession;
import com.syrerex.igrill.ui.views.ClickableAdapter;
import com.syrerex.igrill.ui.views.ClickableViewHolder;

public class ProbeViewHolder extends ClickableViewHolder<GrillSession<?>> {
    public ProbeViewHolder(View view, ClickableAdapter.OnItemClickListener listener) {
        super(view, listener);
    }
}
