/*
 * Extends Knob so that a source image shows only inside a pie slice that grows from the minimum
 * angle to the current angle. readAttributes loads the image and creates the canvases and paints.
 * onLayout allocates two view-sized ARGB_8888 buffers, which drawing then uses. On each draw,
 * getMask paints the slice into one buffer. buildMaskedBitmap draws the image into the other
 * buffer and then blends the mask with DST_IN, so only pixels under the slice stay. onDraw places
 * that result between the background and the frame, and setAngle keeps the angle within the
 * minimum and maximum.
 */
package com.syrerex.igrill.pages.grillsetup.temperature;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.syrerex.igrill.R;
import com.syrerex.igrill.ui.views.Knob;
import com.syrerex.igrill.utils.BitmapUtils;
import com.syrerex.igrill.utils.MathUtils;

public class TemperatureKnob extends Knob {

    /**
     * DST_IN keeps destination pixels only where the drawn source has alpha, scaled by that alpha.
     */
    private static final PorterDuffXfermode dstInMode = new PorterDuffXfermode(PorterDuff.Mode.DST_IN);
    /**
     * View-sized buffer that holds the pie-slice mask; replaced whenever layout changes.
     */
    private Bitmap maskBitmap;
    /**
     * View-sized buffer in which the image is cut down by the mask; drawMaskedKnob returns it.
     */
    private Bitmap resultBitmap;
    /**
     * Image from the Knob styleable attribute; when it is null, no masked layer is drawn.
     */
    private Bitmap sourceBitmap;

    private Canvas maskCanvas;
    private Canvas resultCanvas;
    private Paint layerPaint;
    private Paint maskPaint;
    private Paint activePaint;

    private RectF bounds;
    private RectF arcBounds;

    public TemperatureKnob(Context context) {
        super(context);
    }

    public TemperatureKnob(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TemperatureKnob(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public TemperatureKnob(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    private void drawMaskedKnob(Canvas canvas) {
        if (sourceBitmap != null) {
            Bitmap bitmap = buildMaskedBitmap();
            // Stretched into bounds, which covers the whole view after layout.
            canvas.drawBitmap(bitmap, null, bounds, null);
        }
    }

    // Keeps only the part of the source bitmap that lies under the current arc mask.
    private Bitmap buildMaskedBitmap() {
        // Both clears wipe the previous frame, so a shrinking slice leaves no old pixels.
        resultBitmap.eraseColor(Color.TRANSPARENT);
        resultCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        setLayerType(View.LAYER_TYPE_HARDWARE, layerPaint);

        // The image goes down first as destination, then the mask as source, so DST_IN keeps only
        // the image pixels under the slice.
        layerPaint.setXfermode(dstInMode);
        resultCanvas.drawBitmap(sourceBitmap, null, bounds, null);
        resultCanvas.drawBitmap(getMask(), 0, 0, layerPaint);
        // Removes the transfer mode so later uses of layerPaint draw normally.
        layerPaint.setXfermode(null);

        return resultBitmap;
    }

    // Pie slice from the minimum angle to the current angle, rotated by 90 degrees around the center.
    private Bitmap getMask() {
        maskBitmap.eraseColor(Color.TRANSPARENT);
        maskCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

        maskCanvas.save();
        // drawArc measures angles clockwise from the positive x axis; after this 90 degree turn,
        // angle 0 points straight down from the center.
        maskCanvas.rotate(90, getCenter().x, getCenter().y);

        // useCenter true makes a filled wedge. When the angle equals the minimum angle the sweep
        // is 0, so the mask is empty and no image shows.
        maskCanvas.drawArc(
                arcBounds,
                getMinAngle(),
                getAngle() - getMinAngle(),
                true, maskPaint
        );

        maskCanvas.restore();
        return maskBitmap;
    }

    @Override
    protected void readAttributes(AttributeSet attrs, int defStyle) {
        super.readAttributes(attrs, defStyle);
        final Context context = getContext();

        // Reads the Knob styleable again, after the superclass has read its own attributes.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.Knob);

        Drawable maskDrawable = typedArray.getDrawable(6);

        sourceBitmap = BitmapUtils.toBitmap(maskDrawable);

        bounds = new RectF();

        maskCanvas = new Canvas();
        resultCanvas = new Canvas();

        arcBounds = new RectF();

        layerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        maskPaint.setStyle(Paint.Style.FILL);
        maskPaint.setColor(ContextCompat.getColor(context, R.color.brown100));

        // Copies maskPaint's anti-alias flag and fill style, then only the colour changes.
        activePaint = new Paint(maskPaint);
        activePaint.setColor(ContextCompat.getColor(context, R.color.blue));

        // The TypedArray is recycled only after the drawable has been read from it.
        typedArray.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Layer order matters: the masked image lies over the background and under the frame and
        // the rotating layer.
        drawBackground(canvas);
        drawMaskedKnob(canvas);
        drawFrame(canvas);
        drawRotatingLayer(canvas);
    }

    @Override
    protected void setAngle(float progress) {
        // Out-of-range input is pinned: with limits 0 and 270, 300 becomes 270 and -10 becomes 0.
        progress = MathUtils.clamp(progress, getMinAngle(), getMaxAngle());
        super.setAngle(progress);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Buffers are rebuilt only when layout changes, not on every layout pass.
        if (changed) {
            int width = getWidth();
            int height = getHeight();

            allocateBuffers(width, height);

            bounds.set(0, 0, width, height);
            arcBounds.set(0, 0, width, height);
        }
    }

    private void allocateBuffers(int width, int height) {
        if (maskBitmap != null) {
            // The old mask is recycled before it is replaced, which frees its pixel memory.
            maskBitmap.recycle();
            maskBitmap = null;
        }
        maskBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        maskCanvas.setBitmap(maskBitmap);

        resultBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        resultCanvas.setBitmap(resultBitmap);
    }
}
