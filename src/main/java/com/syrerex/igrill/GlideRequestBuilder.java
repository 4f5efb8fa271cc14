package com.syrerex.igrill;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

/**
 * {@link RequestBuilder} that keeps its request options as {@link GlideRequestOptions}.
 */
public class GlideRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
  /**
   * Package-private: only code in this package, such as GlideRequestManager, builds these.
   */
  GlideRequestBuilder(Glide glide,
      RequestManager requestManager,
      Class<TranscodeType> transcodeClass,
      Context context) {
    super(glide, requestManager, transcodeClass, context);
  }

  /**
   * In Glide 4.10 the builder holds its own request options (RequestBuilder is a
   * BaseRequestOptions), so each option is set on this builder directly.
   */
  public GlideRequestBuilder<TranscodeType> error(int value) {
    return (GlideRequestBuilder<TranscodeType>) super.error(value);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> clone() {
    return (GlideRequestBuilder<TranscodeType>) super.clone();
  }

  /**
   * Goes through super.addListener, a different method from the overridden listener setter below.
   */
  public GlideRequestBuilder<TranscodeType> addListener(RequestListener<TranscodeType> listener) {
    return (GlideRequestBuilder<TranscodeType>) super.addListener(listener);
  }

  public GlideRequestBuilder<TranscodeType> crossFade(boolean value) {
    return (GlideRequestBuilder<TranscodeType>) super.useAnimationPool(value);
  }

  public GlideRequestBuilder<TranscodeType> placeholder(int value) {
    return (GlideRequestBuilder<TranscodeType>) super.placeholder(value);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> apply(BaseRequestOptions<?> o) {
    super.apply(o);
    return (GlideRequestBuilder<TranscodeType>) this;
  }

  @Override
  public GlideRequestBuilder<TranscodeType> listener(RequestListener<TranscodeType> listener) {
    super.listener(listener);
    return (GlideRequestBuilder<TranscodeType>) this;
  }

  @Override
  public GlideRequestBuilder<TranscodeType> load(Object model) {
    super.load(model);
    return (GlideRequestBuilder<TranscodeType>) this;
  }

  @Override
  public GlideRequestBuilder<TranscodeType> load(String string) {
    super.load(string);
    return (GlideRequestBuilder<TranscodeType>) this;
  }
}
