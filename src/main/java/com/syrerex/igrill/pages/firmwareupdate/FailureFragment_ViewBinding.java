/*
 * Binds the retry and cancel buttons by id, throwing at bind time if either is missing or is not a
 * Button. unbind nulls both fields, and a second unbind throws IllegalStateException.
 */
package com.syrerex.igrill.pages.firmwareupdate;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrerex.igrill.R;

public class FailureFragment_ViewBinding implements Unbinder {
  private FailureFragment target;

  public FailureFragment_ViewBinding(FailureFragment target, View source) {
    this.target = target;

    target._retryButton = Utils.findRequiredViewAsType(source, R.id.button_retry, "field '_retryButton'", Button.class);
    target._cancelButton = Utils.findRequiredViewAsType(source, R.id.button_cancel, "field '_cancelButton'", Button.class);
  }

  @Override
  public void unbind() {
    FailureFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._retryButton = null;
    target._cancelButton = null;
  }
}
