/*
 * A gauge that either shows a fixed progress or, after composeBitmap, loops an animation that
 * spins the mask and swings the progress. The animator writes maskRotation, which the Gauge base
 * class reads through getBaseMaskRotation. The animator sets progress through super.setProgress,
 * because the overridden setProgress cancels the animator and resets the rotation to -90.
 */
package com.syrerex.igrill.pages.firmwareupdate;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

import com.syrerex.igrill.ui.views.Gauge;
import com.syrerex.igrill.utils.MathUtils;

class ProgressGauge extends Gauge {

    private ValueAnimator animator;

    private float maskRotation;

    public ProgressGauge(Context context) {
        this(context, null);
    }

    public ProgressGauge(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressGauge(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAnimator();
    }

    private void initAnimator() {
        // One loop runs offset from 0 to 3 over 2000 ms, linearly and forever. Example: at offset
        // 0.75 the mask sits at 0.75 / 3 * 360 - 90 = 0 degrees, and the sine argument is pi/2,
        // which gives its peak of 1 before map is applied with ranges -1..1 and 0.5..0.75.
        animator = ValueAnimator.ofFloat(0, 3).setDuration(2000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            float offset = (float) animation.getAnimatedValue();
            maskRotation = offset / 3 * 360 - 90;
            super.setProgress(MathUtils.map((float) Math.sin(2 * offset * Math.PI / 3), -1, 1, 0.5f, 0.75f));
            invalidate();
        });
    }

    void composeBitmap() {
        // Guarded so repeated please-wait calls do not restart the loop from the beginning.
        if (!animator.isStarted() && !animator.isRunning()) {
            animator.start();
        }
    }

    @Override
    protected float getBaseMaskRotation() {
        return maskRotation;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops update callbacks once the view has left the window.
        animator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    public void setProgress(float progress) {
        // animator is still null while the Gauge constructor runs, since initAnimator follows it,
        // so this check covers any setProgress call made during construction.
        if (animator != null) {
            animator.cancel();
        }
        // -90 is the same angle the animation produces at offset 0.
        maskRotation = -90;
        super.setProgress(progress);
    }
}
