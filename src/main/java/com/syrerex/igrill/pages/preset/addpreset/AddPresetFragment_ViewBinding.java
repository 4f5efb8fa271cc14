/*
 * Butter Knife binding for AddPresetFragment. The constructor looks up the description text, the
 * name field and the save button in the inflated view, assigns them to the fragment, and adds a
 * text watcher that forwards every name change to onPresetNameChanged. unbind reverses all of this
 * and can run only once.
 */
package com.syrerex.igrill.pages.preset.addpreset;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrerex.igrill.R;

public class AddPresetFragment_ViewBinding implements Unbinder {
  private AddPresetFragment target;

  /**
   * Kept so that unbind removes the same watcher from the same view.
   */
  private View presetNameEditTextView;

  private TextWatcher presetNameTextWatcher;

  public AddPresetFragment_ViewBinding(final AddPresetFragment target, View source) {
    this.target = target;

    View view;
    target._presetDescriptionText = Utils.findRequiredViewAsType(source, R.id.preset_description, "field '_presetDescriptionText'", TextView.class);
    // Required lookups throw if the id is missing from the layout; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.preset_name_edittext, "field '_presetNameEditText' and method 'onPresetNameChanged'");
    target._presetNameEditText = Utils.castView(view, R.id.preset_name_edittext, "field '_presetNameEditText'", EditText.class);
    presetNameEditTextView = view;
    // Only onTextChanged forwards to the fragment; the before and after callbacks do nothing.
    presetNameTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onPresetNameChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(presetNameTextWatcher);
    target._savePresetButton = Utils.findRequiredViewAsType(source, R.id.button_save, "field '_savePresetButton'", Button.class);
  }

  @Override
  public void unbind() {
    AddPresetFragment target = this.target;
    // A second unbind fails here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._presetDescriptionText = null;
    target._presetNameEditText = null;
    target._savePresetButton = null;

    ((TextView) presetNameEditTextView).removeTextChangedListener(presetNameTextWatcher);
    presetNameTextWatcher = null;
    presetNameEditTextView = null;
  }
}
