/*
 * Builds the gauge view holder for a grill state. Each method inflates the chosen holder's layout
 * into the parent without attaching it, then wraps the view in that holder. createViewHolder picks
 * the full-size gauges and createGaugeViewHolder the small ones. The injected measurement-unit
 * helper must be set before either method runs, and the provider in this package does that.
 */
package com.syrerex.igrill.gauge;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import javax.inject.Inject;

import com.syrerex.igrill.ui.items.gauge.GaugeViewHolder;
import com.syrerex.igrill.ui.items.gauge.SmallGaugeViewHolder;
import com.syrerex.igrill.connection.GrillState;
import com.syrerex.igrill.ui.gauges.peak.PeakTemperatureGaugeViewHolder;
import com.syrerex.igrill.ui.gauges.peak.SmallPeakTemperatureGaugeViewHolder;
import com.syrerex.igrill.ui.gauges.range.RangeTemperatureGaugeViewHolder;
import com.syrerex.igrill.ui.gauges.range.SmallRangeTemperatureGaugeViewHolder;
import com.syrerex.igrill.utils.MeasurementUnitHelper;

public class ProbeViewHolderFactory {

	/**
	 * Filled by the members injector. Only the full-size holders and the small disconnected holder
	 * receive it.
	 */
	@Inject
	MeasurementUnitHelper preferences;

	@Inject ProbeViewHolderFactory(){
		super();
	}

	public ProbeViewHolder createViewHolder( GrillState state , ViewGroup parent ) {
		ProbeViewHolder viewHolder;
		final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
		final View view;
		// A null state throws NullPointerException here, as switching on a null enum does.
		switch( state )
		{
			case DISCONNECTED:
				// Passing false inflates with the parent's layout parameters but leaves the view
				// unattached.
				view = inflater.inflate(GaugeViewHolder.getLayoutId() , parent , false );
				viewHolder = new GaugeViewHolder( view, preferences );
				break;

			// Core, ambient, doneness and idle states all share the peak-temperature gauge.
			case GRILLING_BY_CORE_TEMPERATURE:
			case GRILLING_BY_AMBIENT_TEMPERATURE:
			case GRILLING_BY_DONENESS:
			case IDLE:
				view = inflater.inflate( PeakTemperatureGaugeViewHolder.getLayoutResId(), parent, false);
				viewHolder = new PeakTemperatureGaugeViewHolder( view, preferences );
				break;
			case GRILLING_BY_RANGE_TEMPERATURE:
				view = inflater.inflate( RangeTemperatureGaugeViewHolder.getLayoutResId(), parent, false);
				viewHolder = new RangeTemperatureGaugeViewHolder( view, preferences );
				break;
			// Any GrillState constant not listed above ends here with an exception.
			default:
				throw new IllegalStateException("Unknown Probestate: "+state );
		}
		return viewHolder;
	}

	// Same states as createViewHolder, but with the small gauge layouts.
	public ProbeViewHolder createGaugeViewHolder( GrillState state , ViewGroup parent ) {
		ProbeViewHolder viewHolder;
		final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
		final View view;
		switch( state )
		{
			case DISCONNECTED:
				view = inflater.inflate( SmallGaugeViewHolder.getLayoutId() , parent , false );
				viewHolder = new SmallGaugeViewHolder( view, preferences );
				break;

			case GRILLING_BY_CORE_TEMPERATURE:
			case GRILLING_BY_AMBIENT_TEMPERATURE:
			case GRILLING_BY_DONENESS:
			case IDLE:
				view = inflater.inflate( SmallPeakTemperatureGaugeViewHolder.getLayoutResId(), parent, false);
				// Unlike the full-size version, the small peak and range holders take no unit
				// helper.
				viewHolder = new SmallPeakTemperatureGaugeViewHolder( view );
				break;
			case GRILLING_BY_RANGE_TEMPERATURE:
				view = inflater.inflate( SmallRangeTemperatureGaugeViewHolder.getLayoutResId(), parent, false);
				viewHolder = new SmallRangeTemperatureGaugeViewHolder( view );
				break;
			default:
				throw new IllegalStateException("Unknown Probestate: "+state );
		}
		return viewHolder;
	}
}
