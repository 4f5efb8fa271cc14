/*
 * Binds the confirm button by id, throwing if it is missing or not a Button, and nulls it on
 * unbind. A second unbind throws IllegalStateException.
 */
package com.syrerex.igrill.pages.firmwareupdate;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrerex.igrill.R;

public class SuccessFragment_ViewBinding implements Unbinder {
  private SuccessFragment target;

  public SuccessFragment_ViewBinding(SuccessFragment target, View source) {
    this.target = target;

    target._confirmButton = Utils.findRequiredViewAsType(source, R.id.button_confirm, "field '_confirmButton'", Button.class);
  }

  @Override
  public void unbind() {
    SuccessFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._confirmButton = null;
  }
}
