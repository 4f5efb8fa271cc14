package com.syrerex.igrill;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.n.h_2;
import com.bumptech.glide.n.m;
import com.bumptech.glide.q.e_2;

/**
 * {@link RequestManager} that hands out {@link GlideRequestBuilder}s and keeps its
 * request options as {@link GlideRequestOptions}.
 */
public class GlideRequestManager extends RequestManager {
  public GlideRequestManager(
      Glide glide,
      h_2 lifecycle,
      m requestManagerTreeNode,
      Context context) {
    super(glide, lifecycle, requestManagerTreeNode, context);
  }

  /**
   * These casts hold only if the superclass creates its builders through a(Class) below.
   */
  @Override
  public GlideRequestBuilder<Bitmap> d() {
    return (GlideRequestBuilder<Bitmap>) super.d();
  }

  @Override
  public GlideRequestBuilder<Drawable> e() {
    return (GlideRequestBuilder<Drawable>) super.e();
  }

  @Override
  public <ResourceType> GlideRequestBuilder<ResourceType> a(
      Class<ResourceType> resourceClass) {
    // Always builds the subclass, so every builder this manager hands out is a
    // GlideRequestBuilder.
    return new GlideRequestBuilder<>(a, this, resourceClass, b);
  }

  @Override
  public GlideRequestBuilder<Drawable> a(String string) {
    return (GlideRequestBuilder<Drawable>) super.a(string);
  }

  public GlideRequestBuilder<Drawable> loadObject(Object model) {
    return (GlideRequestBuilder<Drawable>) super.a(model);
  }

  /**
   * Options that are not GlideRequestOptions are wrapped before storing, so the stored options are
   * always GlideRequestOptions.
   */
  @Override
  protected void a(e_2 toSet) {
    if (toSet instanceof GlideRequestOptions) {
      super.a(toSet);
    } else {
      super.a(new GlideRequestOptions().a(toSet));
    }
  }
}
