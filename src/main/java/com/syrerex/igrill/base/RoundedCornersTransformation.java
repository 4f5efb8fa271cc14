/*
 * Picasso transformation that redraws a bitmap as a rounded rectangle inset from every edge, on a
 * new ARGB_8888 bitmap of the same size, and recycles the source. key() names the radius and inset
 * so Picasso can tell the results apart when caching them.
 */
package com.syrerex.igrill.base;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;

public class RoundedCornersTransformation implements Transformation {
    private final int radius;
    private final int inset;

    public RoundedCornersTransformation(int radius, int dp) {
        this.radius = radius;
        this.inset = dp;
    }

    @Override public Bitmap transform(Bitmap bitmap) {
        final Paint paint = new Paint();
        paint.setAntiAlias(true);
        // The clamped bitmap shader fills the rounded shape with the source pixels at the same
        // coordinates.
        paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));

        Bitmap raw =  Bitmap.createBitmap(
                bitmap.getWidth(),
                bitmap.getHeight(),
                Bitmap.Config.ARGB_8888
        );
        Canvas canvas = new Canvas(raw);
        // For a 100x80 source with an inset of 4 the rect is (4, 4, 96, 76); pixels outside the
        // rounded rect stay transparent.
        RectF rect = new RectF(inset, inset, bitmap.getWidth() - inset, bitmap.getHeight() - inset);
        canvas.drawRoundRect(rect, radius, radius, paint);

        // Picasso expects a transformation that returns a new bitmap to recycle its input.
        if (bitmap != raw) {
            bitmap.recycle();
        }
        return raw;
    }

    @Override public String key() {
        // Different radius or inset values give different keys, so cached results made with other
        // parameters are not reused.
        return "rounded(radius=" + radius + ", inset=" + inset + ")";
    }
}
