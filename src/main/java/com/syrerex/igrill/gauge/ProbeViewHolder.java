/*
 * Abstract base for probe gauge holders, each showing a GrillSession of one probe-state type and
 * binding its ButterKnife fields to the item view.
 */
package com.syrerex.igrill.gauge;

import android.view.View;

import butterknife.ButterKnife;

import com.syrerex.igrill.mvp.gauge.GaugeView;
import com.syrerex.igrill.mvp.probe.GrillSession;
import com.syrerex.igrill.mvp.probe.ProbeState;
import com.syrerex.igrill.ui.views.ViewBinder;

public abstract class ProbeViewHolder<G extends ProbeState>
	extends ViewBinder<GrillSession<G>>
	implements GaugeView<GrillSession<G>>
{

	protected ProbeViewHolder( View itemView )
	{
		super( itemView );
		// Binds the annotated fields of the concrete subclass to the views inside itemView.
		ButterKnife.bind( this, itemView );
	}
}
