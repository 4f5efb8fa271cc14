/*
 * Draws a round gauge from two images: a color layer that shows only inside a pie wedge that grows
 * with progress, and an optional top layer drawn over it. onLayout derives center, scale, padded
 * arc rectangle and marker size from the view size, then allocates offscreen bitmaps. onDraw calls
 * composeBitmap, which paints the color layer and cuts it down with the wedge mask that getMask
 * builds. setProgress turns a 0–1 fraction into the wedge's end angle and redraws. Until a layout
 * with a positive size has happened, only the top layer is drawn.
 */
package com.syrerex.igrill.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.syrerex.igrill.R;
import com.syrerex.igrill.utils.BitmapUtils;
import com.syrerex.igrill.utils.DensityUtils;
import com.syrerex.igrill.utils.MathUtils;

public class Gauge extends AppCompatImageView {
    /**
     * DST_IN keeps destination pixels only where the source, here the mask, has alpha, and scales
     * them by that alpha.
     */
    private static final PorterDuffXfermode dstInXfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_IN);

    private float currentAngle;
    private int startAngle;
    /**
     * Used as the end angle: a progress of 1 puts currentAngle exactly here.
     */
    private int totalAngle;
    private RectF arcRect;
    private PointF center;
    private float scale;

    private float[] padding;
    private float[] scaledPadding;

    private Paint maskPaint;
    private Bitmap maskBitmap;
    private int markerSize;
    private float scaledMarkerSize;
    private Paint trackPaint;
    private Paint indicatorPaint;
    private RectF bounds;
    private Bitmap topLayer;
    private Bitmap maskedLayer;

    private Bitmap resultBitmap;
    /**
     * Reused for every frame; resizeBitmaps rebinds both canvases to new bitmaps on each sized
     * layout.
     */
    private Canvas resultCanvas = new Canvas();
    private Canvas maskCanvas = new Canvas();

    public Gauge(Context context) {
        this(context, null);
    }

    private Bitmap composeBitmap() {
        // Clears onto transparent backdrop
        resultBitmap.eraseColor(Color.TRANSPARENT);
        // resultBitmap is reused across frames, so it is cleared first; otherwise the previous
        // wedge would still show.
        resultCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        setLayerType(View.LAYER_TYPE_HARDWARE, maskPaint);
        // Keep only the parts of the masked layer that the mask covers
        maskPaint.setXfermode(dstInXfermode);
        // Draws the whole color layer stretched to the view; the DST_IN pass below erases
        // everything outside the mask.
        resultCanvas.drawBitmap(maskedLayer, null, bounds, null);
        resultCanvas.drawBitmap(getMask(), 0, 0, maskPaint);
        // Resets the shared paint so no transfer mode carries over to later draws.
        maskPaint.setXfermode(null);
        return resultBitmap;
    }

    private Bitmap getMask() {
        maskBitmap.eraseColor(Color.TRANSPARENT);
        maskCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

        // Draw the sweeper and start/end indicators
        float radius = arcRect.width()*0.5f;
        // Marker centers sit one marker radius inside the arc edge, so each dot stays within the
        // wedge's outer rim.
        PointF trackStart = MathUtils.pointOnCircle(center, radius - scaledMarkerSize, startAngle);
        PointF trackEnd = MathUtils.pointOnCircle(center, radius - scaledMarkerSize, currentAngle);

        // Draw the angular progress/sweeper
        maskCanvas.save();
        // Rotating the canvas 90 degrees moves angle 0 from the right-hand side to straight down;
        // subclasses can change this through getBaseMaskRotation.
        maskCanvas.rotate(getBaseMaskRotation(), center.x, center.y);
        // useCenter=true fills a pie slice. Example: startAngle 0 and currentAngle 90 sweep 90
        // degrees; progress 0 gives a zero sweep, leaving only the two marker dots.
        maskCanvas.drawArc(arcRect, startAngle, currentAngle - startAngle, true, trackPaint);
        maskCanvas.drawCircle(trackStart.x, trackStart.y, scaledMarkerSize, indicatorPaint);
        maskCanvas.drawCircle(trackEnd.x, trackEnd.y, scaledMarkerSize, indicatorPaint);
        maskCanvas.restore();

        return maskBitmap;
    }

    @SuppressWarnings("ConstantConditions")
    protected void readAttributes(AttributeSet attrs, int defStyleAttr) {
        this.center = new PointF();
        maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Placeholder only: getMask runs only after resizeBitmaps has replaced this with a
        // full-size buffer, because onDraw waits for resultBitmap.
        maskBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        this.arcRect = new RectF();
        this.trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        trackPaint.setStyle(Paint.Style.FILL);
        trackPaint.setColor(ContextCompat.getColor(getContext(), R.color.brown100));

        // Marker dots at both ends of the arc, styled like the track
        indicatorPaint = new Paint(trackPaint);
        indicatorPaint.setColor(ContextCompat.getColor(getContext(), R.color.blue));

        TypedArray attributes = getContext().obtainStyledAttributes(attrs, R.styleable.Gauge);
        // The same fallback of 20dp is used on all four sides; onLayout multiplies it by scale.
        float defaultPadding = attributes.getDimensionPixelOffset(3, DensityUtils.dpToPxRounded(20));
        this.startAngle = attributes.getInt(2, 0);
        this.totalAngle = attributes.getInt(1, 360);
        this.markerSize = attributes.getDimensionPixelOffset(5, DensityUtils.dpToPxRounded(12));
        this.maskedLayer = BitmapUtils.toBitmap(attributes.getDrawable(0));
        this.topLayer = BitmapUtils.toBitmap(attributes.getDrawable(6));
        this.bounds = new RectF();
        // Must come after startAngle and totalAngle are read, because setProgress derives
        // currentAngle from them.
        setProgress(attributes.getFloat(4, 0f));
        attributes.recycle();

        padding = new float[] {defaultPadding, defaultPadding, defaultPadding, defaultPadding};
        scaledPadding = new float[padding.length];
    }

    /**
     * The ratio of the view size to the 322dp design size; 0 until the first layout with changed
     * bounds.
     */
    public float getScale() {
        return scale;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // A disabled gauge, or one not yet laid out at a positive size, shows only the top layer.
        if (isEnabled() && resultBitmap != null) {
            // Draw masked color layer
            canvas.drawBitmap(composeBitmap(), null, bounds, null);
        }

        // Draw glass/color elements on top
        if (topLayer != null) {
            canvas.drawBitmap(topLayer, null, bounds, null);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // Geometry and buffers are rebuilt only when the bounds changed, so bitmaps are not
        // reallocated on every layout pass.
        if (changed) {
            // The design size is 322dp square and the larger ratio wins. Example: a 161dp by 100dp
            // view gives scale 0.5, so 20dp of padding becomes 10dp.
            int width = getWidth();
            int height = getHeight();

            // Calculate the center of the view
            center.set(0.5f * width, 0.5f * height);

            // Dynamically scale various parameters based on the view's actual size
            scale = Math.max(
                    (float) width / DensityUtils.dpToPx(322f),
                    (float) height / DensityUtils.dpToPx(322f)
            );

            // Set the rectangle which the glass/concentric ring are scaled into
            bounds.set(0, 0, width, height);

            // Scale the paddings
            for (int i = 0; i < padding.length; i++) {
                scaledPadding[i] = padding[i] * scale;
            }

            // Calculate scaled strip area for masking
            arcRect.set(
                    scaledPadding[0],
                    scaledPadding[1],
                    width - scaledPadding[2],
                    height - scaledPadding[3]
            );

            scaledMarkerSize = markerSize * scale;

            // The buffers match the view size, so composeBitmap can draw the mask at 0,0 with no
            // scaling.
            resizeBitmaps(width, height);
        }
    }

    protected float getBaseMaskRotation() {
        return 90f;
    }

    /**
     * The drawable becomes a bitmap that composeBitmap stretches to the view bounds.
     */
    public void setMaskedLayer(Drawable layer) {
        this.maskedLayer = BitmapUtils.toBitmap(layer);
        invalidate();
    }

    public void setProgress(float progress) {
        // Scale the angles based on the progress value (0-1)
        this.currentAngle = startAngle + (totalAngle - startAngle) * progress;
        invalidate();
    }

    /**
     * The top layer is drawn last, over the masked layer, even when the gauge is disabled.
     */
    public void setTopLayer(Drawable layer) {
        this.topLayer = BitmapUtils.toBitmap(layer);
        invalidate();
    }

    public Gauge(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Gauge(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs, defStyleAttr);
    }

    private void resizeBitmaps(int width, int height) {
        // Re-create offscreen buffers
        if (width <= 0 || height <= 0) {
            // A zero or negative size keeps the old buffers; Bitmap.createBitmap throws for such
            // sizes.
            return;
        }
        // The old mask buffer is recycled to free its pixels before the new size is allocated.
        if (maskBitmap != null) {
            maskBitmap.recycle();
            maskBitmap = null;
        }

        maskBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        maskCanvas.setBitmap(maskBitmap);

        resultBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        resultCanvas.setBitmap(resultBitmap);
    }
}
