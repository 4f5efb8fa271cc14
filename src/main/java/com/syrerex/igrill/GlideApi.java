/*
 * Forwards a context or activity to Glide.with and casts the result to GlideRequestManager, which
 * fails unless Glide is set up to build that subclass.
 */
package com.syrerex.igrill;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;

/**
 * Entry points that return this app's {@link GlideRequestManager}.
 */
public final class GlideApi {

  public static GlideRequestManager with(Context context) {
    return (GlideRequestManager) Glide.with(context);
  }

  public static GlideRequestManager with(FragmentActivity activity) {
    return (GlideRequestManager) Glide.with(activity);
  }
}
