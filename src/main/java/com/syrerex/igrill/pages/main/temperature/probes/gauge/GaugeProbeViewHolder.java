/*
 * Shows one probe in gauge form. bind fills the title, the optional doneness heading, the subtitle
 * and the colour dot from a GrillSession, using the injected ProbeTextProvider. It also keeps a
 * child GaugeView in the gauge container. The injected ProbeViewHolderFactory builds that child
 * for the session's status, and the child is replaced only when the status differs from lastState.
 * Every bind passes the session on to whichever child is current.
 */
package com.syrerex.igrill.pages.main.temperature.probes.gauge;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.syrerex.igrill.IGrillApplication;
import com.syrerex.igrill.R;
import com.syrerex.igrill.connection.GrillState;
import com.syrerex.igrill.mvp.gauge.GaugeView;
import com.syrerex.igrill.gauge.ProbeViewHolderFactory;
import com.syrerex.igrill.mvp.probe.GrillSession;
import com.syrerex.igrill.pages.main.temperature.probes.ProbeViewHolder;
import com.syrerex.igrill.ui.views.ClickableAdapter;
import com.syrerex.igrill.utils.ProbeResourceMapper;
import com.syrerex.igrill.utils.ProbeTextProvider;

import javax.inject.Inject;

public class GaugeProbeViewHolder extends ProbeViewHolder {

    @BindView(R.id.heading)
    TextView _titleView;

    @BindView(R.id.heading_doneness)
    TextView _donenessTitleView;

    @BindView(R.id.sub_heading)
    TextView _subtitleView;

    @BindView(R.id.probe_color)
    ImageView _colorView;

    @BindView(R.id.gauge_container)
    ViewGroup _gaugeContainer;

    @Inject ProbeViewHolderFactory gaugeFactory;
    @Inject ProbeTextProvider formatter;

    private GrillState lastState;
    private GaugeView gaugeView;

    public GaugeProbeViewHolder(View itemView, ClickableAdapter.OnItemClickListener itemClickListener) {
        super(itemView, itemClickListener);
        // Injection runs in the constructor, so gaugeFactory and formatter are already set by the
        // time bind first reads them.
        IGrillApplication.getAppComponent().inject(this);
    }

    @Override
    public void bind(GrillSession<?> session) {
        super.bind(session);
        Context context = itemView.getContext();

        _titleView.setText(formatter.getStatusTitle(session));

        String donenessText = formatter.getDonenessText(session);
        // An empty doneness string hides the heading with GONE, so it takes no layout space
        // instead of leaving a blank line.
        _donenessTitleView.setVisibility(donenessText.isEmpty() ? View.GONE : View.VISIBLE);
        _donenessTitleView.setText(donenessText);

        _subtitleView.setText(formatter.getSubtitle(session));

        // The gauge layout depends on the state, so it is only rebuilt when the state changes
        if (lastState != session.getStatus()) {
            lastState = session.getStatus();

            // The old gauge is unbound and detached before its replacement is added, so this
            // holder never leaves two gauges in the container.
            if (gaugeView != null) {
                gaugeView.unbind();
                _gaugeContainer.removeView(gaugeView.getView());
            }

            gaugeView = gaugeFactory.createGaugeViewHolder(lastState, _gaugeContainer);
            _gaugeContainer.addView(gaugeView.getView());
        }
        // This runs on every bind, whether or not the gauge was rebuilt, so the current gauge
        // always shows the latest session.
        gaugeView.bind(session);

        _colorView.setColorFilter(ContextCompat.getColor(context, ProbeResourceMapper.getProbeColorRes(session.getLedColor())));
    }
}
