/*
 * Draws a rotary doneness selector on top of the base Knob. The sweep between the min and max
 * angle is split into equal sectors, one per level, and each level's name is written along an arc
 * track. Each frame draws the grey labels, then the source image with white halo labels masked to
 * the wedge around the current angle. recalculateAngles derives the sector sizes whenever the
 * levels, the angles or the layout change. Releasing a drag snaps to the centre of the level under
 * the thumb.
 */
package com.syrerex.igrill.pages.grillsetup.doneness;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.syrerex.igrill.R;
import com.syrerex.igrill.chartdata.FoodCategoryInfo;
import com.syrerex.igrill.ui.views.Knob;
import com.syrerex.igrill.utils.BitmapUtils;
import com.syrerex.igrill.utils.MathUtils;

import java.util.List;

import timber.log.Timber;

public class DonenessKnob extends Knob {
    /**
     * Used only to fill the sectors in debug mode, one paint per entry, indexed by level position.
     */
    private static final int[] levelColors = new int[]{
            R.color.blue800_70,   // Blue
            R.color.white_70,     // White
            R.color.red700_70,    // Red
            R.color.green700_70,  // Green
            R.color.grey300_70,   // Grey
    };
    /**
     * DST_IN keeps destination pixels only where the drawn source is opaque, which turns the wedge
     * bitmap into a cut-out mask.
     */
    private static final PorterDuffXfermode dstInXfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_IN);

    //region private fields
    private RectF sourceRect;
    private RectF trackRect;
    private RectF arcRect; // bounds of the mask sector
    private Paint arcPaint;
    private Paint[] levelPaints;
    private Paint outlinePaint;
    private Paint haloPaint;
    private Paint layerPaint;
    private TextPaint labelPaint;
    private Path labelPath;
    private float labelOffset;
    private int labelPadding;

    /**
     * The mask and result bitmaps match the view size and are rebuilt in onLayout whenever the
     * bounds change; their canvases draw straight into them.
     */
    private Bitmap maskBitmap;
    private Bitmap sourceBitmap;
    private Canvas maskCanvas;

    private Bitmap resultBitmap;
    private Canvas resultCanvas;
    private List<FoodCategoryInfo> levels;

    private ValueAnimator animator;
    private float ringWidthFactor;

    private double arcLength;  // arc length in pixels
    private double stepLength; // arc length per level in pixels

    private double stepAngle; // step size in degrees
    //endregion

    @Override
    protected void readAttributes(AttributeSet attrs, int defStyleAttr) {
        labelPath = new Path();
        trackRect = new RectF();
        super.readAttributes(attrs, defStyleAttr);
        sourceRect = new RectF();
        maskCanvas = new Canvas();
        resultCanvas = new Canvas();
        arcRect = new RectF();

        layerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        arcPaint.setStyle(Paint.Style.FILL);
        arcPaint.setColor(ContextCompat.getColor(getContext(), R.color.brown100));

        levelPaints = new Paint[levelColors.length];
        for (int i = 0; i < levelColors.length; i++) {
            Paint p = new Paint(arcPaint);
            p.setColor(ContextCompat.getColor(getContext(), levelColors[i]));
            levelPaints[i] = p;
        }

        outlinePaint = new Paint(arcPaint);
        outlinePaint.setStyle(Paint.Style.STROKE);
        outlinePaint.setColor(ContextCompat.getColor(getContext(), R.color.blue));

        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), getContext().getString(R.string.font_default));
        labelPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        labelPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        labelPaint.setTypeface(typeface);
        labelPaint.setColor(ContextCompat.getColor(getContext(), R.color.grey900));
        labelPaint.setTextSize(getContext().getResources().getDimension(R.dimen.font_size_label));
        labelPaint.setTextAlign(Paint.Align.LEFT);
        // Shifts the label away from the path by 30% of the text size; for example, 40 px text
        // gives 12 px.
        labelOffset = labelPaint.getTextSize() * 0.3f;

        // The halo paint copies the label style in white and is drawn only inside the masked
        // image, so the selected level's label shows in white.
        haloPaint = new Paint(labelPaint);
        haloPaint.setColor(ContextCompat.getColor(getContext(), R.color.white));

        // The Knob styleable supplies the picture shown inside the selected sector and the
        // ring-width factor, which defaults to 0.11 of the width.
        TypedArray knobAttrs = getContext().obtainStyledAttributes(attrs, R.styleable.Knob);
        sourceBitmap = BitmapUtils.toBitmap(knobAttrs.getDrawable(6));
        ringWidthFactor = knobAttrs.getFloat(10, 0.11f);
        knobAttrs.recycle();

        TypedArray styledAttributes = getContext().obtainStyledAttributes(attrs, R.styleable.DonenessKnob);
        labelPadding = styledAttributes.getDimensionPixelOffset(0, 0);
        styledAttributes.recycle();

        setRotatingLayerSize(0.72f);
    }

    private void allocateBitmaps(int width, int height) {
        if (maskBitmap != null) {
            maskBitmap.recycle();
            maskBitmap = null;
        }

        maskBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        maskCanvas.setBitmap(maskBitmap);

        resultBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        resultCanvas.setBitmap(resultBitmap);
    }

    @Override
    public void onDraw(Canvas canvas) {
        drawBackground(canvas);
        drawLevelLabels(canvas, labelPaint);

        // Order matters: the masked image covers the grey labels only inside the selected wedge,
        // and the frame and the rotating layer are drawn above it.
        drawImage(canvas);
        drawFrame(canvas);
        drawRotatingLayer(canvas);
    }

    private void drawImage(Canvas canvas) {
        if (sourceBitmap != null) {
            canvas.drawBitmap(buildMaskedImage(), null, sourceRect, null);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // When the bounds are unchanged, the current bitmaps and geometry are kept and nothing is
        // reallocated.
        if (!changed) {
            return;
        }

        int width = getWidth();
        int height = getHeight();

        allocateBitmaps(width, height);

        sourceRect.set(0, 0, width, height);
        arcRect.set(0, 0, width, height);

        // The track is inset by width × ringWidthFactor on every side; for example, 400 px with
        // 0.11 gives a 44 px inset and a 312 px track.
        float zoneWidth = width * ringWidthFactor;
        trackRect.set(zoneWidth, zoneWidth, width - zoneWidth, height - zoneWidth);

        labelPath.reset();
        // The label path starts at minAngle + 90, the same 90° shift the mask applies, so the
        // labels line up with the sectors.
        labelPath.addArc(trackRect, getMinAngle() + 90, getMaxAngle() - getMinAngle());

        recalculateAngles();
    }

    private void recalculateAngles() {
        // Until levels are set there is nothing to divide, so the step values keep their defaults.
        if (levels == null) {
            return;
        }

        float fullAngle = getMaxAngle() - getMinAngle();
        // Arc length is the track circumference times the swept fraction. For example, 240° on a
        // 312 px track gives 240/360 × 980 ≈ 653 px; with 4 levels, stepLength is about 163 px and
        // stepAngle is 60°.
        arcLength = ((fullAngle) / 360.0) * (trackRect.width() * Math.PI);
        if (getDebug()) {
            Timber.d("%f = (%f-%f) / %f * (Math.PI * %f)",
                    arcLength, getMaxAngle(), getMinAngle(), getMaxAngle(), trackRect.width());
        }
        stepLength = arcLength / levels.size();
        if (getDebug()) {
            Timber.d("%f=%f/%d", stepLength, arcLength, levels.size());
        }
        stepAngle = (fullAngle) / levels.size();

        // Re-applying the current angle clamps it to the new half-step bounds before the thumb is
        // moved.
        setAngle(getAngle());
        updateThumbPosition();
        invalidate();
    }

    private Bitmap buildMaskedImage() {
        // The result is cleared on each frame so nothing from the previous wedge position remains.
        resultBitmap.eraseColor(Color.TRANSPARENT);
        resultCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

        setLayerType(View.LAYER_TYPE_HARDWARE, layerPaint);

        layerPaint.setXfermode(dstInXfermode);
        // The image and halo labels are drawn first; the mask drawn with DST_IN then erases
        // everything outside the current wedge.
        resultCanvas.drawBitmap(sourceBitmap, null, sourceRect, null);
        drawLevelLabels(resultCanvas, haloPaint);
        resultCanvas.drawBitmap(getMask(), 0, 0, layerPaint);
        layerPaint.setXfermode(null);
        return resultBitmap;
    }

    private Bitmap getMask() {
        maskBitmap.eraseColor(Color.TRANSPARENT);
        maskCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        // rotate by 90 deg to get zero angle top-up
        maskCanvas.save();
        maskCanvas.rotate(90, getCenter().x, getCenter().y);
        // Draws a pie wedge one step wide, centred on the current angle; for example, angle 150
        // with a 60° step spans 120 to 180.
        maskCanvas.drawArc(arcRect, getAngle() - (float) stepAngle * 0.5f, (float) stepAngle, true, arcPaint);
        maskCanvas.restore();
        return maskBitmap;
    }

    protected void drawLevelLabels(Canvas canvas, Paint paint) {
        if (levels == null) {
            return;
        }
        if (getDebug()) {
            canvas.drawPath(labelPath, outlinePaint);
        }
        int index = 0;
        for (FoodCategoryInfo level : levels) {
            if (getDebug()) {
                Timber.d("%f*%d=%d", stepLength, index, Math.round(stepLength * index));
            }
            if (getDebug()) {
                canvas.drawArc(trackRect, getMinAngle() + 90 + Math.round(stepAngle * index), (float) stepAngle, true, levelPaints[index]);
            }
            // Each label is shortened with an ellipsis to fit the step length minus the padding on
            // both sides.
            String text = ellipsize(level.getName(), stepLength - labelPadding * 2, paint);
            float textLength = paint.measureText(text);
            // The path offset centres the text in its step. For example, step 163, text 80 and
            // padding 10 give 163 + 36.5 = 199.5 for index 1, which rounds to 200.
            canvas.drawTextOnPath(text,
                    labelPath, Math.round((index * stepLength + (stepLength - textLength - labelPadding) * 0.5)),
                    labelOffset,
                    paint);
            index++;
        }
    }

    @Override
    protected void onTouchStart() {
        super.onTouchStart();
        // A new touch stops any running snap animation so it does not fight the drag.
        if (animator != null) {
            animator.cancel();
        }
    }

    @Override
    protected void onTouchEnd() {
        super.onTouchEnd();
        // Snaps to the level under the current progress (0–100); for example, 4 levels at 62.5
        // gives floor(2.5) = 2. At 100 the index equals the level count, and setAngle clamps the
        // target back to the centre of the last sector.
        animateToLevel((int) Math.floor(getProgress() / 100f * levels.size()), true);
    }

    private void animateToLevel(int levelIndex, boolean setProgress) {
        // The target is the centre of the level's sector; for example, minAngle 0, a 60° step and
        // index 2 give 150.
        float targetAngle = (float) stepAngle * levelIndex + getMinAngle() + (float) stepAngle * 0.5f;
        if (setProgress) {
            animator = ValueAnimator.ofFloat(getAngle(), targetAngle).setDuration(300);
            animator.addUpdateListener(valueAnimator -> {
                setAngle((Float) valueAnimator.getAnimatedValue());
                updateThumbPosition();
            });
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationCancel(Animator animation) {
                    // onAnimationEnd follows a cancel and reports the progress reached.
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // Listeners get the progress only once the angle stops moving, not on every
                    // animated frame.
                    notifyProgressChanged();
                }
            });
            animator.start();
        } else {
            setAngle(targetAngle);
            updateThumbPosition();
            notifyProgressChanged();
        }
    }

    /**
     * Ellipsizes the given text to fit the constrained visual space
     *
     * @param text      text to measure and eventually ellipsize
     * @param textWidth visual constraint for the text
     * @param paint     paint object to measure the actual visual length of the text
     * @return resized text that can fit the given visual constraints
     */
    private String ellipsize(String text, double textWidth, Paint paint) {
        String ret = text;
        if (paint.measureText(text) > textWidth) {
            float etc = paint.measureText("...");
            // breakText counts how many leading characters fit in the width left after the
            // ellipsis; for example, width 100 with a 15 px "..." keeps the characters that fit in
            // 85.
            int indexCount = paint.breakText(text, 0, text.length(), true, (float) textWidth - etc, null);
            ret = text.substring(0, indexCount) + "...";
        }
        return ret;
    }

    @Override
    protected void drawFrame(Canvas canvas) {
        super.drawFrame(canvas);
    }

    @Override
    protected void setAngle(float angle) {
        float halfStepAngle = (float) stepAngle * 0.5f;
        // Clamping half a step inside each end keeps the thumb between the centres of the first
        // and last sectors.
        super.setAngle(MathUtils.clamp(angle, getMinAngle() + halfStepAngle, getMaxAngle() - halfStepAngle));
    }

    public void setDonenessLevel(String donenessLevelKey) {
        int index = indexOfLevel(donenessLevelKey);
        // An unknown key raises an error instead of falling back to a default. The levels must
        // already be set, since indexOfLevel walks through them.
        if (index == -1) {
            throw new IllegalArgumentException("doneness level " + donenessLevelKey + " not found in list " + levels);
        }
        animateToLevel(index, false);
    }

    private int indexOfLevel(String donenessLevelKey) {
        int index = 0;
        for (FoodCategoryInfo foodCategoryInfo : levels) {
            // Returns the position of the first level whose id matches the key, or -1 if none
            // does.
            if (foodCategoryInfo.getId().equals(donenessLevelKey)) {
                return index;
            }
            ++index;
        }
        return -1;
    }

    public void setDonenessLevels(List<FoodCategoryInfo> levels) {
        this.levels = levels;
        recalculateAngles();
        invalidate();
    }

    @Override
    public void setMaxAngle(float maxAngle) {
        // Angle changes rebuild the sector geometry; before any levels are set this returns early.
        super.setMaxAngle(maxAngle);
        recalculateAngles();
    }

    @Override
    public void setMinAngle(float minAngle) {
        super.setMinAngle(minAngle);
        recalculateAngles();
    }

    //region constructors
    public DonenessKnob(Context context) {
        super(context);
    }

    public DonenessKnob(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DonenessKnob(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public DonenessKnob(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
    //endregion
}
