package com.syrerex.igrill.pages.main.temperature.probes;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrerex.igrill.R;

/**
 * Binds the probe list from the inflated view; unbind() releases it again.
 */
public class ProbeOverviewFragment_ViewBinding implements Unbinder {
    private ProbeOverviewFragment target;

    public ProbeOverviewFragment_ViewBinding(ProbeOverviewFragment target, View source) {
        this.target = target;

        target._probesList = Utils.findRequiredViewAsType(source, R.id.probe_list, "field '_probesList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ProbeOverviewFragment target = this.target;
        // A binding can be cleared only once. A second call to unbind() throws instead of doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target._probesList = null;
    }
}
