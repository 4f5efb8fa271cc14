/*
 * Feeds probe sessions into a RecyclerView and picks a gauge or graph row layout from the current
 * display mode. The fragment pushes lists through setProbes and the mode through setDisplayMode,
 * and full refreshes wait until a mode exists. Taps arrive from the base adapter as positions and
 * leave as the matching session for the select listener.
 */
package com.syrerex.igrill.pages.main.temperature.probes;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.syrerex.igrill.R;
import com.syrerex.igrill.mvp.probe.GrillSession;
import com.syrerex.igrill.connection.DisplayMode;
import com.syrerex.igrill.pages.main.temperature.probes.gauge.GaugeProbeViewHolder;
import com.syrerex.igrill.pages.main.temperature.probes.graph.GraphProbeViewHolder;
import com.syrerex.igrill.ui.views.ClickableAdapter;
import com.syrerex.igrill.ui.views.TemperatureChartRenderer;

import timber.log.Timber;

import java.util.Collections;
import java.util.List;

class ProbeAdapter extends ClickableAdapter<ProbeViewHolder> {
    interface ProbeSelectListener {
        void onProbeClick(GrillSession session);
    }

    private TemperatureChartRenderer probeViewStyle;
    private DisplayMode displayMode;
    /**
     * Starts empty so that the first setProbes call takes the initial-list branch.
     */
    private List<GrillSession> probes = Collections.emptyList();
    private final ProbeSelectListener listener;

    ProbeAdapter(ProbeSelectListener listener,
                 TemperatureChartRenderer probeViewStyle) {
        this.listener = listener;
        this.probeViewStyle = probeViewStyle;
    }

    private void refresh() {
        // Skipped while no mode is set, because getItemViewType reads the mode; setDisplayMode
        // refreshes once a mode arrives.
        if (displayMode != null) {
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(ProbeViewHolder holder, int position) {
        GrillSession probe = probes.get(position);
        holder.bind(probe);
    }

    @Override
    public int getItemCount() {
        return probes.size();
    }

    @Override
    public int getItemViewType(int position) {
        // All rows share one view type, the mode's hashCode, which onCreateViewHolder matches
        // against GAUGE and GRAPH.
        return displayMode.hashCode();
    }

    public void setProbes(List<GrillSession> probes) {
        // Example: old 3 items and new 3 with only index 1 unequal gives one notifyItemChanged(1).
        // Old 4 and new 2 logs, empties the old list object in place, then recurses into the
        // initial branch.
        if (this.probes.isEmpty()) {
            // initial list set
            this.probes = probes;
            refresh();
        } else if (this.probes.size() != probes.size()) {
            Timber.e("Probes list differ in size (%d -> %d), clearing previous probes list", this.probes.size(), probes.size());
            this.probes.clear();
            setProbes(probes);
        } else {
            // update already set list
            for (int i = 0; i < this.probes.size(); i++) {
                GrillSession probe = probes.get(i);
                GrillSession oldProbe = this.probes.get(i);
                if (!oldProbe.equals(probe)) {
                    notifyItemChanged(i);
                }
            }
            this.probes = probes;
        }
    }

    @Override
    public ProbeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        if (viewType == DisplayMode.GAUGE.hashCode()) {
            return new GaugeProbeViewHolder(inflater.inflate(R.layout.item_probe_gauge, parent, false), getClickListener());
        } else if (viewType == DisplayMode.GRAPH.hashCode()) {
            return new GraphProbeViewHolder(inflater.inflate(R.layout.item_probe_graph, parent, false), getClickListener(), probeViewStyle);
        } else {
            throw new IllegalArgumentException("invalid probe viewholder type " + viewType);
        }
    }

    @Override
    protected void onItemClicked(int position) {
        // The position indexes the current list.
        listener.onProbeClick(probes.get(position));
    }

    void setDisplayMode(DisplayMode displayMode) {
        // Setting the current mode again does nothing, so no full rebind happens.
        if (displayMode == this.displayMode) {
            return;
        }
        this.displayMode = displayMode;
        refresh();
    }
}
