/*
 * Binds and releases the two buttons of NewsletterOptinBottomSheet. The constructor finds
 * button_cancel and button_confirm in the source view and stores them in the sheet's fields.
 * unbind clears those fields again.
 */
package com.syrerex.igrill.pages.more.newsletter;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrerex.igrill.R;

public class NewsletterOptinBottomSheet_ViewBinding implements Unbinder {
  private NewsletterOptinBottomSheet target;

  public NewsletterOptinBottomSheet_ViewBinding(NewsletterOptinBottomSheet target, View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup throw, with the quoted field name in
    // the message.
    target._cancelButton = Utils.findRequiredViewAsType(source, R.id.button_cancel, "field '_cancelButton'", Button.class);
    target._confirmButton = Utils.findRequiredViewAsType(source, R.id.button_confirm, "field '_confirmButton'", Button.class);
  }

  @Override
  public void unbind() {
    NewsletterOptinBottomSheet target = this.target;
    // Each binding can be unbound only once; a second call throws instead of nulling fields on a
    // target it no longer holds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._cancelButton = null;
    target._confirmButton = null;
  }
}
