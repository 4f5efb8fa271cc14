/*
 * Runs the step-by-step setup of a new grilling session and forwards the user's choices to
 * GrillSetupPresenter. onCreate sets or resets the probe from the launch extras. It then restores
 * a preset, starts a normal or pulse session, or, after recreation, restores the saved
 * specification and view state. The presenter drives the screen through the GrillSetupScreen
 * overrides, which replace the hosted fragment. Attached fragments get this activity as host, so
 * their selections return through the listener overrides. Preset screens are started for a result
 * that goes to handlePresetResult, and openProbeActivity hands off to ProbeActivity and finishes
 * this activity.
 */
package com.syrerex.igrill.pages.grillsetup;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.syrerex.igrill.IGrillApplication;
import com.syrerex.igrill.R;
import com.syrerex.igrill.base.FragmentHostActivity;
import com.syrerex.igrill.chartdata.CookPlan;
import com.syrerex.igrill.chartdata.FoodCategory2;
import com.syrerex.igrill.chartdata.FoodCategoryInfo;
import com.syrerex.igrill.chartdata.FoodSubCategory2;
import com.syrerex.igrill.chartdata.GrillPreset;
import com.syrerex.igrill.chartdata.TemperatureValue2;
import com.syrerex.igrill.connection.ProbeType;
import com.syrerex.igrill.pages.grillsetup.doneness.DonenessFragment;
import com.syrerex.igrill.pages.grillsetup.doneness.SingleDonenessFragment;
import com.syrerex.igrill.pages.grillsetup.foodsubcategory.FoodSubCategoryFragment;
import com.syrerex.igrill.pages.grillsetup.probeselect.ProbeSelectFragment;
import com.syrerex.igrill.pages.grillsetup.probeselect.ProbeSelectListener;
import com.syrerex.igrill.pages.grillsetup.typeselect.GrillSetupScreen;
import com.syrerex.igrill.pages.grillsetup.typeselect.GrillSetupTypeSelectFragment;
import com.syrerex.igrill.pages.preset.PresetActivity;
import com.syrerex.igrill.pages.preset.addpreset.AddedPresetBottomSheet;
import com.syrerex.igrill.pages.probe.ProbeActivity;
import com.syrerex.igrill.pages.probe.view.ProbeWarningFragment;

import javax.inject.Inject;

public class GrillSetupActivity extends FragmentHostActivity implements GrillSetupView,
    com.syrerex.igrill.pages.grillsetup.GrillSetupScreen, GrillSetupListener, ProbeSelectListener {

  /**
   * Filled in injectDependencies during onCreate and null before that.
   */
  @Inject
  GrillSetupPresenter presenter;

  @BindView(R.id.root_grill_setup)
  ConstraintLayout _root;

  @BindView(R.id.back_button)
  ImageButton _backButton;

  @BindView(R.id.title)
  TextView _toolbarTitle;

  @BindView(R.id.overview_preset_button)
  ImageButton _overviewPresetButton;

  private void injectDependencies() {
    IGrillApplication.getAppComponent().inject(this);
  }

  private void openPresetScreen() {
    // Request code 9 makes handlePresetResult call restorePreset on the returned preset.
    startActivityForResult(PresetActivity.createGrillSetupIntent(GrillSetupActivity.this, false), 9);
  }

  @Override
  public void showSetAmbientFragment() {
    replaceFragment(SetAmbientFragment.newInstance(), false);
  }

  @Override
  public void onProbeSelected(String deviceId, int probeIndex) {
    // No doneness context is passed, so a probe warning reached from this path gets null as its
    // context.
    presenter.setProbeAndTarget(deviceId, probeIndex, null);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
    super.onActivityResult(requestCode, resultCode, intent);

    // Only an OK result is read. A cancelled preset screen leaves the setup state unchanged.
    if (resultCode == RESULT_OK) {
      GrillPreset preset = intent.getParcelableExtra("grill_preset");
      presenter.handlePresetResult(requestCode, preset);
    }
  }

  @Override
  public void onAttachFragment(Fragment fragment) {
    super.onAttachFragment(fragment);
    // The three checks are independent, so each matching fragment type is given this activity as
    // host.
    if (fragment instanceof GrillSetupFragment) {
      ((GrillSetupFragment) fragment).setHost(this);
    }

    if (fragment instanceof ProbeSelectFragment) {
      ((ProbeSelectFragment) fragment).setHost(this);
    }

    if (fragment instanceof ProbeWarningFragment) {
      ((ProbeWarningFragment) fragment).setHost(this);
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    injectDependencies();
    setContentView(R.layout.activity_grill_setup);
    // Attached before the presenter calls below, because those calls reach the view through
    // getView.
    presenter.attachView(this);

    Bundle intent = getIntent().getExtras();

    if (intent != null) {

      // Both keys must be present. Otherwise the probe is cleared, and resetProbe loads the saved
      // cook plan used later as a fallback target.
      if (intent.containsKey("device_id") && intent.containsKey("probe_index")) {
        presenter.setProbe(intent.getString("device_id"),
            intent.getInt("probe_index"));
      } else {
        presenter.resetProbe();
      }

      // A null savedInstanceState marks a first launch, which starts a flow; a recreation restores
      // the state saved in onSaveInstanceState.
      if (savedInstanceState == null) {
        if (intent.containsKey("grill_preset")) {
          GrillPreset preset = intent.getParcelable("grill_preset");
          presenter.restorePreset(preset);
        } else {
          // getBoolean returns false when "for_pulse" is absent, so a missing key starts an
          // ordinary session.
          boolean forPulse = intent.getBoolean("for_pulse");
          if (forPulse) {
            presenter.setViewStateAndApply(GrillSetupViewState.NEW_PULSE_SESSION);
          } else {
            presenter.setViewStateAndApply(GrillSetupViewState.NEW_SESSION);
          }
        }
      } else {
        // The ordinal written in onSaveInstanceState is mapped back through fromOrdinal.
        // setSpecificationAndViewState stores the values without calling applyViewState, so no new
        // fragment is pushed.
        int index = savedInstanceState.getInt("saved_viewstate");
        GrillSetupViewState viewState = GrillSetupViewState.fromOrdinal(index);
        presenter.setSpecificationAndViewState(
            savedInstanceState.getParcelable("saved_grillspecification"),
            viewState);
      }

      _backButton.setOnClickListener(v -> onBackPressed());
      _overviewPresetButton.setOnClickListener(v -> openPresetScreen());
    }
  }

  @Override
  protected void onDestroy() {
    if (presenter != null) {
      presenter.detachView();
    }
    super.onDestroy();
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Tracked on every resume, not only on the first creation.
    trackScreen(R.string.fa_screen_grill_setup);
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    // These keys must match the ones read in onCreate. They are written before the presenter
    // clears the spec in detachView.
    outState.putParcelable("saved_grillspecification", presenter.getSpecification());
    outState.putInt("saved_viewstate", presenter.getViewState().ordinal());
    super.onSaveInstanceState(outState);
  }

  @Override
  public void showAddedPresetSheet(String donenessContext) {
    AddedPresetBottomSheet
        .newInstance(donenessContext)
        .show(getSupportFragmentManager(), AddedPresetBottomSheet.class.getSimpleName());
  }

  @Override public void setTitle(String title) {
    _toolbarTitle.setText(title);
  }

  @Override public void setOverviewPresetVisible(boolean visible) {
    _overviewPresetButton.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  @Override public void showTypeSelectFragment(boolean forProbe, ProbeType probeType, boolean forPulse) {
    // AMBIENT opens type selection on the RANGE screen, and any other value, including null, opens
    // it on DONENESS.
    GrillSetupScreen currentScreen = ProbeType.AMBIENT == probeType?
        GrillSetupScreen.RANGE: GrillSetupScreen.DONENESS;
    replaceFragment(GrillSetupTypeSelectFragment.newInstance(currentScreen, forProbe, probeType), !forPulse);
  }

  @Override public void onFoodCategorySelected(FoodCategory2 foodCategory) {
    presenter.selectFoodCategory(foodCategory);
  }

  @Override public void createPreset(String food, String probe, String doneness) {
    presenter.createPreset(food, probe, doneness);
  }

  @Override public void onDonenessSelected(FoodSubCategory2 foodSubCategory) {
    presenter.selectDoneness(foodSubCategory);
  }

  @Override public void onSpecificationSelected(FoodCategoryInfo item) {
    presenter.selectSpecification(item);
  }

  @Override public void setProbeTemperature(int temperatureIndex, ProbeType probeType, String probeName) {
    presenter.setTemperature(temperatureIndex, probeName);
  }

  @Override public void openPresetPicker(TemperatureValue2 shownTemperature, ProbeType probeType) {
    // Request code 18 makes handlePresetResult show the added-preset sheet with the returned
    // preset's title.
    startActivityForResult(PresetActivity.createAddPresetIntent(this, shownTemperature, probeType), 18);
  }

  @Override public void openPresetPickerForProbes(TemperatureValue2 presetMin, TemperatureValue2 presetMax) {
    // Uses the same request code 18 as the single-temperature picker, so both end in the
    // added-preset sheet.
    startActivityForResult(PresetActivity.createAddRangeIntent(this, presetMin, presetMax), 18);
  }

  @Override public void onRangeTemperatureSelected(int minPresetIndex, int maxPresetIndex) {
    presenter.setRangeTemperatures(minPresetIndex, maxPresetIndex);
  }

  @Override public void showFoodSubCategoryFragment(FoodCategory2 foodCategory) {
    replaceFragment(FoodSubCategoryFragment.newInstance(foodCategory), true);
  }

  @Override public void onProbeTypeSelected(ProbeType probeType) {
    presenter.selectProbeTypeDirect(probeType);
  }

  @Override public void showProbeFragment(String deviceId, boolean setFoodSpecification) {
    replaceFragment(ProbeWarningFragment.newInstance(deviceId, setFoodSpecification), true);
  }

  /**
   * multiDoness is true when the presenter found more than one doneness for the cut; only then is
   * the multi-choice DonenessFragment used.
   */
  @Override public void showDonenessFragment(FoodSubCategory2 foodSubCategory, boolean multiDoness, boolean showPresets) {
    if (multiDoness) {
      replaceFragment(DonenessFragment.newInstance(foodSubCategory, showPresets), true);
    } else {
      replaceFragment(SingleDonenessFragment.newInstance(foodSubCategory, showPresets), true);
    }
  }

  @Override public void showProbeSelectFragment(CookPlan cookPlan) {
    replaceFragment(ProbeSelectFragment.newInstance(cookPlan), true);
  }

  @Override
  public void onProbeWarningAcknowledged(boolean dontShowAgain, boolean probeSelectionPending) {
    presenter.onProbeWarningAcknowledged(dontShowAgain, probeSelectionPending);
  }

  @Override
  public void openProbeActivity(String deviceId, int probeIndex) {
    Intent intent = new Intent(this, ProbeActivity.class);
    // With CLEAR_TOP, an existing ProbeActivity in the task is reused and the activities above it
    // are removed. finish() also removes this setup screen, so back does not return here.
    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    // These camelCase keys belong to ProbeActivity and differ from the "device_id" and
    // "probe_index" keys this activity reads.
    intent.putExtra("deviceId", deviceId);
    intent.putExtra("probeIndex", probeIndex);
    intent.putExtra("fromGrillSetup", true);
    startActivity(intent);
    finish();
  }
}
