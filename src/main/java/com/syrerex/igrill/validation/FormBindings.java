/*
 * Static helpers that tie Android form widgets to validation. Two of them set error or normal
 * styling from a validity flag. The other two turn widget events into RxJava 1 streams of text and
 * checked state. These streams emit only on later changes, never the current value at
 * subscription, and they never complete.
 */
package com.syrerex.igrill.validation;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import com.syrerex.igrill.R;

public class FormBindings {

  /**
   * The text colour switches between R.color.textColorPrimary and R.color.form_error, resolved
   * through the checkbox's own context.
   */
  public static void applyCheckBoxState(CheckBox checkbox, boolean isValid) {
    Context context = checkbox.getContext();
    if (isValid) {
      checkbox.setTextColor(ContextCompat.getColor(context, R.color.textColorPrimary));
    } else {
      checkbox.setTextColor(ContextCompat.getColor(context, R.color.form_error));
    }
  }


  /**
   * valid and invalid are drawable resource ids, and the chosen one replaces the whole background.
   */
  public static void applyFieldBackground(EditText field, boolean isValid, int valid, int invalid) {
    Context context = field.getContext();
    if (isValid) {
        field.setBackground(ContextCompat.getDrawable(context, valid));
    } else {
      field.setBackground(ContextCompat.getDrawable(context, invalid));
    }
  }


  /**
   * LATEST backpressure keeps only the newest text when the consumer is slower than the typing.
   */
  public static rx.Observable<String> textChanges(final EditText field){
    // Each afterTextChanged passes the field's whole current text, not the edited range.
    // addTextChangedListener keeps earlier watchers, so each one is removed again on unsubscribe.
    return rx.Observable.create(emitter -> {
        final TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                emitter.onNext(s.toString());
            }
        };
        field.addTextChangedListener(watcher);
        emitter.setCancellation(() -> field.removeTextChangedListener(watcher));
    }, rx.Emitter.BackpressureMode.LATEST);
  }


  /**
   * A CheckBox holds a single checked-change listener. A second subscription therefore replaces
   * the first one's listener, and unsubscribing either subscription clears the listener for both.
   */
  public static rx.Observable<Boolean> checkedChanges(final CheckBox checkBox){
    return rx.Observable.create(emitter -> {
      checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> emitter.onNext(isChecked));
      emitter.setCancellation(() -> checkBox.setOnCheckedChangeListener(null));
    }, rx.Emitter.BackpressureMode.LATEST);
  }

}
