package com.syrerex.igrill;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.q.d_2;
import com.bumptech.glide.q.e_2;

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
   * Options are stored as GlideRequestOptions: applied directly when already that type, otherwise
   * wrapped in a new one first. The result is reassigned because the call may return a different
   * object.
   */
  public GlideRequestBuilder<TranscodeType> error(int value) {
    if (b() instanceof GlideRequestOptions) {
      i_3 = ((GlideRequestOptions) b()).b(value);
    } else {
      i_3 = new GlideRequestOptions().a(i_3).b(value);
    }
    return this;
  }

  @Override
  public GlideRequestBuilder<TranscodeType> clone() {
    return (GlideRequestBuilder<TranscodeType>) super.clone();
  }

  /**
   * Goes through super.b, a different method from the overridden a(d_2) listener setter below.
   */
  public GlideRequestBuilder<TranscodeType> addListener(d_2<TranscodeType> listener) {
    return (GlideRequestBuilder<TranscodeType>) super.b(listener);
  }

  public GlideRequestBuilder<TranscodeType> crossFade(boolean value) {
    if (b() instanceof GlideRequestOptions) {
      i_3 = ((GlideRequestOptions) b()).a(value);
    } else {
      i_3 = new GlideRequestOptions().a(i_3).a(value);
    }
    return this;
  }

  public GlideRequestBuilder<TranscodeType> placeholder(int value) {
    if (b() instanceof GlideRequestOptions) {
      i_3 = ((GlideRequestOptions) b()).a(value);
    } else {
      i_3 = new GlideRequestOptions().a(i_3).a(value);
    }
    return this;
  }

  @Override
  public GlideRequestBuilder<TranscodeType> a(e_2 o) {
    super.a(o);
    return (GlideRequestBuilder<TranscodeType>) this;
  }

  @Override
  public GlideRequestBuilder<TranscodeType> a(d_2<TranscodeType> listener) {
    super.a(listener);
    return (GlideRequestBuilder<TranscodeType>) this;
  }

  @Override
  public GlideRequestBuilder<TranscodeType> a(Object model) {
    super.a(model);
    return (GlideRequestBuilder<TranscodeType>) this;
  }

  @Override
  public GlideRequestBuilder<TranscodeType> a(String string) {
    super.a(string);
    return (GlideRequestBuilder<TranscodeType>) this;
  }
}
