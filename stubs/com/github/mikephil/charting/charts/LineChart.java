/* Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served here): only the members this app calls. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * A line chart that draws its data sets' lines, the axis lines, a few axis labels and the y axes'
 * limit lines on the view's canvas. Dragging moves and pinching zooms along x; gestures are
 * reported to the OnChartGestureListener.
 */
public class LineChart extends View {
    private LineData mData;
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    /**
     * The legend and description are kept only for their setters; onDraw never draws them, while
     * MPAndroidChart draws both.
     */
    private final Legend mLegend = new Legend();
    private final Description mDescription = new Description();
    private final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    private OnChartGestureListener mGestureListener;
    private String mNoDataText = "No chart data available.";

    private boolean mTouchEnabled = true;
    private boolean mDragEnabled = true;
    private boolean mScaleEnabled = true;
    /**
     * This flag, the two highlight flags, mUnbindEnabled and mAutoScaleMinMaxEnabled are stored
     * but never read, so this stub has no double-tap zoom, no highlighting and no y rescaling to
     * the visible range, all of which MPAndroidChart provides.
     */
    private boolean mDoubleTapToZoomEnabled = true;
    private boolean mHighlightPerDragEnabled = true;
    private boolean mHighlightPerTapEnabled = true;
    private boolean mUnbindEnabled = false;
    private boolean mAutoScaleMinMaxEnabled = false;
    /**
     * Never read: dragging stops at the data's ends whatever the offsets are, unlike
     * MPAndroidChart, which lets the content move past its edges by them.
     */
    private float mDragOffsetX = 0f;
    private float mDragOffsetY = 0f;

    private float mVisibleXRangeMaximum = Float.MAX_VALUE;
    private float mVisibleXRangeMinimum = 0f;
    private float mVisibleYRangeMaximum = Float.MAX_VALUE;
    private float mVisibleYRangeMinimum = 0f;

    /** Zoom factor along x (1 = everything visible) and the x units the view is moved back by. */
    private float mScaleX = 1f;
    private float mTranslateX = 0f;
    private float mLastTouchX;
    private ChartTouchListener.ChartGesture mLastGesture = ChartTouchListener.ChartGesture.NONE;
    private final ScaleGestureDetector mScaleDetector;

    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mAxisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /** The x and y ranges drawn at the last onDraw, per y axis. */
    private float mDrawXMin, mDrawXMax;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setStrokeJoin(Paint.Join.ROUND);
        mAxisPaint.setStyle(Paint.Style.STROKE);
        mAxisPaint.setColor(Color.GRAY);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override public boolean onScale(ScaleGestureDetector detector) {
                if (!mScaleEnabled) return false;
                float factor = detector.getScaleFactor();
                zoomBy(factor);
                mLastGesture = ChartTouchListener.ChartGesture.X_ZOOM;
                // The listener gets a null MotionEvent, whereas MPAndroidChart passes the touch
                // event.
                if (mGestureListener != null) mGestureListener.onChartScale(null, factor, 1f);
                return true;
            }
        });
    }

    // ---- data

    public void setData(LineData data) {
        mData = data;
        notifyDataSetChanged();
        invalidate();
    }

    public LineData getData() { return mData; }

    /**
     * Only the data is told; MPAndroidChart also recomputes axis ranges and offsets here, which
     * this stub leaves to each onDraw.
     */
    public void notifyDataSetChanged() {
        if (mData != null) mData.notifyDataChanged();
    }

    /** Removes all data; the chart shows the no-data text until new data is set. */
    public void clear() {
        mData = null;
        mScaleX = 1f;
        mTranslateX = 0f;
        invalidate();
    }

    public void setNoDataText(String text) { mNoDataText = text; }

    // ---- components

    public XAxis getXAxis() { return mXAxis; }
    public YAxis getAxisLeft() { return mAxisLeft; }
    public YAxis getAxisRight() { return mAxisRight; }
    public YAxis getAxis(YAxis.AxisDependency axis) { return axis == YAxis.AxisDependency.LEFT ? mAxisLeft : mAxisRight; }
    public Legend getLegend() { return mLegend; }
    public Description getDescription() { return mDescription; }
    public ViewPortHandler getViewPortHandler() { return mViewPortHandler; }

    // ---- interaction settings

    public void setTouchEnabled(boolean enabled) { mTouchEnabled = enabled; }
    public void setDragEnabled(boolean enabled) { mDragEnabled = enabled; }
    public void setScaleEnabled(boolean enabled) { mScaleEnabled = enabled; }
    public void setDoubleTapToZoomEnabled(boolean enabled) { mDoubleTapToZoomEnabled = enabled; }
    public void setHighlightPerDragEnabled(boolean enabled) { mHighlightPerDragEnabled = enabled; }
    public void setHighlightPerTapEnabled(boolean enabled) { mHighlightPerTapEnabled = enabled; }
    public void setUnbindEnabled(boolean enabled) { mUnbindEnabled = enabled; }
    public void setAutoScaleMinMaxEnabled(boolean enabled) { mAutoScaleMinMaxEnabled = enabled; }
    /** Extra room (dp) the content may be dragged past its end. */
    public void setDragOffsetX(float offset) { mDragOffsetX = offset; }
    public void setDragOffsetY(float offset) { mDragOffsetY = offset; }
    public void setOnChartGestureListener(OnChartGestureListener l) { mGestureListener = l; }

    /** Limits how much of the x range is visible at once: at most maxXRange, at least minXRange. */
    public void setVisibleXRange(float maxXRange, float minXRange) {
        mVisibleXRangeMaximum = maxXRange;
        mVisibleXRangeMinimum = minXRange;
        invalidate();
    }

    /**
     * The axis argument is ignored: one pair of limits applies to both y axes, while
     * MPAndroidChart sets the range for the named axis only.
     */
    public void setVisibleYRange(float maxYRange, float minYRange, YAxis.AxisDependency axis) {
        mVisibleYRangeMaximum = maxYRange;
        mVisibleYRangeMinimum = minYRange;
        invalidate();
    }

    /** Zooms by the given factors; this stand-in zooms along x only, keeping the newest values in view. */
    public void zoom(float scaleX, float scaleY, float x, float y) {
        zoomBy(scaleX);
    }

    private void zoomBy(float factor) {
        mScaleX = Math.max(1f, mScaleX * factor);
        invalidate();
    }

    // ---- touch

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled) return false;
        mScaleDetector.onTouchEvent(event);
        // Only down, move, up and cancel are handled, so single taps, double taps, long presses
        // and flings never reach the listener, unlike in MPAndroidChart.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastTouchX = event.getX();
                if (mGestureListener != null) mGestureListener.onChartGestureStart(event, mLastGesture);
                break;
            case MotionEvent.ACTION_MOVE:
                if (mDragEnabled && event.getPointerCount() == 1 && !mScaleDetector.isInProgress()) {
                    float dX = event.getX() - mLastTouchX;
                    mLastTouchX = event.getX();
                    RectF content = mViewPortHandler.getContentRect();
                    if (content.width() > 0) {
                        mTranslateX += dX / content.width() * (mDrawXMax - mDrawXMin);
                        mLastGesture = ChartTouchListener.ChartGesture.DRAG;
                        invalidate();
                    }
                    if (mGestureListener != null) mGestureListener.onChartTranslate(event, dX, 0f);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mGestureListener != null) mGestureListener.onChartGestureEnd(event, mLastGesture);
                break;
            default:
                break;
        }
        return true;
    }

    // ---- drawing

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    private void applyText(Paint paint, com.github.mikephil.charting.components.ComponentBase c) {
        Typeface tf = c.getTypeface();
        paint.setTypeface(tf);
        paint.setTextSize(dp(c.getTextSize()));
        paint.setColor(c.getTextColor());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        boolean hasData = mData != null && mData.getEntryCount() > 0;
        if (!hasData) {
            if (mNoDataText != null && !mNoDataText.isEmpty()) {
                mTextPaint.setTypeface(null);
                mTextPaint.setColor(Color.GRAY);
                mTextPaint.setTextSize(dp(12));
                mTextPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mTextPaint);
            }
            return;
        }

        // x range: the axis' fixed range if set, else the data's, narrowed by the visible range and the zoom
        float xMax = mXAxis.isAxisMaxCustom() ? mXAxis.getAxisMaximum() : mData.getXMax();
        float xMin = mXAxis.isAxisMinCustom() ? mXAxis.getAxisMinimum() : mData.getXMin();
        float span = Math.max(xMax - xMin, 0f);
        float visible = span / mScaleX;
        visible = Math.min(visible, mVisibleXRangeMaximum);
        visible = Math.max(visible, mVisibleXRangeMinimum);
        if (visible <= 0f) visible = 1f;
        float maxShift = Math.max(0f, span - visible);
        mTranslateX = Math.max(0f, Math.min(mTranslateX, maxShift));
        mDrawXMax = xMax - mTranslateX;
        mDrawXMin = mDrawXMax - visible;

        // offsets: room for the y labels on the enabled side(s) and the x labels at the bottom
        applyText(mTextPaint, mXAxis);
        float textHeight = mTextPaint.getFontSpacing();
        float left = dp(8), right = dp(8), top = dp(8), bottom = dp(8);
        if (mXAxis.isEnabled()) {
            if (mXAxis.getPosition() == XAxis.XAxisPosition.TOP) top += textHeight; else bottom += textHeight;
        }
        float[] leftRange = yRange(mAxisLeft);
        float[] rightRange = yRange(mAxisRight);
        if (mAxisLeft.isEnabled()) left += labelWidth(mAxisLeft, leftRange) + dp(4);
        if (mAxisRight.isEnabled()) right += labelWidth(mAxisRight, rightRange) + dp(4);
        mViewPortHandler.setChartDimens(getWidth(), getHeight(), left, top, right, bottom);
        RectF content = mViewPortHandler.getContentRect();
        if (content.width() <= 0 || content.height() <= 0) return;

        canvas.save();
        canvas.clipRect(content);
        for (ILineDataSet set : mData.getDataSets()) {
            if (!set.isVisible() || set.getEntryCount() == 0) continue;
            float[] range = set.getAxisDependency() == YAxis.AxisDependency.LEFT ? leftRange : rightRange;
            drawDataSet(canvas, set, content, range);
        }
        canvas.restore();

        drawAxes(canvas, content, leftRange, rightRange);
        drawLimitLines(canvas, mAxisLeft, content, leftRange);
        drawLimitLines(canvas, mAxisRight, content, rightRange);
    }

    /** {min, max} of the values drawn against this y axis. */
    private float[] yRange(YAxis axis) {
        float min = Float.MAX_VALUE, max = -Float.MAX_VALUE;
        for (ILineDataSet set : mData.getDataSets()) {
            if (set.getAxisDependency() != axis.getAxisDependency() || set.getEntryCount() == 0) continue;
            min = Math.min(min, set.getYMin());
            max = Math.max(max, set.getYMax());
        }
        if (min > max) {
            min = mData.getYMin();
            max = mData.getYMax();
        }
        if (axis.isAxisMinCustom()) min = axis.getAxisMinimum();
        if (axis.isAxisMaxCustom()) max = axis.getAxisMaximum();
        float span = max - min;
        if (span < mVisibleYRangeMinimum) {
            float mid = (max + min) / 2f;
            min = mid - mVisibleYRangeMinimum / 2f;
            max = mid + mVisibleYRangeMinimum / 2f;
        } else if (span > mVisibleYRangeMaximum) {
            min = max - mVisibleYRangeMaximum;
        }
        if (max - min <= 0f) {
            min -= 1f;
            max += 1f;
        }
        return new float[] {min, max};
    }

    private float labelWidth(YAxis axis, float[] range) {
        applyText(mTextPaint, axis);
        return Math.max(mTextPaint.measureText(axis.getFormattedLabel(range[0])),
                mTextPaint.measureText(axis.getFormattedLabel(range[1])));
    }

    private float xToPx(float x, RectF content) {
        return content.left + (x - mDrawXMin) / (mDrawXMax - mDrawXMin) * content.width();
    }

    private float yToPx(float y, RectF content, float[] range) {
        return content.bottom - (y - range[0]) / (range[1] - range[0]) * content.height();
    }

    /**
     * Draws only the line, with no entry circles, fill or value labels, while MPAndroidChart's
     * line data sets draw circles by default.
     */
    private void drawDataSet(Canvas canvas, ILineDataSet set, RectF content, float[] range) {
        mLinePaint.setColor(set.getColor());
        mLinePaint.setStrokeWidth(dp(set.getLineWidth()));
        if (set.getEntryCount() == 1) {
            Entry e = set.getEntryForIndex(0);
            mLinePaint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(xToPx(e.getX(), content), yToPx(e.getY(), content, range), dp(set.getLineWidth()) / 2f, mLinePaint);
            mLinePaint.setStyle(Paint.Style.STROKE);
            return;
        }
        Path path = new Path();
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            float px = xToPx(e.getX(), content);
            float py = yToPx(e.getY(), content, range);
            if (i == 0) path.moveTo(px, py); else path.lineTo(px, py);
        }
        canvas.drawPath(path, mLinePaint);
    }

    /**
     * Each axis gets just two labels, for its minimum and maximum, and no grid lines, whereas
     * MPAndroidChart spaces several labels and draws grid lines by default.
     */
    private void drawAxes(Canvas canvas, RectF content, float[] leftRange, float[] rightRange) {
        mAxisPaint.setStrokeWidth(dp(1));
        if (mXAxis.isEnabled()) {
            boolean atTop = mXAxis.getPosition() == XAxis.XAxisPosition.TOP;
            float y = atTop ? content.top : content.bottom;
            if (mXAxis.isDrawAxisLineEnabled()) canvas.drawLine(content.left, y, content.right, y, mAxisPaint);
            applyText(mTextPaint, mXAxis);
            float labelY = atTop ? content.top - dp(2) : content.bottom + mTextPaint.getFontSpacing();
            mTextPaint.setTextAlign(Paint.Align.LEFT);
            canvas.drawText(mXAxis.getFormattedLabel(mDrawXMin), content.left, labelY, mTextPaint);
            mTextPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(mXAxis.getFormattedLabel(mDrawXMax), content.right, labelY, mTextPaint);
        }
        drawYAxis(canvas, mAxisLeft, content, leftRange, content.left, Paint.Align.RIGHT, -dp(4));
        drawYAxis(canvas, mAxisRight, content, rightRange, content.right, Paint.Align.LEFT, dp(4));
    }

    private void drawYAxis(Canvas canvas, YAxis axis, RectF content, float[] range, float x, Paint.Align align, float labelShift) {
        if (!axis.isEnabled()) return;
        if (axis.isDrawAxisLineEnabled()) canvas.drawLine(x, content.top, x, content.bottom, mAxisPaint);
        applyText(mTextPaint, axis);
        mTextPaint.setTextAlign(align);
        canvas.drawText(axis.getFormattedLabel(range[1]), x + labelShift, content.top + mTextPaint.getTextSize(), mTextPaint);
        canvas.drawText(axis.getFormattedLabel(range[0]), x + labelShift, content.bottom, mTextPaint);
    }

    private void drawLimitLines(Canvas canvas, YAxis axis, RectF content, float[] range) {
        if (!axis.isEnabled() && !hasDataOn(axis)) return;
        for (LimitLine line : axis.getLimitLines()) {
            if (!line.isEnabled()) continue;
            float y = yToPx(line.getLimit(), content, range);
            if (y < content.top || y > content.bottom) continue;
            mLinePaint.setColor(line.getLineColor());
            mLinePaint.setStrokeWidth(dp(line.getLineWidth()));
            canvas.drawLine(content.left, y, content.right, y, mLinePaint);
            String label = line.getLabel();
            if (label != null && !label.isEmpty()) {
                applyText(mTextPaint, line);
                mTextPaint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(label, content.right - dp(4), y - dp(line.getLineWidth()) - dp(2), mTextPaint);
            }
        }
    }

    private boolean hasDataOn(YAxis axis) {
        for (ILineDataSet set : mData.getDataSets()) {
            if (set.getAxisDependency() == axis.getAxisDependency()) return true;
        }
        return false;
    }
}
