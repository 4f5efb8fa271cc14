package com.syrerex.igrill.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.syrerex.igrill.repository.ImageAddress;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import rx.Observable;

/** Bitmap helpers for the custom views and the photo upload. */
public class BitmapUtils {

    /** JPEG quality of uploaded photos. */
    private static final int UPLOAD_JPEG_QUALITY = 90;

    /**
     * The drawable as a bitmap: a BitmapDrawable's own bitmap, otherwise the drawable drawn at its
     * intrinsic size (at least 1x1). A null drawable gives null.
     */
    public static Bitmap toBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int width = Math.max(drawable.getIntrinsicWidth(), 1);
        int height = Math.max(drawable.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /** The same as toBitmap. */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        return toBitmap(drawable);
    }

    /**
     * Reads the image at the address, decodes it and emits it compressed as JPEG bytes. Runs when
     * subscribed, on the subscribing thread.
     */
    public static Observable<byte[]> loadImageBytes(ImageAddress address, Context context) {
        return Observable.fromCallable(() -> {
            Bitmap bitmap;
            try (InputStream input = context.getContentResolver().openInputStream(address.getUri())) {
                bitmap = BitmapFactory.decodeStream(input);
            }
            if (bitmap == null) {
                throw new IOException("cannot decode image " + address.getUri());
            }
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, UPLOAD_JPEG_QUALITY, output);
            return output.toByteArray();
        });
    }
}
