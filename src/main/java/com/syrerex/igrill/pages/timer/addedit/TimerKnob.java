/*
 * A Knob that draws a background image for hours or for minutes and cross-scales between them when
 * the unit changes. It can also move its progress with or without animation. Both images come from
 * the TimerKnob styleable, and the minutes face is shown first. Layout computes a scale that fits
 * the hours image to the view width, plus an offset, and every matrix update reuses both. A touch
 * cancels any running progress animation, so a drag is not overwritten.
 */
package com.syrerex.igrill.pages.timer.addedit;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.util.AttributeSet;

import com.syrerex.igrill.R;
import com.syrerex.igrill.ui.views.Knob;
import com.syrerex.igrill.utils.BitmapUtils;
import com.syrerex.igrill.utils.MathUtils;

public class TimerKnob extends Knob {
    private Bitmap hoursBitmap;
    private Bitmap minutesBitmap;
    private Bitmap currentBitmap;
    private Bitmap previousBitmap;
    /**
     * These matrices place the incoming and outgoing faces. During a swap their scales add up to
     * scale.
     */
    private Matrix currentMatrix;
    private Matrix previousMatrix;
    private PointF offset;
    private float scale;

    private ValueAnimator bitmapAnimator;
    private ValueAnimator progressAnimator;

    public TimerKnob(Context context) {
        super(context);
    }

    public TimerKnob(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TimerKnob(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public TimerKnob(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void showHours() {
        animateToBitmap(hoursBitmap);
    }

    public void showMinutes() {
        animateToBitmap(minutesBitmap);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed) {
            final float width = getWidth();
            final float height = getHeight();

            // Fits by width: a 400 px wide view over a 200 px wide image gives scale 2. The
            // minutes face is placed using the hours image's size as well.
            scale = width / hoursBitmap.getWidth();
            // For example, with a 400 by 400 view, a 200 by 200 image and scale 2, each offset is
            // 0.5 * 200 * 2 = 200.
            offset.set(0.5f * (width - hoursBitmap.getWidth()) * scale, 0.5f * (height - hoursBitmap.getHeight()) * scale);

            // Only the current matrix is set on layout; the previous one is set once a swap runs.
            currentMatrix.setScale(scale, scale, getCenter().x, getCenter().y);
            currentMatrix.postTranslate(offset.x, offset.y);
        }
    }

    @Override
    protected void readAttributes(AttributeSet attrs, int defStyleAttr) {
        super.readAttributes(attrs, defStyleAttr);

        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.TimerKnob);
        // Index 0 of the styleable gives the hours face and index 1 gives the minutes face.
        hoursBitmap = BitmapUtils.drawableToBitmap(a.getDrawable(0));
        minutesBitmap = BitmapUtils.drawableToBitmap(a.getDrawable(1));
        a.recycle();

        currentMatrix = new Matrix();
        previousMatrix = new Matrix();
        offset = new PointF();
        // Starting on minutes matches the presenter's default unit.
        currentBitmap = minutesBitmap;
    }

    @Override
    protected void setAngle(float angle) {
        // Keeps the angle between the min and max angles before the base class applies it.
        super.setAngle(MathUtils.clamp(angle, getMinAngle(), getMaxAngle()));
    }

    @Override
    protected void onTouchStart() {
        super.onTouchStart();
        if (progressAnimator != null) {
            progressAnimator.cancel();
        }
    }

    private void animateToBitmap(Bitmap bitmap) {
        // Asking for the face already shown does nothing, so repeated highlight calls don't
        // restart the swap.
        if (bitmap.equals(currentBitmap)) {
            return;
        }

        // Cancelling the old swap runs its listener, which snaps to full scale before the new swap
        // restarts at 0.
        if (bitmapAnimator != null) {
            bitmapAnimator.cancel();
        }

        previousBitmap = currentBitmap;
        currentBitmap = bitmap;
        // Starts with the new face at zero size and the old one at full size.
        applyScale(0);

        // Over 400 ms the value runs from 0 to scale. When it reaches scale / 2, both faces are
        // drawn at half scale.
        bitmapAnimator = ValueAnimator.ofFloat(0.f, scale).setDuration(400);
        bitmapAnimator.addUpdateListener(animation -> {
            float animatedValue = (float) animation.getAnimatedValue();
            applyScale(animatedValue);
        });
        bitmapAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Both end and cancel finish at full scale, so the new face ends fully shown and
                // the old one at size zero.
                applyScale(scale);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                applyScale(scale);
            }
        });
        bitmapAnimator.start();
    }

    private void applyScale(float animatedValue) {
        // Each matrix scales about the knob centre and then adds the offset; as the current face
        // grows, the previous face shrinks.
        previousMatrix.setScale(scale - animatedValue, scale - animatedValue, getCenter().x, getCenter().y);
        currentMatrix.setScale(animatedValue, animatedValue, getCenter().x, getCenter().y);

        currentMatrix.postTranslate(offset.x, offset.y);
        previousMatrix.postTranslate(offset.x, offset.y);

        invalidate();
    }

    @Override
    protected void drawBackground(Canvas canvas) {
        // The old face is drawn under the new one and stays null until the first swap.
        if (previousBitmap != null) {
            canvas.drawBitmap(previousBitmap, previousMatrix, null);
        }
        canvas.drawBitmap(currentBitmap, currentMatrix, null);

        // The faces are drawn first, so the base class's own background drawing lands on top of
        // them.
        super.drawBackground(canvas);
    }

    public void animateProgress(int progress, boolean animate) {
        if (progressAnimator != null) {
            progressAnimator.cancel();
        }

        // Without animation the progress is set at once, and the method returns before any
        // animator is built.
        if (!animate) {
            super.setProgress(progress);
            return;
        }

        // Animates from the current progress over 300 ms, applying each frame through
        // super.setProgress. notifyProgressChanged is called only when the animation ends.
        progressAnimator = ValueAnimator.ofFloat(getProgress(), progress).setDuration(300);
        progressAnimator.addUpdateListener(animation -> super.setProgress((float) animation.getAnimatedValue()));
        progressAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                notifyProgressChanged();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                // onAnimationEnd follows a cancel and reports the progress reached.
            }
        });
        progressAnimator.start();
    }
}
