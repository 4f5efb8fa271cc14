/*
 * Looks up the prompt's checkbox, confirm button and title and body text views in the inflated
 * view and stores them in the sheet's fields; unbind clears them again and refuses a second call.
 */
package com.syrerex.igrill.pages.probe.complete;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrerex.igrill.R;

public class ClearCookBottomSheet_ViewBinding implements Unbinder {
  private ClearCookBottomSheet b;

  public ClearCookBottomSheet_ViewBinding(ClearCookBottomSheet b, View view) {
    this.b = b;

    b._checkboxShowNextTime = Utils.findRequiredViewAsType(view, R.id.checkbox_message_visibility, "field '_checkboxShowNextTime'", CheckBox.class);
    b._confirmButton = Utils.findRequiredViewAsType(view, R.id.confirm_button, "field '_confirmButton'", Button.class);
    // Title goes first and body second, matching the indexes the sheet uses; both lookups are
    // required, so the array holds two entries.
    b._titleBody = Utils.arrayFilteringNull(
      Utils.findRequiredViewAsType(view, R.id.title, "field '_titleBody'", TextView.class),
      Utils.findRequiredViewAsType(view, R.id.body_message, "field '_titleBody'", TextView.class)
    );
  }

  @Override
  public void unbind() {
    ClearCookBottomSheet b = this.b;
    if (b == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    // Clearing the reference first makes a second unbind call hit the exception above.
    this.b = null;

    b._checkboxShowNextTime = null;
    b._confirmButton = null;
    b._titleBody = null;
  }
}
