/*
 * Hosts the screens for changing the target of an already configured probe. createIntent writes
 * the "device_id" and "probe_index" extras, and onCreate reads them back, hands them to
 * GrillEditPresenter and asks it to load the session. The show overrides replace the current
 * fragment with a temperature, range or doneness editor. Attached GrillSetupFragment instances get
 * this activity as host, so their choices come back through the listener methods, which forward
 * specification, peak temperature and ambient range to the presenter. The presenter is attached
 * right after the layout is set and detached in onDestroy.
 */
package com.syrerex.igrill.pages.grillsetup;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.syrerex.igrill.IGrillApplication;
import com.syrerex.igrill.R;
import com.syrerex.igrill.base.FragmentHostActivity;
import com.syrerex.igrill.chartdata.FoodCategory2;
import com.syrerex.igrill.chartdata.FoodCategoryInfo;
import com.syrerex.igrill.chartdata.FoodSubCategory2;
import com.syrerex.igrill.chartdata.TemperatureValue2;
import com.syrerex.igrill.connection.ProbeType;
import com.syrerex.igrill.pages.grillsetup.doneness.DonenessFragment;
import com.syrerex.igrill.pages.grillsetup.doneness.SingleDonenessFragment;
import com.syrerex.igrill.pages.grillsetup.rangetemperature.RangeTemperatureFragment;
import com.syrerex.igrill.pages.grillsetup.temperature.TemperatureFragment;

import javax.inject.Inject;

public class GrillEditActivity extends FragmentHostActivity implements GrillSetupView, GrillEditListener {
  /**
   * Filled by injectDependencies, so it is null until onCreate has run that step.
   */
  @Inject GrillEditPresenter presenter;

  @BindView(R.id.back_button)
  ImageView _backButton;

  private void injectDependencies() {
    IGrillApplication.getAppComponent().inject(this);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Injection must come before attachView below, or the presenter field would still be null.
    injectDependencies();
    setContentView(R.layout.activity_grill_edit);
    presenter.attachView(this);

    // Without extras no probe is set and no session is loaded, but the layout and back button are
    // still set up.
    Bundle intent = getIntent().getExtras();

    if (intent != null) {
      String deviceId = intent.getString("device_id");
      // Bundle.getInt returns 0 when "probe_index" is missing, so a launch without that key
      // targets probe 0.
      int probeIndex = intent.getInt("probe_index");

      presenter.setProbe(deviceId, probeIndex);
      presenter.loadSession();
    }

    // Back pops the current fragment through FragmentHostActivity instead of finishing the
    // activity.
    _backButton.setOnClickListener(v -> removeCurrentFragment());
  }

  @Override public void onAttachFragment(Fragment fragment) {
    super.onAttachFragment(fragment);
    // Only GrillSetupFragment subclasses receive this activity as host; other fragments attached
    // here get no host from it.
    if (fragment instanceof GrillSetupFragment) {
      ((GrillSetupFragment) fragment).setHost(this);
    }
  }

  /**
   * The extra keys must match the ones onCreate reads, or the presenter never receives the probe.
   */
  public static Intent createIntent(Context applicationContext, String deviceId, int probeIndex) {
    Intent intent = new Intent(applicationContext, GrillEditActivity.class);
    intent.putExtra("device_id", deviceId);
    intent.putExtra("probe_index", probeIndex);
    return intent;
  }

  /**
   * Dismissing a hosted editor has the same effect as the back button: the current fragment is
   * removed.
   */
  @Override public void dismiss() {
    removeCurrentFragment();
  }

  @Override public void onFoodCategorySelected(FoodCategory2 category) {

  }

  @Override public void onDonenessSelected(FoodSubCategory2 foodSubCategory) {

  }

  @Override protected void onDestroy() {
    // The check covers an activity destroyed before injection filled the field.
    if (presenter != null) {
      presenter.detachView();
    }
    super.onDestroy();
  }

  @Override public void onSpecificationSelected(FoodCategoryInfo item) {
    presenter.applySpecification(item);
  }

  @Override
  public void setProbeTemperature(int temperatureIndex, ProbeType probeType, String probeName) {
    presenter.setPeakTemperature(temperatureIndex, probeType, probeName);
  }

  @Override public void onRangeTemperatureSelected(int minPresetIndex, int maxPresetIndex) {
    // The third argument is passed as null.
    presenter.setAmbientRange(minPresetIndex, maxPresetIndex, null);
  }

  @Override public void showTemperatureFragment(boolean showAfterDoneness, TemperatureValue2 temperature, ProbeType probeType) {
    replaceFragment(TemperatureFragment.newInstance(false, temperature, probeType), false);
  }

  @Override public void showRangeTemperatureFragment(boolean showAfterDoneness, TemperatureValue2 min, TemperatureValue2 max) {
    replaceFragment(RangeTemperatureFragment.newInstance(false, min, max), false);
  }

  /**
   * multiDoneness chooses the edit variant of DonenessFragment. Otherwise SingleDonenessFragment
   * is used, with rangeAtEnd as its second argument.
   */
  @Override public void showDonenessEditFragment(FoodSubCategory2 category, boolean multiDoneness, boolean rangeAtEnd, String donenessContext) {
    if (multiDoneness) {
      replaceFragment(DonenessFragment.newEditInstance(category, true, false, donenessContext), false);
    } else {
      replaceFragment(SingleDonenessFragment.newInstance(category, rangeAtEnd), false);
    }
  }

  @Override
  public void onProbeTypeSelected(ProbeType probeType) {

  }

  @Override public void setTitle(String title) {

  }

  @Override
  public void onProbeWarningAcknowledged(boolean dontShowAgain, boolean probeSelectionPending) {

  }
}
