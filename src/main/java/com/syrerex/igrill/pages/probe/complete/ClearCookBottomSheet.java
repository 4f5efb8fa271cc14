/*
 * Shows a bottom-sheet prompt whose title, message and checkbox visibility come from the Bundle
 * built by newInstance, and reports the checkbox state through ConfirmListener when the confirm
 * button is pressed. The binding class fills the view fields before onViewCreated reads the
 * arguments into them. setListener must be called before the user can press confirm, because the
 * click handler calls the listener without a null check.
 */
package com.syrerex.igrill.pages.probe.complete;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;

import com.syrerex.igrill.IGrillApplication;
import com.syrerex.igrill.R;
import com.syrerex.igrill.ui.dialogs.BindingBottomSheetDialog;

public class ClearCookBottomSheet extends BindingBottomSheetDialog {
  @BindView(R.id.checkbox_message_visibility)
  CheckBox _checkboxShowNextTime;
  @BindView(R.id.confirm_button)
  Button _confirmButton;
  /**
   * Index 0 is the title and index 1 the body message, in the order of the ids; onViewCreated
   * relies on that order.
   */
  @BindViews({R.id.title, R.id.body_message})
  TextView[] _titleBody;
  private ConfirmListener listener;

  public static ClearCookBottomSheet newInstance(String title, String body, boolean showNextTimeOption) {
    Bundle args = new Bundle();
    args.putString("arg_title", title);
    args.putString("arg_message", body);
    // The same three keys are read back in onViewCreated, so renaming a key means changing both
    // places.
    args.putBoolean("arg_show_once_checkbox", showNextTimeOption);
    ClearCookBottomSheet fragment = new ClearCookBottomSheet();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    IGrillApplication.getAppComponent().inject(this);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.bottomsheet_prompt, container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    Bundle args = getArguments();

    _titleBody[0].setText(args.getString("arg_title"));
    _titleBody[1].setText(args.getString("arg_message"));
    if (args.getBoolean("arg_show_once_checkbox")) {
      _checkboxShowNextTime.setVisibility(View.VISIBLE);
    } else {
      // INVISIBLE keeps the checkbox's space in the layout, and its checked state is still read on
      // confirm even while hidden.
      _checkboxShowNextTime.setVisibility(View.INVISIBLE);
    }

    _confirmButton.setOnClickListener(view2 -> {
      listener.onConfirmed(_checkboxShowNextTime.isChecked());
      // The sheet closes only after the listener has run.
      dismiss();
    });
  }

  public void setListener(ConfirmListener listener) {
    this.listener = listener;
  }

  public interface ConfirmListener {
    void onConfirmed(boolean showNextTime);
  }
}
