/*
 * Shows one probe as a temperature reading with a history chart, a probe label, a colour dot and
 * threshold text. bind calls needsChartReset to decide whether to rebuild the chart. A rebuild
 * clears the chart, sets up its axes, resubscribes to the session history and redraws the label,
 * colour and thresholds. Every bind then updates the temperature text, pushes the session into
 * subject and resubscribes to elapsed time to set the time scale. The history stream passes
 * through withLatestFrom(subject), so history values that arrive before subject has emitted
 * anything are dropped. reset cancels both subscriptions and starts a fresh subject.
 */
package com.syrerex.igrill.pages.main.temperature.probes.graph;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.syrerex.igrill.R;
import com.syrerex.igrill.chartdata.ChartEntry;
import com.syrerex.igrill.chartdata.RecipeStepList;
import com.syrerex.igrill.chartdata.TemperatureThreshold;
import com.syrerex.igrill.connection.GrillState;
import com.syrerex.igrill.mvp.probe.GrillSession;
import com.syrerex.igrill.mvp.probe.ProbeState;
import com.syrerex.igrill.pages.main.temperature.probes.ProbeViewHolder;
import com.syrerex.igrill.temperaturechart.TemperatureChartView;
import com.syrerex.igrill.ui.views.AxisTimeFormatter;
import com.syrerex.igrill.ui.views.ClickableAdapter;
import com.syrerex.igrill.ui.views.TemperatureChartRenderer;
import com.syrerex.igrill.utils.MathUtils;
import com.syrerex.igrill.utils.ProbeResourceMapper;
import com.syrerex.igrill.utils.ThresholdMapper;

import rx.subjects.PublishSubject;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import timber.log.Timber;

public class GraphProbeViewHolder extends ProbeViewHolder {
    // Candidate fixed time scales for the chart, picked by the session duration
    private static final long[] timeScales = {
            TimeUnit.MILLISECONDS.convert(5, TimeUnit.MINUTES),
            TimeUnit.MILLISECONDS.convert(10, TimeUnit.MINUTES),
            TimeUnit.MILLISECONDS.convert(20, TimeUnit.MINUTES),
            TimeUnit.MILLISECONDS.convert(40, TimeUnit.MINUTES),
            TimeUnit.MILLISECONDS.convert(1, TimeUnit.HOURS),
            TimeUnit.MILLISECONDS.convert(2, TimeUnit.HOURS),
            GrillSession.SESSION_TIMEOUT_MS
    };
    /**
     * Supplied through the constructor and used to draw threshold lines onto the chart.
     */
    private final TemperatureChartRenderer chartBinder;

    @BindView(R.id.probe_label)
    TextView _probeLabelText;

    @BindView(R.id.temperature)
    TextView _temperatureText;

    @BindView(R.id.temperature_unit)
    TextView _temperatureUnitText;

    @BindView(R.id.temperature_thresholds)
    TextView _temperatureThresholdsText;

    @BindView(R.id.temperature_thresholds_unit)
    TextView _temperatureThresholdsUnitText;

    @BindView(R.id.probe_color)
    ImageView _colorView;

    @BindView(R.id.temperature_chart)
    TemperatureChartView _chartView;

    private GrillState lastState;
    /**
     * Acts as a gate for the history stream: bind feeds it each session, and reset replaces it so
     * a new session waits for its own first bind.
     */
    private PublishSubject<Object> subject = PublishSubject.create();
    private Subscription subscription;
    private Subscription timeScaleSubscription;

    public GraphProbeViewHolder(View itemView, ClickableAdapter.OnItemClickListener itemClickListener, TemperatureChartRenderer chartBinder) {
        super(itemView, itemClickListener);
        this.chartBinder = chartBinder;
    }

    private void updateTemperature(GrillSession<?> data) {
        _temperatureText.setText(format(data));
        _temperatureUnitText.setText(data.getUnitLabel());
    }

    private void updateProbeLabel(GrillSession<?> data) {
        _probeLabelText.setText(formatString(R.string.probe_subtitle, data.getProbeNumber()));
    }

    private void updateColor(GrillSession<?> data) {
        Context context = itemView.getContext();
        _colorView.setColorFilter(ContextCompat.getColor(context, ProbeResourceMapper.getProbeColorRes(data.getLedColor())));
    }

    /**
     * A null grillInfo adds no lines. Otherwise each threshold from ThresholdMapper is drawn after
     * initChart has already reset the chart.
     */
    private void addThresholdLines(GrillSession<?> data) {
        ProbeState grillInfo = data.getGrillInfo();
        if (grillInfo == null) {
            return;
        }

        for (TemperatureThreshold threshold : ThresholdMapper.toThresholds(grillInfo)) {
            chartBinder.render(_chartView, threshold);
        }
    }

    /**
     * The threshold value and its unit label are shown or hidden together, depending only on
     * whether grillInfo is null.
     */
    private void updateThresholdText(GrillSession<?> data) {
        if (data.getGrillInfo() == null) {
            _temperatureThresholdsText.setVisibility(View.GONE);
            _temperatureThresholdsUnitText.setVisibility(View.GONE);
        } else {
            _temperatureThresholdsText.setVisibility(View.VISIBLE);
            _temperatureThresholdsText.setText(describeGrillInfo(data.getGrillInfo()));

            _temperatureThresholdsUnitText.setVisibility(View.VISIBLE);
            _temperatureThresholdsUnitText.setText(data.getUnitLabel());
        }
    }

    private String format(GrillSession<?> data) {
        // A DISCONNECTED session shows the unplugged text instead of a number.
        if (data.getStatus().equals(GrillState.DISCONNECTED)) {
            return formatString(R.string.temperature_text_unplugged);
        } else {
            return formatString(R.string.temperature_text, data.getTemperature());
        }
    }

    private void initChart(GrillSession<?> data) {
        configureChartAxes();
        subscribeToHistory(data);
    }

    private void subscribeToHistory(GrillSession<?> data) {
        // Any earlier history subscription is cancelled, and the chart is cleared, before the new
        // stream starts plotting.
        unsubscribeHistory();

        _chartView.reset();
        _chartView.invalidate();

        // The history is read on the io scheduler and observed on the main thread, so plotSamples
        // can touch views. An error is logged through Timber and ends the subscription.
        subscription = data.getHistory()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .withLatestFrom(subject, (states, sample) -> states)
                .map(RecipeStepList::getEntries)
                .subscribe(this::plotSamples, Timber::d);
    }

    private void subscribeToTimeScale(GrillSession<?> data) {
        // This runs on every bind, so the previous elapsed-time subscription is cancelled first to
        // keep only one alive.
        if (timeScaleSubscription != null) {
            timeScaleSubscription.unsubscribe();
        }
        timeScaleSubscription = data.getElapsedMillis()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Duration) -> {
                    // MathUtils.findClosest chooses the chart's fixed time scale from timeScales
                    // for the elapsed time, with SESSION_TIMEOUT_MS passed as its third argument.
                    long duration = MathUtils.findClosest(Duration, timeScales, GrillSession.SESSION_TIMEOUT_MS);
                    _chartView.setFixedTimeScale(duration);
                });
    }

    private void configureChartAxes() {
        // Sets a time grid line every minute, which is 60000 ms, and a temperature grid line every
        // single degree.
        _chartView.setTimeGridWidth(TimeUnit.MILLISECONDS.convert(1, TimeUnit.MINUTES));

        _chartView.setTemperatureGridWidth(1);

        _chartView.setTimeAxisFormatter(new AxisTimeFormatter(itemView.getContext()));

        // Temperature axis labels are cut to an int, so a value of 72.9 shows as 72.
        _chartView.setTemperatureAxisFormatter((value, axis) ->
                formatString(R.string.temperature_text_degrees_short, (int) value));
    }

    private void unsubscribeHistory() {
        if (subscription != null) {
            subscription.unsubscribe();
            subscription = null;
        }
    }

    @Override
    public void bind(GrillSession<?> data) {
        super.bind(data);

        // Most status changes rebuild the chart, but going to DISCONNECTED does not. Only the
        // temperature text changes in that case, and the history stays on screen.
        if (needsChartReset(data.getStatus())) {
            lastState = data.getStatus();
            initChart(data);

            updateProbeLabel(data);
            updateColor(data);
            updateThresholdText(data);
            addThresholdLines(data);
        }
        updateTemperature(data);

        // This runs after a possible resubscribe, so the new history stream finds a latest value
        // in subject to pair with.
        subject.onNext(data);
        subscribeToTimeScale(data);
    }

    /**
     * Tracing the checks: null lastState gives true, and the same non-DISCONNECTED status gives
     * false. DISCONNECTED followed by IDLE gives true, as does any change between two
     * non-DISCONNECTED states. Every other case gives false. lastState changes only when this
     * returns true, so after IDLE then DISCONNECTED it stays IDLE, and the next IDLE returns
     * false.
     */
    private boolean needsChartReset(GrillState status) {
        if (lastState == null) {
            return true;
        }
        if (status == lastState && lastState != GrillState.DISCONNECTED) {
            return false;
        }
        if (lastState == GrillState.DISCONNECTED && status == GrillState.IDLE) {
            return true;
        }
        if (status != GrillState.DISCONNECTED && lastState != GrillState.DISCONNECTED) {
            return true;
        }
        return false;
    }

    private String formatString(int resourceId, Object... params) {
        return itemView.getContext().getString(resourceId, params);
    }

    private String describeGrillInfo(ProbeState grillInfo) {
        // A CookingState shows its single target temperature, and a TemperatureRangeState shows
        // low and high. Any other type is logged and gives an empty string.
        if (grillInfo instanceof ProbeState.CookingState) {
            ProbeState.CookingState cookingState = (ProbeState.CookingState) grillInfo;
            return formatString(R.string.temperature_text, cookingState.targetTemperature());

        } else if (grillInfo instanceof ProbeState.TemperatureRangeState) {
            ProbeState.TemperatureRangeState temperatureRangeState = (ProbeState.TemperatureRangeState) grillInfo;

            return formatString(R.string.temperature_text_range,
                    temperatureRangeState.lowTemperature(),
                    temperatureRangeState.highTemperature());
        } else {
            Timber.d(new ClassCastException("unsupported grill info " + grillInfo));
            return "";
        }
    }

    private void plotSamples(List<ChartEntry> samples) {
        for (ChartEntry node : samples) {
            // Connected samples are plotted with their temperature, and disconnected ones are
            // added as invalid entries at their timestamp. A single redraw follows the whole
            // batch.
            if (node.isConnected()) {
                _chartView.addValidEntry(node.getTimestamp(), (float) node.getTemperature());
            } else {
                _chartView.addInvalidEntry(node.getTimestamp());
            }
        }
        _chartView.requestRedraw();
    }


    @Override
    public void reset() {
        // Clearing lastState makes the next bind rebuild everything. The new subject has no value
        // yet, so old sessions cannot open the gate for new history.
        unsubscribeHistory();
        if (timeScaleSubscription != null) {
            timeScaleSubscription.unsubscribe();
            timeScaleSubscription = null;
        }
        lastState = null;
        subject = PublishSubject.create();
        super.reset();
    }
}
