/*
 * Screen for choosing the LED colour of one probe on a device, identified by the device id and
 * probe index in its launch intent. onCreate injects the presenter, inflates the layout, passes
 * the id and index to the presenter and only then attaches itself. Checked radio buttons reach the
 * presenter as colour selections. The presenter calls back with the device name, the stored
 * colour, the reconnecting state and requests to close.
 */
package com.syrerex.igrill.pages.probe.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;

import com.syrerex.igrill.IGrillApplication;
import com.syrerex.igrill.R;
import com.syrerex.igrill.base.BaseActivity;
import com.syrerex.igrill.connection.LedColor;
import com.syrerex.igrill.ui.views.ReconnectingView;

import javax.inject.Inject;

public class ProbeSettingsActivity extends BaseActivity implements ProbeSettingsView {

  /**
   * The extra keys written here must match the ones read in onCreate.
   */
  public static Intent createIntent(Context context, String deviceId, int probeIndex) {
    Intent intent = new Intent(context, ProbeSettingsActivity.class);
    intent.putExtra("device_id", deviceId);
    intent.putExtra("probe_index", probeIndex);
    return intent;
  }

  @Inject ProbeSettingsPresenter presenter;

  @BindView(R.id.device_name) TextView _deviceNameView;
  @BindView(R.id.probe_radio_blue) RadioButton _probeRadioBlueView;
  @BindView(R.id.probe_radio_green) RadioButton _probeRadioGreenView;
  @BindView(R.id.probe_radio_yellow) RadioButton _probeRadioYellowView;
  @BindView(R.id.probe_radio_red) RadioButton _probeRadioRedView;
  @BindView(R.id.back_button) ImageView _closeButton;
  @BindView(R.id.reconnecting) ReconnectingView _reconnectingView;

  @Override
  public void dismiss() {
    finish();
  }

  /**
   * Any colour without its own case logs a warning and falls back to the red button, so callers
   * never receive null.
   */
  private RadioButton radioButtonFor(LedColor color) {
    switch (color) {
      case BLUE:
        return _probeRadioBlueView;
      case GREEN:
        return _probeRadioGreenView;
      case YELLOW:
        return _probeRadioYellowView;
      case RED:
        return _probeRadioRedView;
      default:
        timber.log.Timber.w("no view for ProbeColor %s, returning red", color);
        return _probeRadioRedView;
    }
  }

  private void onCloseButtonClicked() {
    dismiss();
  }

  /**
   * The reconnecting view is shown when shouldShow is true and removed from layout (GONE)
   * otherwise.
   */
  @Override
  public void onStateChanged(boolean shouldShow) {
    _reconnectingView.setVisibility(shouldShow ? View.VISIBLE : View.GONE);
  }

  @Override
  protected void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Injection must come before the presenter calls below, which would otherwise run on a null
    // presenter.
    IGrillApplication.getAppComponent().inject(this);

    setContentView(R.layout.activity_probe_settings);

    _closeButton.setOnClickListener(view -> onCloseButtonClicked());

    String deviceId = getIntent().getStringExtra("device_id");
    // A missing probe index defaults to 0, the first probe.
    int probeIndex = getIntent().getIntExtra("probe_index", 0);
    // setProbe must run before attachView, because attachView starts its queries with the stored
    // device id and probe index.
    presenter.setProbe(deviceId, probeIndex);
    presenter.attachView(this);

    // Only checks are reported and unchecks are ignored, so switching from blue to red gives one
    // onColorSelected(RED) call. A setChecked(true) from setProbeColor on a button that was not
    // already checked fires this listener too.
    for (final LedColor color : LedColor.values()) {
      radioButtonFor(color).setOnCheckedChangeListener((buttonView, checked) -> {
        if (checked) {
          presenter.onColorSelected(color);
        }
      });
    }

  }

  @Override
  public void onDestroy() {
    // The view is detached before super.onDestroy, so the presenter drops its reference while the
    // activity is still intact.
    presenter.detachView();
    super.onDestroy();
  }

  @Override
  public void onResume() {
    super.onResume();
  }

  @Override
  public void showDeviceName(String deviceName) {
    _deviceNameView.setText(deviceName);
  }

  @Override
  public void setProbeColor(LedColor color) {
    // A colour without its own button checks red, through the fallback in radioButtonFor.
    radioButtonFor(color).setChecked(true);
  }
}
