/*
 * Plots temperatures over time in an MPAndroidChart LineChart placed inside a FrameLayout, with x
 * values in minutes from a minute-rounded reference time shared by every instance. Valid readings
 * go into "Temperature" data sets and gaps into gray "Invalid" data sets, and currentDataSet
 * always points at the set that receives the next entry, so each switch between valid and invalid
 * starts a new set. Entry additions and redraws pass through a PausableRunnableQueue that a touch
 * gesture pauses and that resumes 300 ms after the last gesture signal, so data is not changed
 * mid-gesture. A redraw sorts the sets, refreshes the chart and then recomputes visible range,
 * drag offsets and both axis ranges.
 */
package com.syrerex.igrill.temperaturechart;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;

import com.syrerex.igrill.R;

import rx.Emitter;
import rx.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

public class TemperatureChartView extends FrameLayout {

    private static final String TAG = TemperatureChartView.class.getSimpleName();
    /**
     * Static, so every view in the process maps times against the same zero minute.
     */
    private static Long recentTimeReference;
    private LineChart chart;
    /**
     * Minute value of the latest invalid entry; non-null exactly while currentDataSet is an
     * "Invalid" set, and cleared by the next valid entry or reset.
     */
    private Float invalidTime = null;
    /**
     * Height at which gap segments are drawn; appendValidEntry updates it and reset leaves it
     * unchanged.
     */
    private float lastTemperature = 25;
    /**
     * Minute value of the latest valid entry, used as the start point of a new gap segment.
     */
    private float lastTimeValue;
    /**
     * Epoch milliseconds of the latest valid or invalid entry; checkTimeOrder uses it so that
     * times strictly increase, and null means nothing has been added since creation or reset.
     */
    private Long lastEntryTime = null;
    private TimeOffsetMapper timeConverter = new TimeOffsetMapper(getRecentTimeReference());
    /**
     * Together with minTemperature, spans all valid readings and limit lines and drives
     * updateYAxisRange; both are null until the first value arrives.
     */
    private Float maxTemperature;
    private Float minTemperature;
    private Long fixedTimeScale; /* in milliseconds; null means no fixed time range */
    private long minimumTimeScale = 5_000; /* = 5 seconds */
    private float minimumTemperatureScale = 10;

    private ILineDataSet currentDataSet;
    private boolean interactive;
    private Typeface axesTypeface;
    private int axesTextColor;
    private float axesTextSize;
    private YAxis.AxisDependency axisDependency = YAxis.AxisDependency.RIGHT;

    private int plotColor;
    private float plotWidth;
    private int invalidPlotColor;
    private float invalidPlotWidth;
    private rx.subscriptions.CompositeSubscription gestureSubscriptions = new rx.subscriptions.CompositeSubscription();
    private PausableRunnableQueue updateQueue = new PausableRunnableQueue();

    public TemperatureChartView(Context context) {
        this(context, null);
    }

    /**
     * Attributes must be read before the gesture streams are wired, because
     * initChartGestureCallbacks returns early unless interactive, which setUpFromAttributes sets.
     */
    private void init(AttributeSet attrs) {
        chart = new LineChart(getContext());
        chart.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(chart);

        setUpFromAttributes(attrs);

        if (!isInEditMode()) {
            initChartGestureCallbacks();
        }

        chart.setTouchEnabled(interactive);
        chart.setDragEnabled(interactive);
        chart.setScaleEnabled(interactive);

        chart.setDoubleTapToZoomEnabled(false);
        chart.setHighlightPerDragEnabled(false);
        chart.setHighlightPerTapEnabled(false);

        chart.getXAxis ().setPosition (XAxis.XAxisPosition.BOTTOM);

        chart.getLegend ().setEnabled (false);
        chart.getDescription ().setEnabled (false);
        chart.setUnbindEnabled (true);
        chart.setNoDataText ("");

        // setUpAxesTextAppearance turned every axis line off, so this turns it back on only for
        // the time axis and the chosen temperature axis.
        chart.getXAxis ().setDrawAxisLine (true);
        chart.getAxis (axisDependency).setDrawAxisLine (true);

        chart.getXAxis ().setDrawGridLines (false);
        chart.getAxis (axisDependency).setDrawGridLines (false);

        // The layout editor preview has no gesture wiring and shows a fixed demo curve instead.
        if (isInEditMode()) {
            populateDemoData ();
        }
    }

    private void ensureChartData() {
        if (chart.getData() == null) {
            chart.setData(new LineData());
        }
    }

    /**
     * The first call fixes the reference; synchronized so views created on different threads
     * cannot each set their own.
     */
    private static synchronized long getRecentTimeReference() {
        if (recentTimeReference == null) {
            recentTimeReference = System.currentTimeMillis ();
        }

        return recentTimeReference;
    }

    /**
     * Seed 1 gives the same curve in every preview: 101 points one second apart over the last 100
     * seconds, starting near 30 degrees.
     */
    private void populateDemoData() {
        Random random = new Random (1);
        long now = System.currentTimeMillis ();
        long startTime = now - 100_000;
        int startTemp = 30;
        for (int index = 0; index <= 100; index++) {
            // nextInt(3) is 0, 1 or 2, so the temperature moves by -1, 0 or +1 per step.
            startTemp += random.nextInt (3) - 1;
            addValidEntry (startTime + index * 1_000, Float.valueOf (startTemp));
        }

        requestRedraw ();
    }

    private void initChartGestureCallbacks() {
        if (!interactive) {
            return;
        }
        // Each START signal pauses the update queue, so entries added while the user drags or
        // zooms are held back. The IN_PROGRESS handler below resumes the queue and runs the held entries
        // in order.
        rx.observables.ConnectableObservable<GestureState> gestureSignals = Observable.create((Emitter<GestureState> subscriber) -> {
            OnChartGestureListener listener = new ChartGestureForwarder (subscriber);
            chart.setOnChartGestureListener(listener);
        }, Emitter.BackpressureMode.LATEST).publish();

        gestureSubscriptions.add(gestureSignals
                .filter(state -> state == GestureState.START)
                .doOnNext( ignored -> Log.v(TAG, "initChartGestureCallbacks: Gesture/fling started"))
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe( ignored -> {
                    updateQueue.pause();
                }));

        gestureSubscriptions.add(gestureSignals
                .filter(state -> state == GestureState.IN_PROGRESS)
                .debounce(300, TimeUnit.MILLISECONDS)
                .doOnNext( ignored -> Log.v(TAG, "initChartGestureCallbacks: Gesture/fling finished"))
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe( ignored -> {
                    updateQueue.resume();
                }));

        // Connecting after both subscriptions exist means neither of them misses the first
        // signals.
        gestureSignals.connect();
    }

    /**
     * LineData and chart must be notified before the ranges are updated, because updateXAxisRange
     * reads the refreshed x maximum.
     */
    private void redraw() {
        if (chart.getData() == null) {
            return;
        }

        sortDataSets ();

        ((LineData)chart.getData ()).notifyDataChanged ();
        chart.notifyDataSetChanged ();
        chart.invalidate ();

        updateVisibleRange ();
        updateDragOffset ();
        updateXAxisRange();
        updateYAxisRange();
    }

    /**
     * Lets the user drag past the data edges by half the content area in dp. Example: width 1080
     * px, content left 40 and right 1000 gives margins 40 + 80 = 120, content 960 px, at density 3
     * that is 320 dp, so the offset is 160.
     */
    private void updateDragOffset() {
        if (!interactive) {
            return;
        }

        RectF offset = chart.getViewPortHandler().getContentRect();
        float rightOffsetPx = offset.left + (getWidth() - offset.right);
        chart.setDragOffsetX(pxToDp(getWidth() - rightOffsetPx) / 2);
        float bottomOffsetPx = offset.top + (getHeight() - offset.bottom);
        chart.setDragOffsetY(pxToDp(getHeight() - bottomOffsetPx) / 2);
    }

    private boolean isInvalidTimeUnset() {
        return invalidTime == null;
    }

    private boolean shouldCreateValidDataSet() {
        // True when nothing is plotted yet or the current set is a gap, since a valid reading
        // never continues an "Invalid" set.
        return currentDataSet == null || invalidTime != null;
    }

    private void debugLog(String message) {
    }

    /**
     * Puts every "Invalid" set before every "Temperature" set; other pairs compare equal, and
     * because Collections.sort is stable each kind keeps its time order.
     */
    private void sortDataSets() {
        Collections.sort(((LineData) chart.getData()).getDataSets(), (l, r) -> {
            if ("Invalid".equals(l.getLabel()) && "Temperature".equals(r.getLabel())) {
                return -1;
            } else if ("Temperature".equals(l.getLabel()) && "Invalid".equals(r.getLabel())) {
                return 1;
            }

            return 0;
        });
    }

    /**
     * The x unit is minutes, so 24 * 60 caps the visible span at one day; a non-interactive chart
     * shows at least minimumTimeScale, e.g. 5000 ms becomes about 0.083 minutes.
     */
    private void updateVisibleRange() {
        float minimumVisibleTimeRange = timeConverter.timeToMinutes(minimumTimeScale);
        if (interactive) {
            chart.setVisibleXRange(24 * 60, 1);
        } else {
            chart.setVisibleXRange(24 * 60, minimumVisibleTimeRange);
        }
        // Y span is held between minimumTemperatureScale and 1000 degrees on the chosen axis.
        chart.setVisibleYRange(1000, minimumTemperatureScale, axisDependency);
    }

    /**
     * Typeface comes from an asset path if one is given, otherwise the chart's default.
     */
    private void setUpAxesTextAppearance(TypedArray a) {
        String axesTypefaceName = a.getString(R.styleable.TemperatureChartView_axesTextTypeface);
        axesTypeface = axesTypefaceName != null
                ? Typeface.createFromAsset(getContext().getAssets(), axesTypefaceName)
                : chart.getXAxis().getTypeface();
        axesTextColor = a.getColor(R.styleable.TemperatureChartView_axesTextColor, chart.getXAxis().getTextColor());
        axesTextSize = a.getDimension(R.styleable.TemperatureChartView_axesTextSize, chart.getXAxis().getTextSize());
        // getDimension returns pixels while the axis text size is set in dp, so this divides by
        // density, e.g. 36 px at density 3 becomes 12.
        axesTextSize = axesTextSize / getContext().getResources().getDisplayMetrics().density;

        AxisBase[] axes = new AxisBase[] {
                chart.getXAxis (),
                chart.getAxisRight (),
                chart.getAxisLeft ()
        };
        for (AxisBase axis : axes) {
            axis.setDrawAxisLine(false);
            axis.setTypeface(axesTypeface);
            axis.setTextColor(axesTextColor);
            axis.setTextSize(axesTextSize);
        }
    }

    /**
     * The TypedArray is recycled in finally, so a failing setup step still releases it.
     */
    private void setUpFromAttributes(AttributeSet attrs) {
        TypedArray a = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.TemperatureChartView, 0, 0);
        try {
            setUpAxesTextAppearance (a);
            setUpPlotAppearance(a);
            setUpYAxisSide(a);
            // Defaults to interactive when the attribute is absent.
            interactive = a.getBoolean(R.styleable.TemperatureChartView_interactive, true);
        } finally {
            a.recycle();
        }
    }

    private void setUpPlotAppearance(TypedArray a) {
        plotColor = a.getColor(R.styleable.TemperatureChartView_plotColor, Color.RED);
        // The raw getDimension value goes to setLineWidth without density conversion.
        plotWidth = a.getDimension(R.styleable.TemperatureChartView_plotWidth, 3f);
        invalidPlotColor = a.getColor(R.styleable.TemperatureChartView_invalidPlotColor, Color.GRAY);
        invalidPlotWidth = a.getDimension(R.styleable.TemperatureChartView_invalidPlotWidth, 2.5f);
    }

    private void setUpYAxisSide(TypedArray a) {
        boolean yAxisAtLeftSide = a.getBoolean(R.styleable.TemperatureChartView_yAxisAtLeftSide, false);
        // Only the chosen side's Y axis stays enabled, and every data set and limit line is
        // attached to it.
        axisDependency = yAxisAtLeftSide ? YAxis.AxisDependency.LEFT : YAxis.AxisDependency.RIGHT;
        chart.getAxisRight().setEnabled(!yAxisAtLeftSide);
        chart.getAxisLeft().setEnabled(yAxisAtLeftSide);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Drops entries still held by a paused queue and unsubscribes the gesture streams.
        updateQueue.clearQueue();
        gestureSubscriptions.clear();

        super.onDetachedFromWindow();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Content offsets only change when the layout does, so unchanged layouts skip the
        // recomputation.
        if (!changed) {
            return;
        }

        updateDragOffset();
    }

    public void setFixedTimeScale(long timeRangeInMilliseconds) {
        // Applied at the next redraw through updateXAxisRange.
        fixedTimeScale = timeRangeInMilliseconds;
    }

    public void setMinimumTemperatureScale(float minimumTemperatureScaleInDegrees) {
        minimumTemperatureScale = minimumTemperatureScaleInDegrees;
        // Applied at once without going through the update queue.
        updateVisibleRange();
    }

    public void setMinimumTimeScale(long minimumTimeScaleInMilliseconds) {
        minimumTimeScale = minimumTimeScaleInMilliseconds;
        updateVisibleRange();
    }

    public void setTemperatureAxisFormatter(IAxisValueFormatter formatter) {
        chart.getAxis(axisDependency).setValueFormatter(formatter);
    }

    /** Sets the width of temperature grid lines in degrees. */
    public void setTemperatureGridWidth(int gridWidthInDegrees) {
        // Granularity is set directly in degrees on the chosen temperature axis.
        chart.getAxis(axisDependency).setGranularity(gridWidthInDegrees);
    }

    public void setTimeAxisFormatter(final TimeValueFormatter formatter) {
        /* internally uses minutes relative to time offset; convert to absolute time */
        IAxisValueFormatter minuteFormatter = (value, axis) -> formatter.format(timeConverter.minutesToTimeOffset(value), axis);
        chart.getXAxis().setValueFormatter(minuteFormatter);
    }

    /** Sets the width of time grid lines in milliseconds. */
    public void setTimeGridWidth(long gridWidthInMilliseconds) {
        // Converted to the minute units of the x axis, so 60000 ms gives a granularity of 1.
        chart.getXAxis().setGranularity(timeConverter.timeToMinutes(gridWidthInMilliseconds));
    }

    /**
     * START pauses updates; IN_PROGRESS feeds the debounce that resumes them.
     */
    private enum GestureState {
        START,
        IN_PROGRESS
    }

    /**
     * Gesture end, scale and translate all emit IN_PROGRESS so the debounce timer runs after the
     * gesture finishes; taps, long presses and flings emit nothing.
     */
    private static class ChartGestureForwarder implements OnChartGestureListener {

        private final Emitter<GestureState> callback;

        ChartGestureForwarder(Emitter<GestureState> callback) {
            this.callback = callback;
        }

        @Override
        public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
            callback.onNext(GestureState.START);
        }

        @Override
        public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
            callback.onNext(GestureState.IN_PROGRESS);
        }

        @Override
        public void onChartLongPressed(MotionEvent me) {

        }

        @Override
        public void onChartDoubleTapped(MotionEvent me) {

        }

        @Override
        public void onChartSingleTapped(MotionEvent me) {

        }

        @Override
        public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {

        }

        @Override
        public void onChartScale(MotionEvent me, float scaleX, float scaleY) {
            callback.onNext(GestureState.IN_PROGRESS);
        }

        @Override
        public void onChartTranslate(MotionEvent me, float dX, float dY) {
            callback.onNext(GestureState.IN_PROGRESS);
        }
    }

    public TemperatureChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /** Redraw the chart and update the axes according to the new data sets and zoom factors. */
    public void requestRedraw() {
        // Queued while a gesture is active, so the redraw follows any entries held before it.
        updateQueue.runOrQueue(this::redraw);
    }

    /**
     * Pins the x axis to a window of fixedTimeScale ending at the newest point. Example: 600000 ms
     * is 10 minutes, so with an x maximum of 42 the axis spans 32 to 42.
     */
    private void updateXAxisRange() {
        if (fixedTimeScale == null) {
            return;
        }

        chart.setAutoScaleMinMaxEnabled(false);
        AxisBase xAxis = chart.getXAxis();
        float maxTime = ((LineData) chart.getData()).getXMax();
        xAxis.setAxisMaximum(maxTime);
        xAxis.setAxisMinimum(maxTime - timeConverter.timeToMinutes(fixedTimeScale));
    }

    /**
     * Centers the axis on the tracked range with at least 40 degrees of span plus 15% padding.
     * Example: min 20 and max 30 give span 40, middle 25, half-height 23, so the axis runs from 2
     * to 48.
     */
    private void updateYAxisRange() {
        if (maxTemperature == null || minTemperature == null) {
            return;
        }

        float rangeWidth = maxTemperature - minTemperature;
        rangeWidth = Math.max(rangeWidth, 40);

        float rangeMiddle = (maxTemperature + minTemperature) / 2;

        /* Have some white space in the top and bottom allocation */
        AxisBase yAxis = chart.getAxis(axisDependency);
        yAxis.setAxisMaximum(rangeMiddle + rangeWidth * 1.15f / 2);
        yAxis.setAxisMinimum(rangeMiddle - rangeWidth * 1.15f / 2);
    }

    public TemperatureChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        // Field initializers, including timeConverter and the queue, run after super and before
        // init, so init can use them.
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private LineDataSet createValidDataSet(List<Entry> entries) {
        LineDataSet dataSet = new LineDataSet(entries, "Temperature");
        dataSet.setColor(plotColor);
        dataSet.setDrawValues(false);
        dataSet.setLineWidth(plotWidth);
        dataSet.setMode(LineDataSet.Mode.LINEAR);
        dataSet.setDrawCircles(false);
        dataSet.setDrawCircleHole(false);
        dataSet.setAxisDependency(axisDependency);

        // Side effect: the new set becomes the target of following entries.
        currentDataSet = dataSet;

        Log.d(TAG, "createValidDataSet: created data set " + dataSet);

        return dataSet;
    }

    private void checkTimeOrder(long timeInMilliseconds) {
        // Equal times are rejected too. This runs inside the queued task, so while paused the
        // exception comes from resume, not from the add call.
        if (lastEntryTime != null && timeInMilliseconds <= lastEntryTime) {
            throw new IllegalArgumentException("new data entry at time " + timeInMilliseconds + " is not after entry at time " + lastEntryTime);
        }
    }

    private void updateTemperatureRange(float temperature) {
        if (maxTemperature == null || maxTemperature < temperature) {
            this.maxTemperature = temperature;
        }

        if (minTemperature == null || minTemperature > temperature) {
            this.minTemperature = temperature;
        }
    }

    /**
     * If the current set is a gap, its end point is first moved to the new reading so the gray
     * segment joins it. Example: valid (1, 30), invalid at 2 then 3 gives Invalid [(1,30),(3,30)];
     * a valid (4, 35) then turns it into [(1,30),(4,35)] and starts Temperature [(4,35)].
     */
    private void appendValidEntry(long timeInMilliseconds, Float temperature) {
        checkTimeOrder(timeInMilliseconds);

        lastTemperature = temperature;
        float timeInMinutes = timeConverter.timeToRelativeMinutes(timeInMilliseconds);
        lastTimeValue = timeInMinutes;

        if (invalidTime != null) {
            /* adjust end of invalid plot segment */
            IDataSet dataSet = currentDataSet;
            if (dataSet.getEntryCount() > 1) {
                dataSet.removeLast();
                dataSet.addEntry(new Entry(timeInMinutes, temperature));
            }
        }

        if (shouldCreateValidDataSet()) {
            addValidDataSet();
        }

        // Must be cleared only after shouldCreateValidDataSet has read it.
        invalidTime = null;
        currentDataSet.addEntry(new Entry(timeInMinutes, temperature));
        lastEntryTime = timeInMilliseconds;

        updateTemperatureRange(temperature);

        debugLog("after addEntry " + timeInMilliseconds);
    }

    private void addValidDataSet() {
        ensureChartData();
        ILineDataSet lineDataSet = createValidDataSet(new ArrayList<>());
        ((LineData)chart.getData()).addDataSet(lineDataSet);
    }

    /**
     * A gap set holds at most two points: the last valid point and the newest invalid time, both
     * at lastTemperature, so a run of invalid entries stretches one flat segment.
     */
    private void appendInvalidEntry(long timeInMilliseconds) {
        checkTimeOrder(timeInMilliseconds);
        if (isInvalidTimeUnset()) {
            addInvalidDataSet();
        }

        // Set after isInvalidTimeUnset is checked, so only the first invalid entry of a run
        // creates a new set.
        invalidTime = timeConverter.timeToRelativeMinutes(timeInMilliseconds);

        IDataSet currentDataSet = this.currentDataSet;
        int currentEntryCount = currentDataSet.getEntryCount();
        if (currentEntryCount == 0) {
            currentDataSet.addEntry(new Entry(lastTimeValue, lastTemperature));
        } else if (currentEntryCount == 2) {
            // Dropping the old end point keeps two entries before the new end is appended.
            currentDataSet.removeLast();
        }

        currentDataSet.addEntry(new Entry(invalidTime, lastTemperature));
        lastEntryTime = timeInMilliseconds;

        debugLog("after addInvalidDataEntry " + timeInMilliseconds);
    }

    private void addInvalidDataSet() {
        ensureChartData();
        ILineDataSet lineDataSet = createInvalidDataSet(new ArrayList<>());
        ((LineData) chart.getData()).addDataSet(lineDataSet);
    }

    public void addValidEntry(long timeInMilliseconds, Float temperature) {
        updateQueue.runOrQueue(() -> appendValidEntry(timeInMilliseconds, temperature));
    }

    public void addInvalidEntry(long timeInMilliseconds) {
        // Read outside the queue, so while paused an invalid entry is dropped if no entry has been
        // applied yet, even if valid entries are waiting.
        if (lastEntryTime == null) {
            return;       /* Nothing added yet (or anymore). */
        }

        updateQueue.runOrQueue(() -> appendInvalidEntry(timeInMilliseconds));
    }

    private float pxToDp(float pixels) {
        final float scale = getContext().getResources().getDisplayMetrics().density;
        return pixels / scale;
    }

    private LineDataSet createInvalidDataSet(List<Entry> entries) {
        LineDataSet lineDataSet = new LineDataSet(entries, "Invalid");
        lineDataSet.setColor(invalidPlotColor);
        lineDataSet.setDrawValues(false);
        lineDataSet.setLineWidth(invalidPlotWidth);
        lineDataSet.setMode(LineDataSet.Mode.LINEAR);
        lineDataSet.setDrawCircles(false);
        lineDataSet.setDrawCircleHole(false);
        lineDataSet.setAxisDependency(axisDependency);

        currentDataSet = lineDataSet;

        Log.d(TAG, "createInvalidDataSet: created data set " + lineDataSet);

        return lineDataSet;
    }

    /**
     * Runs at once rather than through the queue; tasks already waiting are kept and then apply to
     * the emptied chart.
     */
    public void reset() {
        currentDataSet = null;
        invalidTime = null;
        lastEntryTime = null;
        minTemperature = null;
        maxTemperature = null;

        chart.clear();
    }

    public void addLimitLine(float temperatureLimit, String labelText, int color) {
        LimitLine limitLine = new LimitLine(temperatureLimit, labelText);
        limitLine.setTypeface(axesTypeface);
        limitLine.setTextSize(axesTextSize);
        limitLine.setTextColor(axesTextColor);
        limitLine.setLineColor(color);
        limitLine.setLineWidth(2);

        AxisBase yAxis = chart.getAxis(axisDependency);
        yAxis.addLimitLine(limitLine);

        /* make sure the new limit line is already included */
        updateTemperatureRange(temperatureLimit);
        updateYAxisRange();
    }

    public void zoomChart(float factorX, float factorY) {
        // Zooms about x = 24 * 60 and half the chart height, in the coordinates chart.zoom takes.
        chart.zoom(factorX, factorY, 24 * 60, chart.getHeight() / 2);
    }
}
