/*
 * Shows the summary screen for a finished probe cook: a header and target from the session state,
 * a live current temperature, and name and notes fields for saving the session. Fields are
 * injected in the constructor. onViewCreated then wires the save button and name watcher, sets the
 * unit labels, gives the device id and probe index from newInstance to the presenter, and attaches
 * itself as the view. After that the presenter pushes state through the CookCompletedView methods
 * until onDestroyView detaches it.
 */
package com.syrerex.igrill.pages.probe.complete;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.Group;

import butterknife.BindView;

import com.syrerex.igrill.IGrillApplication;
import com.syrerex.igrill.R;
import com.syrerex.igrill.pages.probe.ProbeFragment;
import com.syrerex.igrill.mvp.probe.ProbeState;
import com.syrerex.igrill.utils.MeasurementUnitHelper;
import com.syrerex.igrill.utils.PermissionHandler;

import java.util.Locale;

public class CookCompletedFragment extends ProbeFragment implements CookCompletedView {
  @BindView(R.id.grill_session_header_subtitle)
  TextView _headerSubtitle;
  @BindView(R.id.target_temperature)
  TextView _targetTemperature;
  @BindView(R.id.target_temperature_unit)
  TextView _targetTemperatureUnit;
  @BindView(R.id.current_temperature)
  TextView _currentTemperature;
  @BindView(R.id.current_temperature_unit)
  TextView _currentTemperatureUnit;
  @BindView(R.id.group_elements_registered)
  Group groupElementsRegistered;

  @BindView(R.id.session_name)
  EditText _sessionName;
  @BindView(R.id.session_notes)
  EditText _sessionNotes;
  @BindView(R.id.save_button)
  Button _saveButton;
  @BindView(R.id.progress_bar)
  ProgressBar _progressBar;

  /**
   * Both fields are filled during construction by the members injector, so they are ready before
   * any lifecycle callback.
   */
  CookCompletedPresenter presenter;
  MeasurementUnitHelper unitHelper;

  public static CookCompletedFragment newInstance(String deviceId, int index) {
    Bundle args = new Bundle();

    args.putString("device_id", deviceId);
    args.putInt("probe_index", index);

    CookCompletedFragment fragment = new CookCompletedFragment();
    fragment.setArguments(args);
    return fragment;
  }

  public CookCompletedFragment() {
    IGrillApplication.getAppComponent().inject(this);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_probe_complete, container, false);
  }

  @Override
  public void onDestroyView() {
    // Detaching before super lets the presenter unsubscribe while the bound views still exist.
    presenter.detachView();
    super.onDestroyView();
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // Besides the default handling, permission results are forwarded to the shared
    // PermissionHandler instance.
    PermissionHandler.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    getFragmentHost().setTitle(getString(R.string.grill_session_summary_title));
    getFragmentHost().hideGraphControls();

    // The raw text of both fields is sent; the name is checked only for being non-blank, by the
    // watcher below.
    _saveButton.setOnClickListener(view1 -> {
      presenter.saveSession(_sessionName.getText().toString(), _sessionNotes.getText().toString());
    });
    _sessionName.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // not needed
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // not needed
      }

      @Override
      public void afterTextChanged(Editable editable) {
        // Whitespace-only names count as empty: three spaces trim to an empty string and disable
        // saving. Text set by prefillSessionName also passes through here, so a non-blank prefill
        // enables the button.
        boolean hasSessionName = !editable.toString().trim().isEmpty();
        _saveButton.setEnabled(hasSessionName);
      }
    });

    unitHelper.setUnitText(_targetTemperatureUnit);
    unitHelper.setUnitText(_currentTemperatureUnit);

    Bundle args = getArguments();
    // The target must be set before attachView, which throws if the device id is still null or the
    // index is negative.
    presenter.setProbeTarget(args.getString("device_id"), args.getInt("probe_index"));
    presenter.attachView((CookCompletedView) this);
  }

  @Override
  public void setProgressVisible(boolean visible) {
    _progressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  @Override
  public void onSessionSaved() {
    Toast.makeText(getActivity(), R.string.grill_session_saved_message, Toast.LENGTH_SHORT).show();
    // Leaves the summary by popping the back stack after a successful save.
    getFragmentManager().popBackStack();
  }

  @Override
  public void showCurrentTemperature(int currentTemperature) {
    _currentTemperature.setText(getString(R.string.temperature_text, currentTemperature));
  }

  @Override
  public void showElementsGroup() {
    groupElementsRegistered.setVisibility(View.VISIBLE);
  }

  @Override
  public void prefillSessionName() {
    // Copies whatever the header subtitle shows at this moment, for example "X - Y" from
    // showDonenessState, replacing any typed name.
    _sessionName.setText(_headerSubtitle.getText().toString());
  }

  @Override
  public void enableSaveButton() {
    _saveButton.setEnabled(true);
  }

  @Override
  public void showError(String text) {
    Toast.makeText(getActivity(), text, Toast.LENGTH_SHORT).show();
  }

  @Override
  public void disableSaveButton() {
    _saveButton.setEnabled(false);
  }

  @Override
  public void showPeakTemperatureState(ProbeState.PeakTemperatureState state) {
    _headerSubtitle.setText(state.name());
    _targetTemperature.setText(getString(R.string.temperature_text, state.targetTemperature()));
  }

  @Override
  public void showDonenessState(ProbeState.DonenessState state) {
    // Formats with the default locale; a state whose name is X and doneness is Y appears as "X -
    // Y".
    _headerSubtitle.setText(String.format(Locale.getDefault(), "%s - %s", state.name(), state.doneness()));
    _targetTemperature.setText(getString(R.string.temperature_text, state.targetTemperature()));
  }

  @Override
  public void showRangeState(ProbeState.TemperatureRangeState state) {
    _headerSubtitle.setText(state.name());
    // Range states show both bounds through one format string instead of a single target.
    _targetTemperature.setText(getString(R.string.temperature_text_range, state.lowTemperature(), state.highTemperature()));
  }
}
