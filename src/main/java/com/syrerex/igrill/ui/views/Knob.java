/*
 * A rotary knob: a thumb image moves around a ring and an inner image turns by the same angle as
 * the user drags. onLayout derives all geometry from the view size: center, ring radius, thumb and
 * rotating-layer rectangles, and the band that accepts touches. onTouchEvent starts a drag only
 * inside that band and turns finger motion into angle steps through dragTo. The angle is the only
 * position state; progress (0–100) and the mapped value are both computed from it against minAngle
 * and maxAngle. Dragging and setProgress notify the listener, and the angle survives configuration
 * changes through the saved-instance Bundle.
 */
package com.syrerex.igrill.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.syrerex.igrill.R;
import com.syrerex.igrill.utils.BitmapUtils;
import com.syrerex.igrill.utils.DensityUtils;
import com.syrerex.igrill.utils.MathUtils;

import timber.log.Timber;

public class Knob extends View {
    /**
     * Receives progress as a percentage, which is 0–100 while the angle lies between minAngle and
     * maxAngle.
     */
    public interface ProgressListener {
        void onProgress(float progress);
    }

    // State
    private float angle;
    /**
     * The ring radius in design units (the 323dp design size); onLayout multiplies it by scale to
     * get radius.
     */
    private float baseRadius;
    private boolean dragging;
    /**
     * The angle of the previous touch point around the center, kept so each move event can be
     * turned into a delta.
     */
    private float lastTouchAngle;
    private float maxAngle;
    private float minAngle;
    private float radius;
    /**
     * The rotating layer's share of the view width and height.
     */
    private float rotatingLayerRatio = 0.76f;
    private float thumbHalfSize;
    /**
     * Touches count only at distances between touchInnerRadius and touchOuterRadius from the
     * center; both are set in onLayout.
     */
    private float touchOuterRadius;
    private float touchInnerRadius;

    private Paint centerPaint;
    /**
     * readAttributes overwrites this from the attributes, with false as the fallback there.
     */
    private boolean debug = true;
    private Paint debugPaint;
    private Paint highlightPaint;

    private PointF center;
    /**
     * The value range that is mapped linearly onto minAngle..maxAngle; both stay 0 until
     * setValueRange is called.
     */
    private float minValue;
    private float maxValue;

    private Path arcPath;

    private Bitmap backgroundBitmap;
    private RectF backgroundRect = new RectF();

    private Bitmap frameBitmap;

    private Bitmap rotatingBitmap;
    private RectF rotatingRect;

    private Bitmap thumbBitmap;
    private RectF thumbRect;

    private Knob.ProgressListener progressListener;

    public Knob(Context context) {
        this(context, null);
    }

    /**
     * The angular span in degrees. Progress and value are divided by it, so equal min and max
     * angles yield NaN or infinity.
     */
    private float getTotalProgress() {
        return maxAngle - minAngle;
    }

    protected void readAttributes(AttributeSet attrs, int defStyleAttr) {
        this.arcPath = new Path();
        this.center = new PointF();
        TypedArray attributes = getContext().obtainStyledAttributes(attrs, R.styleable.Knob);
        this.debug = attributes.getBoolean(2, false);
        this.backgroundBitmap = BitmapUtils.toBitmap(attributes.getDrawable(1));
        this.rotatingBitmap = BitmapUtils.toBitmap(attributes.getDrawable(11));
        this.rotatingRect = new RectF();
        this.frameBitmap = BitmapUtils.toBitmap(attributes.getDrawable(5));
        this.thumbBitmap = BitmapUtils.toBitmap(attributes.getDrawable(4));
        this.thumbRect = new RectF();
        // 0 means unset; onLayout then derives a radius that keeps the thumb inside the view.
        this.baseRadius = attributes.getDimensionPixelOffset(3, 0);

        // Setup some colors used for debugging
        this.highlightPaint = new Paint();
        this.highlightPaint.setColor(ContextCompat.getColor(getContext(), R.color.blue));
        this.highlightPaint.setStyle(Paint.Style.FILL);
        this.highlightPaint.setAlpha(75);

        this.centerPaint = new Paint();
        this.centerPaint.setColor(ContextCompat.getColor(getContext(), R.color.black));
        this.centerPaint.setStyle(Paint.Style.STROKE);

        this.debugPaint = new Paint();
        this.debugPaint.setColor(ContextCompat.getColor(getContext(), R.color.black));
        this.debugPaint.setStyle(Paint.Style.STROKE);

        // Limit the sweep angle
        this.minAngle = attributes.getInt(9, 0);
        this.maxAngle = attributes.getInt(8, 360);

        setAngle(attributes.getInt(0, 0));
        // setProgress recomputes the angle from minAngle and maxAngle, so the final angle comes
        // from this progress attribute. The listener is still null here, so no one is notified.
        setProgress(attributes.getInt(7, 0));

        attributes.recycle();
    }

    protected void dragTo(float x, float y) {
        final float touchAngle = MathUtils.angleBetween(center.x, center.y, x, y);
        // Example: a last touch at 350 degrees and a new one at 5 give -345, which the wrap turns
        // into +15.
        float deltaAngle = touchAngle - lastTouchAngle;

        // Handle wrap-around between 0 and 360 degrees
        if (deltaAngle > 180f) {
            deltaAngle -= 360f;
        } else if (deltaAngle < -180f) {
            deltaAngle += 360f;
        }

        // Each move changes the angle by at most 10 degrees, so the wrapped +15 above becomes +10,
        // and a finger that jumps across the ring cannot spin the knob in one event.
        setAngle(getAngle() + MathUtils.clamp(deltaAngle, -10f, 10f));
        updateThumbPosition();
        // Saved after the step is applied, so the next delta is measured from this touch.
        this.lastTouchAngle = touchAngle;
    }

    public void setValueRange(float minValue, float maxValue) {
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    protected float getAngle() {
        return angle;
    }

    protected PointF getCenter() {
        return center;
    }

    public float getCurrentValue() {
        // Example: minAngle 0, maxAngle 270 and angle 135 give progress 0.5; with a value range of
        // 100 to 300 the result is 200.
        float progress = (getAngle() - minAngle)/ getTotalProgress();
        return minValue + progress * (maxValue - minValue);
    }

    public boolean getDebug() {
        return debug;
    }

    public float getMaxAngle() {
        return maxAngle;
    }

    public float getMinAngle() {
        return minAngle;
    }

    public float getProgress() {
        // A percentage, not a fraction: the same angle of 135 within 0..270 returns 50.
        return (getAngle() - minAngle) / getTotalProgress() * 100f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // In debug mode a translucent tint marks the view's full bounds.
        if (debug) canvas.drawColor(ContextCompat.getColor(getContext(), R.color.green700_50));

        // Draw order sets the stacking: background, then frame and thumb, then debug marks, with
        // the rotating layer last and on top.
        drawBackground(canvas);
        drawFrame(canvas);

        if (debug) {
            canvas.drawCircle(center.x, center.y, 5f, centerPaint);
            canvas.drawPath(arcPath, debugPaint);
        }

        drawRotatingLayer(canvas);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        if (changed) {
            float w = getWidth();
            float h = getHeight();
            center.set(0.5f * w, 0.5f * h);

            // The design size is 323dp square; the smaller ratio is used so the content fits both
            // dimensions. Example: a 646dp by 400dp view gives scale of about 1.24.
            float scale = Math.min(
                    w / DensityUtils.dpToPxRounded(323),
                    h / DensityUtils.dpToPxRounded(323)
            );

            float thumbSize = DensityUtils.dpToPx(46f) * scale;
            thumbHalfSize = thumbSize * 0.5f;
            // The rectangle is centered on the origin first; offsetTo below moves it onto the
            // ring.
            thumbRect.set(-thumbHalfSize, -thumbHalfSize, thumbHalfSize, thumbHalfSize);

            // Computed only while unset, then kept in design units so later layouts rescale it.
            // Example: at scale 1 in a 323dp-wide view, center.x is 161.5dp and the thumb is 46dp
            // wide, so baseRadius is 138.5dp and the thumb's outer edge meets the view edge.
            if (baseRadius <= 0 && scale > 0) {
                // Use (view-slider), expressed at the design size
                baseRadius = (center.x - 0.5f * thumbRect.width()) / scale;
            }

            radius = baseRadius * scale;

            // Position the thumb on the ring
            PointF thumbPosition = MathUtils.pointOnCircle(center, radius, getAngle() + 90);
            // Uses the same 90-degree offset and whole-pixel rounding as updateThumbPosition, so
            // layout and drags place the thumb the same way.
            thumbRect.offsetTo(
                    Math.round(thumbPosition.x -thumbHalfSize),
                    Math.round(thumbPosition.y -thumbHalfSize)
            );

            // Debug outline of the ring
            arcPath.reset();
            arcPath.addCircle(center.x, center.y, radius, Path.Direction.CW);

            // Example: a 1000px square view gives a 760px rotating layer with left 120; its top is
            // 120 plus a 40px downward shift, so 160.
            float rotatingLayerWidth = w * rotatingLayerRatio;
            float rotatingLayerHeight = h * rotatingLayerRatio;

            // The rotating layer is shifted slightly down
            float offsetY = h * 0.04f;
            rotatingRect.set(
                    (w-rotatingLayerWidth)*0.5f,
                    (h-rotatingLayerHeight)*0.5f + offsetY,
                    rotatingLayerWidth + (w-rotatingLayerWidth)*0.5f,
                    rotatingLayerHeight + (h-rotatingLayerHeight)*0.5f + offsetY
            );

            // Touches count only between these two radii
            this.touchOuterRadius = w * 0.6f;
            // The inner limit is half the ring radius, so touches near the middle of the knob are
            // ignored; the outer limit scales with the view width.
            this.touchInnerRadius = radius * 0.5f;

            // The background and frame images both fill the whole view.
            backgroundRect.set(0, 0, w, h);
        }
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // Expects the Bundle built by onSaveInstanceState and passes the parent's own state back
        // to View.
        Bundle bundle = (Bundle) state;
        // Only the angle is restored, written straight into the field; the listener is not
        // notified.
        this.angle = bundle.getFloat("view_state_current_angle");
        Timber.d("onSaveInstanceState: restoring angle %f", angle);
        super.onRestoreInstanceState(bundle.getParcelable("view_state_parent"));
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        // Wraps the parent's state together with the angle; these keys must match the ones read in
        // onRestoreInstanceState.
        Bundle bundle = new Bundle();
        bundle.putParcelable("view_state_parent", super.onSaveInstanceState());
        Timber.d("onSaveInstanceState: saving angle %f", angle);
        bundle.putFloat("view_state_current_angle", angle);
        return bundle;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Reset the dragging flag
                dragging = isTouchInRing(x, y);
                if (dragging) {
                    // Seeds the reference angle from the down point, so the first move is measured
                    // from where the finger landed and not from an earlier gesture.
                    lastTouchAngle = MathUtils.angleBetween(center.x, center.y, x, y);
                    onTouchStart();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    // Leaving the band ends the drag for the rest of this gesture; only a new
                    // ACTION_DOWN inside the band starts another.
                    dragging = isTouchInRing(x, y);
                    if (dragging) {
                        dragTo(x, y);
                        // The listener hears every accepted move, after the angle and thumb have
                        // been updated.
                        notifyProgressChanged();
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                dragging = false;
                // Runs on every UP or CANCEL, including gestures that never started a drag.
                onTouchEnd();
                break;
        }

        // Consuming every event keeps MOVE and UP events coming to this view for the whole
        // gesture.
        return true;
    }

    protected void setAngle(float arcAngle) {
        // Redraws only; callers that need the thumb moved call updateThumbPosition themselves.
        this.angle = arcAngle;
        invalidate();
    }

    public void setCurrentValue(float currentValue) {
        // setValueRange must be given distinct bounds first, because with the default 0,0 range
        // this division is 0/0, which is NaN. Example: with a range of 100–300, the value 350
        // clamps to 300, normalizes to 1 and sets progress 100.
        currentValue = MathUtils.clamp(currentValue, minValue, maxValue);
        float normalized = (currentValue - minValue) / (maxValue - minValue);
        setProgress(100f * normalized);
    }

    public void setDebug(boolean enable) {
        this.debug = enable;
    }

    public void setMaxAngle(float maxAngle) {
        this.maxAngle = maxAngle;
        // The angle is kept as it is, so its progress reading changes. Example: angle 90 in 0..180
        // is 50 percent; after setMaxAngle(360) it is 25.
        setAngle(getAngle());
        updateThumbPosition();
    }

    public void setMinAngle(float minAngle) {
        this.minAngle = minAngle;
        setAngle(getAngle());
        updateThumbPosition();
    }

    public void setOnProgressListener(Knob.ProgressListener listener) {
        this.progressListener = listener;
    }

    public void setProgress(float progress) {
        // 0 - 100
        setAngle(minAngle + (progress / 100f) * getTotalProgress());
        updateThumbPosition();
        notifyProgressChanged();
    }

    protected void setRotatingLayerSize(float ratio) {
        // Takes effect only at the next layout with changed bounds, where rotatingRect is rebuilt.
        this.rotatingLayerRatio = ratio;
    }

    public Knob(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Knob(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs, defStyleAttr);
    }

    protected void drawRotatingLayer(Canvas canvas) {
        if (rotatingBitmap != null) {
            canvas.save();
            // The rotation pivots on the view center, not on rotatingRect's own center, which sits
            // 4% of the height lower.
            canvas.rotate(getAngle(), center.x, center.y);
            canvas.drawBitmap(rotatingBitmap, null, rotatingRect, null);
            if (debug) {
                canvas.drawRect(rotatingRect, debugPaint);
            }
            canvas.restore();
        }
    }

    protected void drawFrame(Canvas canvas) {
        if (frameBitmap != null) {
            canvas.drawBitmap(frameBitmap, null, backgroundRect, null);
        }
        if (thumbBitmap != null) {
            canvas.drawBitmap(thumbBitmap, null, thumbRect, null);
            if (debug) {
                canvas.drawCircle(thumbRect.centerX(), thumbRect.centerY(), thumbRect.width() * 0.5f, highlightPaint);
                canvas.drawRect(thumbRect, debugPaint);
            }
        }
    }

    public Knob(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // Like the other constructors, this one does all setup through readAttributes.
        readAttributes(attrs, defStyleAttr);
    }

    protected void notifyProgressChanged() {
        if (progressListener != null) {
            progressListener.onProgress(getProgress());
        }
    }

    protected void drawBackground(Canvas canvas) {
        if (backgroundBitmap != null) {
            canvas.drawBitmap(backgroundBitmap, null, backgroundRect, null);
        }
    }

    protected void updateThumbPosition() {
        // Relies on center and radius from onLayout; before the first layout both are zero, so the
        // thumb sits at the origin until layout moves it.
        PointF thumbPosition = MathUtils.pointOnCircle(center, radius, getAngle() + 90);
        thumbRect.offsetTo(
                Math.round(thumbPosition.x - thumbHalfSize),
                Math.round(thumbPosition.y - thumbHalfSize)
        );
    }

    protected void onTouchEnd() {}

    protected void onTouchStart() {}

    protected boolean isTouchInRing(float x, float y) {
        PointF touch = new PointF(x, y);
        float distance = MathUtils.distance(center, touch);
        // Both comparisons are strict, so a touch exactly on either radius is rejected. Both radii
        // are 0 before layout, so no touch qualifies then.
        return distance > touchInnerRadius && distance < touchOuterRadius;
    }
}
