/*
 * Request manager whose builders and stored options use this app's Glide subclasses. as creates
 * each GlideRequestBuilder, and the typed asBitmap, asDrawable and load methods narrow what the
 * superclass returns. setRequestOptions converts any plain RequestOptions, so the stored options
 * are always a GlideRequestOptions.
 */
package com.syrerex.igrill;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

/**
 * {@link RequestManager} that hands out {@link GlideRequestBuilder}s and keeps its
 * request options as {@link GlideRequestOptions}.
 */
public class GlideRequestManager extends RequestManager {
  public GlideRequestManager(
      Glide glide,
      Lifecycle lifecycle,
      RequestManagerTreeNode requestManagerTreeNode,
      Context context) {
    super(glide, lifecycle, requestManagerTreeNode, context);
  }

  /**
   * These casts hold only if the superclass creates its builders through as(Class) below.
   */
  @Override
  public GlideRequestBuilder<Bitmap> asBitmap() {
    return (GlideRequestBuilder<Bitmap>) super.asBitmap();
  }

  @Override
  public GlideRequestBuilder<Drawable> asDrawable() {
    return (GlideRequestBuilder<Drawable>) super.asDrawable();
  }

  /**
   * Every builder gets the shared glide, this manager and its context, and is of the subclass type
   * the other methods cast to.
   */
  @Override
  public <ResourceType> GlideRequestBuilder<ResourceType> as(
      Class<ResourceType> resourceClass) {
    return new GlideRequestBuilder<>(glide, this, resourceClass, context);
  }

  @Override
  public GlideRequestBuilder<Drawable> load(String string) {
    return (GlideRequestBuilder<Drawable>) super.load(string);
  }

  /**
   * Routes to the superclass's Object overload of load under its own name, giving a Drawable
   * builder for any model type.
   */
  public GlideRequestBuilder<Drawable> loadObject(Object model) {
    return (GlideRequestBuilder<Drawable>) super.load(model);
  }

  @Override
  protected void setRequestOptions(RequestOptions toSet) {
    // Options already of the subclass are stored as they are; any others are copied by applying
    // them onto a new GlideRequestOptions, so later casts of the stored options hold.
    if (toSet instanceof GlideRequestOptions) {
      super.setRequestOptions(toSet);
    } else {
      super.setRequestOptions(new GlideRequestOptions().apply(toSet));
    }
  }
}
