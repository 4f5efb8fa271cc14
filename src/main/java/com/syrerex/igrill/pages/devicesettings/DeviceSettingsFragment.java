/*
 * Shows and edits the settings of one device. The presenter pushes name, type, battery, propane,
 * knob-light and hardware details into the view setters here, and the fragment forwards button
 * taps back to the presenter. The device id travels from newInstance through the arguments bundle
 * to presenter.setDeviceId in onViewCreated. Dependencies are injected in onCreateView, the
 * presenter is attached in onResume and detached in onPause, so the presenter works on the view
 * only while the fragment is resumed, and the typed name is handed over on each pause. Groups of
 * label, value and divider views are shown or hidden together by the visibility setters.
 */
package com.syrerex.igrill.pages.devicesettings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.BindViews;

import com.syrerex.igrill.IGrillApplication;
import com.syrerex.igrill.R;
import com.syrerex.igrill.connection.BatteryLevel;
import com.syrerex.igrill.pages.deviceconnect.DeviceConnectActivity;
import com.syrerex.igrill.ui.dialogs.BindingRxDialogFragment;
import com.syrerex.igrill.utils.PropaneLevelFormatter;

import java.util.List;

public class DeviceSettingsFragment
    extends BindingRxDialogFragment
    implements DeviceSettingsView {

  /**
   * Bundle key shared by newInstance and onViewCreated. Its text matches the intent extra key the
   * activity reads.
   */
  private static final String DEVICE_ID_ARG = "device_id";

  @BindView(R.id.device_type) TextView _deviceTypeText;
  @BindView(R.id.back_button) ImageButton _backButton;
  @BindView(R.id.button_disconnect) Button _disconnectButton;
  @BindView(R.id.device_explanation) TextView _deviceExplanation;
  @BindView(R.id.device_name) EditText _deviceNameText;
  @BindView(R.id.battery_level) TextView _batteryLevelText;
  @BindView(R.id.firmware_version) TextView _firmwareVersionText;
  @BindView(R.id.device_knob_lights) ImageButton _knobLightsButton;
  @BindView(R.id.device_propane_level_icon) ImageView _devicePropaneLevelIcon;
  @BindView(R.id.device_propane_level_text) TextView _devicePropaneLevelText;
  /**
   * Row groups are toggled as a unit, so label, value and divider disappear together.
   * battery_level is also bound on its own as _batteryLevelText.
   */
  @BindViews({ 
      R.id.battery_level_label, 
      R.id.battery_level, 
      R.id.divider3 
  }) List<View> _batteryLevelRelatedViews;
  
  /**
   * device_knob_lights is both the clickable _knobLightsButton and part of this group, so hiding
   * the group also hides the button.
   */
  @BindViews({ 
      R.id.device_knob_lights, 
      R.id.device_knob_lights_label, 
      R.id.divider4 
  }) List<View> _knobLightsRelatedViews;
  
  /**
   * Hiding this group also hides the icon and the text that showPropaneLevel fills.
   */
  @BindViews({ 
      R.id.device_propane_level_icon,
      R.id.device_propane_level_label,
      R.id.device_propane_level_text,
      R.id.divider5
  }) List<View> _propaneLevelRelatedViews;
  
  @BindView(R.id.manufacturer_label_value) TextView _manufacturerName;
  @BindView(R.id.Hardware_revision_value) TextView _hardwareRevision;
  @BindView(R.id.serial_number_value) TextView _serialNumber;
  @BindView(R.id.model_number_value) TextView _modelNumber;

  /**
   * Injected in onCreateView. onViewCreated, onResume and onPause all depend on it being set by
   * then.
   */
  DeviceSettingsPresenter presenter;

  /**
   * Turns a BatteryLevel into the text shown by showPropaneLevel. It is injected together with
   * presenter.
   */
  PropaneLevelFormatter propaneFormatter;


  @Override
  public void setManufacturerName(String value) {
    _manufacturerName.setText(value);
  }

  @Override
  public void setHardwareRevision(String value) {
    _hardwareRevision.setText(value);
  }

  @Override
  public void setSerialNumber(String serialNumber) {
    _serialNumber.setText(serialNumber);
  }

  @Override
  public void setModelNumber(String value) {
    _modelNumber.setText(value);
  }

  @Override
  public void setBatteryLevelVisible(boolean visible) {
    // GONE rather than INVISIBLE, so hidden rows take no space in the layout.
    for (View view : _batteryLevelRelatedViews) {
      view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
  }

  @Override
  public void setKnobLightsVisible(boolean visible) {
    for (View view : _knobLightsRelatedViews) {
      view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
  }

  @Override
  public void setPropaneLevelVisible(boolean visible) {
    for (View view : _propaneLevelRelatedViews) {
      view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
  }

  @Override
  public void setDeviceName(String value) {
    _deviceNameText.setText(value);
  }

  @Override
  public String getDeviceName() {
    // The presenter reads this when it detaches. It returns the raw text, which may be empty; the
    // presenter stores an empty name as no custom name.
    return _deviceNameText.getText().toString();
  }

  /**
   * Keeps deviceId in the arguments bundle, which the framework restores with the fragment,
   * instead of passing it through a constructor.
   */
  public static DeviceSettingsFragment newInstance(String deviceId) {
    Bundle arguments = new Bundle();
    arguments.putString(DEVICE_ID_ARG, deviceId);

    DeviceSettingsFragment fragment = new DeviceSettingsFragment();
    fragment.setArguments(arguments);
    return fragment;
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater,
      ViewGroup container,
      Bundle savedInstanceState) {

    // Injection happens here, before onViewCreated, onResume and onPause use presenter and before
    // showPropaneLevel uses propaneFormatter.
    IGrillApplication.getAppComponent().inject(this);

    // attachToRoot is false because the fragment framework adds the returned view to container
    // itself.
    return inflater.inflate(R.layout.fragment_device_settings, container, false);
  }

  @Override
  public void onPause() {
    // The presenter saves the name from the view field as it detaches, so the name is saved on
    // every pause. This pairs with attachView in onResume.
    presenter.detachView();
    super.onPause();
  }
  
  @Override
  public void onResume() {
    super.onResume();
    // Attaching on each resume restarts all presenter bindings, so the fields refresh whenever the
    // screen returns to the front.
    presenter.attachView(this);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // Reads the same key newInstance wrote. The id reaches the presenter here, before onResume
    // attaches it and its bind methods read the id.
    String deviceId = getArguments().getString(DEVICE_ID_ARG);

    presenter.setDeviceId(deviceId);

    // Back finishes the hosting activity, as dismiss does, rather than removing only the fragment.
    _backButton.setOnClickListener(method -> getActivity().finish());
    _disconnectButton.setOnClickListener(method -> presenter.disconnect());
    _knobLightsButton.setOnClickListener(method -> presenter.toggleKnobLights());
    // Tapping the explanation text opens DeviceConnectActivity on top of this screen without
    // finishing it.
    _deviceExplanation.setOnClickListener(method -> openConnectScreen());
  }

  private void openConnectScreen() {
    Context context = getContext();
    Intent connectPage = new Intent(context, DeviceConnectActivity.class);
    startActivity(connectPage);
  }

  @Override
  public void setDeviceType(String value) {
    _deviceTypeText.setText(value);
  }

  @Override
  public void setDeviceNameHint(String value) {
    _deviceNameText.setHint(value);
  }

  @Override
  public void setBatteryLevel(int level) {
    // The presenter passes the level already rounded to tens, for example 50, and
    // R.string.percentage formats it.
    _batteryLevelText.setText(getString(R.string.percentage, level));
  }

  @Override
  public void setFirmwareVersion(String value) {
    _firmwareVersionText.setText(value);
  }

  @Override
  public void dismiss() {
    // Dismissal finishes the hosting activity. The presenter calls this after a successful
    // disconnect.
    getActivity().finish();
  }

  @Override
  public void showDisconnectError() {
    Context context = getContext();
    String text = getString(R.string.unable_to_disconnect);

    Toast
        .makeText(context, text, Toast.LENGTH_LONG)
        .show();
  }

  /**
   * Maps each of the six handled levels to its icon. FAILURE, which the presenter sends when the
   * propane stream errors, gets the no-connection icon; any other value throws
   * IllegalArgumentException.
   */
  private int getPropaneIconResource(BatteryLevel batteryLevel) {
    switch (batteryLevel) {
      case PERCENT_100:
        return R.drawable.ic_propane_100;
      case PERCENT_75:
        return R.drawable.ic_propane_75;
      case PERCENT_50:
        return R.drawable.ic_propane_50;
      case PERCENT_25:
        return R.drawable.ic_propane_25;
      case PERCENT_0:
        return R.drawable.ic_propane_0;
      case FAILURE:
        return R.drawable.ic_propane_no_connection;
      default:
        throw new IllegalArgumentException(
            "Unsupported propane level " + batteryLevel);
    }
  }

  @Override
  public void showPropaneLevel(BatteryLevel propaneLevel) {
    _devicePropaneLevelIcon.setImageResource(getPropaneIconResource(propaneLevel));

    String text = propaneFormatter.formatLevel(propaneLevel);
    _devicePropaneLevelText.setText(text);
    // The same formatted text serves as the icon's content description, so screen readers announce
    // the level shown beside it.
    _devicePropaneLevelIcon.setContentDescription(text);
  }
}
