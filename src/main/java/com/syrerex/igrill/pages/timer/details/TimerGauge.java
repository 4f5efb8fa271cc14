/*
 * Draws a dial bitmap over the base Gauge, rotated to match the stored milliseconds.
 * readAttributes gets the dial drawable from styleable index 1 and the initial milliseconds from
 * index 0. onLayout sets the rotation pivot to the view's centre and stretches the dial bounds
 * across the whole view. setMilliseconds stores a new value and invalidates, so the next onDraw
 * shows the new angle.
 */
package com.syrerex.igrill.pages.timer.details;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.syrerex.igrill.R;
import com.syrerex.igrill.ui.views.Gauge;
import com.syrerex.igrill.utils.BitmapUtils;

public class TimerGauge extends Gauge {

    private PointF pivot;

    private RectF dialBounds;

    private Bitmap dialBitmap;

    private long milliseconds = 0;

    public TimerGauge(Context context) {
        this(context, null);
    }

    public TimerGauge(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimerGauge(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        readAttributes(attrs, defStyleAttr);
    }

    @Override protected void readAttributes(AttributeSet attrs, int defStyleAttr) {
        super.readAttributes(attrs, defStyleAttr);

        // These objects are created here because onLayout and onDraw write into them or read from
        // them.
        dialBounds = new RectF();
        pivot = new PointF();

        final TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.TimerGauge);

        // The drawable is converted once, here, and onDraw reuses the bitmap on every frame.
        dialBitmap = BitmapUtils.drawableToBitmap(a.getDrawable(1));
        milliseconds = a.getInt(0, 0);

        // Recycling frees the TypedArray once both values have been read.
        a.recycle();
    }

    @Override protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // save and restore keep the rotation off anything drawn after the dial.
        canvas.save();

        final float angle = getAngle();
        canvas.rotate(angle, pivot.x, pivot.y);
        canvas.drawBitmap(dialBitmap, null, dialBounds, null);

        canvas.restore();
    }

    // One full turn per minute.
    private int getAngle() {
        // Example: 15,000 ms gives 0.25 × 360 = 90 degrees. 90,000 ms gives 540 degrees, which
        // looks the same as 180.
        return Math.round(milliseconds / (60f * 1000f) * 360f) ;
    }

    @Override protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // The pivot and bounds are recalculated only when the size or position changed.
        if (changed) {
            final int width = this.getWidth();
            final int height = this.getHeight();

            pivot.set(0.5f * width, 0.5f * height);
            dialBounds.set(0f, 0f, 1f * width, 1f * height);
        }
    }

    public void setMilliseconds(long milliseconds) {
        this.milliseconds = milliseconds;
        invalidate();
    }
}
