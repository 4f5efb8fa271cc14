package com.syrerex.igrill.pages.grillsetup;

import com.syrerex.igrill.mvp.BasePresenter;
import com.syrerex.igrill.devices.IgrillDevice;
import com.syrerex.igrill.documentation.AnalyticsTracker;
import com.syrerex.igrill.documentation.SpecificationEventLogger;
import com.syrerex.igrill.chartdata.CookPlan;
import com.syrerex.igrill.chartdata.DonenessPreset;
import com.syrerex.igrill.chartdata.DonenessSummary;
import com.syrerex.igrill.domain.chartdata.FoodCategory;
import com.syrerex.igrill.chartdata.FoodCategoryInfo;
import com.syrerex.igrill.domain.chartdata.FoodSubCategory;
import com.syrerex.igrill.chartdata.GrillPreset;
import com.syrerex.igrill.chartdata.GrillSpecification;
import com.syrerex.igrill.chartdata.ProbeTarget;
import com.syrerex.igrill.domain.chartdata.TemperatureValue;
import com.syrerex.igrill.connection.ProbeType;
import com.syrerex.igrill.repository.AccountRepository;
import com.syrerex.igrill.repository.CookSessionDataSource;
import com.syrerex.igrill.repository.DeviceRepository;
import com.syrerex.igrill.repository.DeviceRepository2;
import com.syrerex.igrill.repository.GrillGuideRepository;
import com.syrerex.igrill.repository.GrillSpecBuilder;
import com.syrerex.igrill.repository.MeasurementUnitManager;
import com.syrerex.igrill.usecases.PresetCommandTask;
import com.syrerex.igrill.usecases.PresetListTask;
import com.syrerex.igrill.usecases.ProbeSetupPresenter;

import g.o.b_2;
import g.r.f_2;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Holds the wizard state: the current view state, the chosen probe type, the target device and
 * probe, and the pulse flag. The specification itself lives in GrillSpecBuilder and is cleared on
 * detach.
 */
public class GrillSetupPresenter extends BasePresenter<GrillSetupPresenterView> {
  @Inject DeviceRepository2 probeRepository;
  @Inject AccountRepository probeSettings;
  @Inject GrillGuideRepository donenessRepository;
  @Inject MeasurementUnitManager temperatureProvider;
  @Inject GrillSpecBuilder specificationStore;
  @Inject DeviceRepository presetStore;
  @Inject AnalyticsTracker tracker;
  @Inject ProbeSetupPresenter sessionStarter;
  @Inject CookSessionDataSource cookSessionDataSource;
  @Inject g.i scheduler;

  @Inject PresetCommandTask presetLoader;
  @Inject PresetListTask probeConnection;
  @Inject SpecificationEventLogger grillingController;

  private ProbeType probeType;
  private CookPlan savedDevices;

  private GrillSetupViewState viewState;
  private boolean pulseSession = false;
  private String deviceId;
  /**
   * This is boxed so that null means no probe chosen. hasProbeInfo requires both fields to be
   * non-null.
   */
  private Integer probeIndex;

  GrillSetupPresenter() {}

  private void setViewState(GrillSetupViewState viewState) {
    this.viewState = viewState;
  }

  private void notifyProbeSelected() {
    // Unboxes probeIndex. It is reached only through startGrilling, after its hasProbeInfo check.
    getView2().openProbeActivity(deviceId, probeIndex);
  }

  private boolean hasProbeInfo() {
    return deviceId != null && probeIndex != null;
  }

  private void startGrilling() {

    if (!hasProbeInfo()) {
      Timber.e("startGrilling called without probe info, ignoring action");
      return;
    }

    // The spec is read once for both tracking and the session. A null spec skips tracking but
    // still starts the session.
    GrillSpecification spec = specificationStore.getGrillSpec();
    // Tracking runs asynchronously and separately from the session start; its failures are only
    // logged.
    probeRepository
      .getDeviceById(deviceId)
      .h()
      .i(IgrillDevice::getConfig)
      .a(g.t.a_2.e())
      .a(bindToLifecycle())
      .a(
        config -> {
          if (spec != null) {
            grillingController.trackSpecification(spec, config, probeIndex);
          }
        },
        (b_2<Throwable>) Timber::a
      );

    ProbeTarget config = ProbeTarget.create(deviceId, probeIndex, spec);

    // On success openProbeActivity runs, which also finishes the setup activity.
    sessionStarter
      .start(config, f_2.a(result -> notifyProbeSelected(), Timber::a));
  }

  private void applyViewState() {
    GrillSpecification specification = getSpecification();
    // The preset button is shown only on the first screen of a non-pulse session.
    getView2().setOverviewPresetVisible(viewState == GrillSetupViewState.NEW_SESSION);

    switch (viewState) {
      case NEW_SESSION:
        getView2().showSetAmbientFragment();
        break;
      case NEW_PULSE_SESSION:
        // A pulse session skips the ambient or core choice and fixes CORE. pulseSession stays true
        // for this presenter's lifetime.
        pulseSession = true;
        selectProbeTypeAndApply(ProbeType.CORE);
        break;
      case GRILL_SETUP_SELECT_TYPE:
        getView2().showTypeSelectFragment(hasProbeInfo(), probeType, pulseSession);
        break;
      case FOOD_SUB_CATEGORY:
        // This requires a spec that already holds a doneness specification with a food category.
        getView2().showFoodSubCategoryFragment(specification.getDonenessSpecification().getFoodCategory());
        break;
      case DONENESS:
        FoodSubCategory subCategory = specification.getDonenessSpecification().getFoodSubCategory();
        donenessRepository.getDonenessByFoodCut(subCategory)
                .a(foodCategories -> {
                  // More than one doneness for the cut selects the multi-doneness screen; one or
                  // none selects the single screen.
                  getView2().showDonenessFragment(specification.getDonenessSpecification().getFoodSubCategory(), foodCategories.size()> 1, hasProbeInfo());
                }, (b_2<Throwable>) Timber::a);
        break;
      case PROBE_SELECT:
        // savedDevices is set only when the resetProbe load completes and is null before that.
        getView2().showProbeSelectFragment(savedDevices);
        break;
      default:
        break;
    }
  }

  void setViewStateAndApply(GrillSetupViewState viewState) {
    setViewState(viewState);
    applyViewState();
  }

  @Override public void detachView2() {
    probeConnection.unsubscribe();
    sessionStarter.unsubscribe();
    presetLoader.unsubscribe();
    // The spec is cleared here. onSaveInstanceState has already saved it when the activity is
    // being recreated.
    specificationStore.clearGrillSpec();
    super.detachView2();
  }

  GrillSpecification getSpecification() {
    return specificationStore.getGrillSpec();
  }

  GrillSetupViewState getViewState() {
    return viewState;
  }

  void resetProbe() {
    deviceId = null;
    probeIndex = null;
    // The loaded CookPlan feeds probe selection and the preferred target in
    // navigateAfterSelection.
    probeConnection.execute(null, f_2.a(this::saveDevices, Timber::a));
  }

  private void navigateAfterSelection(
    String donenessContext
  ) {
    if (!hasProbeInfo()) {
      // This needs savedDevices, which is filled only by the load started in resetProbe.
      DonenessSummary preferredTarget = savedDevices.getTargetSummary();
      if (preferredTarget != null) {
        // The summary's name is used as the device id and its doneness level as the probe index.
        setProbeAndTarget(preferredTarget.getName(), preferredTarget.getDonenessLevel(), donenessContext);
      } else {
        if (!probeSettings.isSeenProbeHandlingWarning()) {
          // From the doneness screen the warning is shown directly. The state becomes PROBE_SELECT
          // without being applied, so the warning stays on screen.
          if (viewState.equals(GrillSetupViewState.DONENESS)) {
            getView2().showProbeFragment(donenessContext, true);
            viewState = GrillSetupViewState.PROBE_SELECT;
          } else {
            setViewStateAndApply(GrillSetupViewState.PROBE_SELECT);
          }
        } else {
          setViewStateAndApply(GrillSetupViewState.PROBE_SELECT);
        }
      }
    } else {
      setProbeAndTarget(deviceId, probeIndex, donenessContext);
    }
  }

  void setSpecificationAndViewState(
    GrillSpecification spec,
    GrillSetupViewState viewState
  ) {
    // Used on recreation only; the state is not applied, so no fragment is shown.
    specificationStore.setGrillSpec(spec);
    setViewState(viewState);
  }

  void setProbe(String deviceId, int probeIndex) {
    this.deviceId = deviceId;
    this.probeIndex = probeIndex;
  }

  private void saveDevices(CookPlan cookPlan) {
    this.savedDevices = cookPlan;
    Timber.a("saved devices snapshot: %s", cookPlan);
  }

  void setTemperature(int temperatureIndex, String probeName) {
    // TEMPERATURE has no case in applyViewState, so applying it again shows nothing.
    viewState = GrillSetupViewState.TEMPERATURE;

    TemperatureValue v = temperatureProvider.toTemperature(temperatureIndex);
    specificationStore.setPeakTemperature(v, probeName);
    navigateAfterSelection(null);
  }

  private void selectProbeTypeAndApply(ProbeType probeType) {
    viewState = GrillSetupViewState.GRILL_SETUP_SELECT_TYPE;
    this.probeType = probeType;
    specificationStore.updateGrillSpec(this.probeType);
    applyViewState();
  }

  void setPresetProbes(int minPresetIndex, int maxPresetIndex) {
    TemperatureValue min, max;
    min = temperatureProvider.toTemperature(minPresetIndex);
    max = temperatureProvider.toTemperature(maxPresetIndex);
    // The maximum is passed before the minimum, matching setRangeTemperatures' parameter order.
    specificationStore.setRangeTemperatures(max, min, null);

    navigateAfterSelection(null);
  }

  void selectFoodCategory(FoodCategory foodCategory) {
    specificationStore.setFoodCategory(foodCategory);

    setViewStateAndApply(GrillSetupViewState.FOOD_SUB_CATEGORY);
  }

  void selectDoneness(FoodSubCategory foodSubCategory) {
    specificationStore.setFoodSubCategory(foodSubCategory);

    setViewStateAndApply(GrillSetupViewState.DONENESS);
  }

  void selectSpecification(FoodCategoryInfo item) {
    specificationStore.setDoneness(item);
    // The description becomes the doneness context shown by the probe warning screen.
    String donenessContext = item.getDescription();

    navigateAfterSelection(donenessContext);
  }

  void restorePreset(GrillPreset preset) {
    // Navigation waits until the preset has loaded; a load failure is only logged.
    presetLoader.execute(preset, f_2.a(sessionId -> navigateAfterSelection(null), Timber::a));
  }

  void setProbeAndTarget(String deviceId, int probeIndex, String donenessContext) {
    this.deviceId = deviceId;
    this.probeIndex = probeIndex;
    // The warning is shown only when it is unseen, the probe is CORE and the user is on the
    // doneness screen. Every other case starts grilling directly.
    if (probeSettings.isSeenProbeHandlingWarning()) {
       startGrilling();
    } else {
      if (probeType == ProbeType.CORE && viewState == GrillSetupViewState.DONENESS) {
        getView2().showProbeFragment(donenessContext, false);
      } else {
        startGrilling();
      }
    }
  }

  void onFlagsChanged(boolean altOverview, boolean overviewChangedFlag) {
    // Marking the warning as seen keeps it from being shown again.
    if (altOverview) {
      probeSettings.markProbeHandlingWarningSeen();
    }

    // A changed overview re-applies the current screen. Otherwise grilling starts, which is
    // ignored while no probe is set.
    if (overviewChangedFlag) {
      applyViewState();
    } else {
      startGrilling();
    }
  }

  void selectProbeTypeDirect(ProbeType probeType) {
    selectProbeTypeAndApply(probeType);
  }

  void createPreset(String food, String probe, String doneness) {
    DonenessPreset preset = new DonenessPreset(food, probe, doneness);
    // Saves the preset, looks up its grill guide, then shows the sheet with the probe
    // configuration name and the preset title joined by a space.
    presetStore.observeDeviceState(preset)
      .a(preset1 -> donenessRepository.getGrillGuide(preset.getFoodCategory(),
        preset.getFoodSubCategory(),
        preset.getDoneness())
      )
      .a(scheduler)
      .b(g.t.a_2.e())
      .a(bindToLifecycle().h())
      .d(guide -> getView2().showAddedPresetSheet(String.format("%s %s", guide.getProbeConfiguration().getName(), guide.getGrillPreset().getTitle())));
  }

  // 9 comes from the overview preset picker, 18 from the add-preset screens
  void handlePresetResult(int requestCode, GrillPreset preset) {
    // Any other request code is ignored.
    switch (requestCode) {
      case 9:
        restorePreset(preset);
        break;
      case 18:
        getView2().showAddedPresetSheet(preset.getTitle());
        break;
    }
  }
}
