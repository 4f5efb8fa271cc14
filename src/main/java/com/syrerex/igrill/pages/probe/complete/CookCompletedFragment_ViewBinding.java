/*
 * Finds the ten views of the cook summary layout by id, casts each to its widget type and stores
 * it in the fragment's fields. unbind drops all ten references once and refuses a second call.
 */
package com.syrerex.igrill.pages.probe.complete;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrerex.igrill.R;

public class CookCompletedFragment_ViewBinding implements Unbinder {
  private CookCompletedFragment b;

  public CookCompletedFragment_ViewBinding(CookCompletedFragment b, View view) {
    this.b = b;

    // Each lookup is required: a missing id or a view of the wrong type raises an exception naming
    // the field in the quoted description, so layout ids and fields must stay in step.
    b._headerSubtitle = Utils.findRequiredViewAsType(view, R.id.grill_session_header_subtitle, "field '_headerSubtitle'", TextView.class);
    b._currentTemperature = Utils.findRequiredViewAsType(view, R.id.current_temperature, "field '_currentTemperature'", TextView.class);
    b._targetTemperature = Utils.findRequiredViewAsType(view, R.id.target_temperature, "field '_targetTemperature'", TextView.class);
    b._targetTemperatureUnit = Utils.findRequiredViewAsType(view, R.id.target_temperature_unit, "field '_targetTemperatureUnit'", TextView.class);
    b._currentTemperatureUnit = Utils.findRequiredViewAsType(view, R.id.current_temperature_unit, "field '_currentTemperatureUnit'", TextView.class);
    // The Group lets the fragment reveal the registered elements with one visibility call.
    b.groupElementsRegistered = Utils.findRequiredViewAsType(view, R.id.group_elements_registered, "field 'groupElementsRegistered'", Group.class);

    b._sessionName = Utils.findRequiredViewAsType(view, R.id.session_name, "field '_sessionName'", EditText.class);
    b._sessionNotes = Utils.findRequiredViewAsType(view, R.id.session_notes, "field '_sessionNotes'", EditText.class);
    b._saveButton = Utils.findRequiredViewAsType(view, R.id.save_button, "field '_saveButton'", Button.class);
    b._progressBar = Utils.findRequiredViewAsType(view, R.id.progress_bar, "field '_progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    CookCompletedFragment b = this.b;
    if (b == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    // Nulling the reference before the fields makes any later unbind throw the exception above.
    this.b = null;

    // After this the fragment holds no views, so any call on these fields before the next binding
    // meets null.
    b._headerSubtitle = null;
    b._currentTemperature = null;
    b._targetTemperature = null;
    b._targetTemperatureUnit = null;
    b._currentTemperatureUnit = null;
    b.groupElementsRegistered = null;

    b._sessionName = null;
    b._sessionNotes = null;
    b._saveButton = null;
    b._progressBar = null;
  }
}
