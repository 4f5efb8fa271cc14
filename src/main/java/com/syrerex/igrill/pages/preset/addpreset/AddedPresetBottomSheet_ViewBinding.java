/*
 * Butter Knife binding for AddedPresetBottomSheet. It assigns the body text view to the sheet and
 * sends clicks on the got-it view to onGotItClick. unbind clears the field and the click listener,
 * and it fails if called a second time.
 */
package com.syrerex.igrill.pages.preset.addpreset;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrerex.igrill.R;

public class AddedPresetBottomSheet_ViewBinding implements Unbinder {
  private AddedPresetBottomSheet target;

  /**
   * Held so that unbind can remove the click listener it set.
   */
  private View gotItView;

  public AddedPresetBottomSheet_ViewBinding(final AddedPresetBottomSheet target, View source) {
    this.target = target;

    View view;
    target._presetBottomSheetBodyView = Utils.findRequiredViewAsType(source, R.id.preset_bottomsheet_body, "field '_presetBottomSheetBodyView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.got_it, "method 'onGotItClick'");
    gotItView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap triggers
    // onGotItClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onGotItClick();
      }
    });
  }

  @Override
  public void unbind() {
    AddedPresetBottomSheet target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind call throw above.
    this.target = null;

    target._presetBottomSheetBodyView = null;

    gotItView.setOnClickListener(null);
    gotItView = null;
  }
}
