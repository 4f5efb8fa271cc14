package com.syrerex.igrill;

import android.graphics.Bitmap;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.f_2;
import com.bumptech.glide.load.o.c.j;
import com.bumptech.glide.q.e_2;

/**
 * Each override only narrows the return type so chained calls keep GlideRequestOptions; the casts
 * hold only if super returns this or an object of this class.
 */
public final class GlideRequestOptions extends e_2 implements Cloneable {

  @Override
  public final GlideRequestOptions J() {
    // Unlike the others, super's return value is ignored and this is returned, so the call always
    // yields the same instance.
    super.J();
    return this;
  }

  @Override
  public final GlideRequestOptions K() {
    return (GlideRequestOptions) super.K();
  }

  @Override
  public final GlideRequestOptions L() {
    return (GlideRequestOptions) super.L();
  }

  @Override
  public final GlideRequestOptions M() {
    return (GlideRequestOptions) super.M();
  }

  @Override
  public final GlideRequestOptions c(boolean remove) {
    return (GlideRequestOptions) super.c(remove);
  }

  @Override
  public final GlideRequestOptions clone() {
    // The copy keeps the runtime class, so the cast succeeds for any GlideRequestOptions.
    return (GlideRequestOptions) super.clone();
  }

  @Override
  public final GlideRequestOptions b(int value) {
    return (GlideRequestOptions) super.b(value);
  }

  @Override
  public final GlideRequestOptions c() {
    return (GlideRequestOptions) super.c();
  }

  @Override
  public final GlideRequestOptions b(boolean skip) {
    return (GlideRequestOptions) super.b(skip);
  }

  @Override
  public final GlideRequestOptions b() {
    return (GlideRequestOptions) super.b();
  }

  @Override
  public final GlideRequestOptions a(float sizeMultiplier) {
    return (GlideRequestOptions) super.a(sizeMultiplier);
  }

  @Override
  public final GlideRequestOptions a(boolean useAnimationPool) {
    return (GlideRequestOptions) super.a(useAnimationPool);
  }

  @Override
  public final GlideRequestOptions a(DiskCacheStrategy strategy) {
    return (GlideRequestOptions) super.a(strategy);
  }

  @Override
  public final GlideRequestOptions a(Priority value) {
    return (GlideRequestOptions) super.a(value);
  }

  @Override
  public final GlideRequestOptions a(int value) {
    return (GlideRequestOptions) super.a(value);
  }

  @Override
  public final GlideRequestOptions a(int width, int height) {
    return (GlideRequestOptions) super.a(width, height);
  }

  @Override
  public final GlideRequestOptions a(f_2 key) {
    return (GlideRequestOptions) super.a(key);
  }

  @Override
  public final GlideRequestOptions a(j strategy) {
    return (GlideRequestOptions) super.a(strategy);
  }

  @Override
  public final GlideRequestOptions a(Transformation<Bitmap> transformation) {
    return (GlideRequestOptions) super.a(transformation);
  }

  @SafeVarargs
  @Override
  public final GlideRequestOptions a(Transformation<Bitmap>... transformations) {
    return (GlideRequestOptions) super.a(transformations);
  }

  @Override
  public final <Y> GlideRequestOptions a(Option<Y> option, Y value) {
    return (GlideRequestOptions) super.a(option, value);
  }

  @Override
  public final GlideRequestOptions a(Class<?> clazz) {
    return (GlideRequestOptions) super.a(clazz);
  }

  @Override
  public final GlideRequestOptions a(e_2 o) {
    return (GlideRequestOptions) super.a(o);
  }
}
