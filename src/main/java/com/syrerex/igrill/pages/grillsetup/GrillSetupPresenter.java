/*
 * Holds the state machine behind the grill setup screens. Each choice is written into the shared
 * GrillSpecBuilder spec and moves viewState on, and applyViewState then tells the view which
 * fragment to show. Once a target is complete (temperature, range, doneness or restored preset),
 * navigateAfterSelection uses the known probe, falls back to the saved cook plan's target, or
 * shows probe selection, possibly behind the probe handling warning. startGrilling records the
 * spec, starts the session and, on success, opens the probe screen. detachView cancels the running
 * tasks and clears the shared spec.
 */
package com.syrerex.igrill.pages.grillsetup;

import com.syrerex.igrill.mvp.BasePresenter;
import com.syrerex.igrill.devices.IgrillDevice;
import com.syrerex.igrill.documentation.AnalyticsTracker;
import com.syrerex.igrill.documentation.SpecificationEventLogger;
import com.syrerex.igrill.chartdata.CookPlan;
import com.syrerex.igrill.chartdata.GrillDonenessPreset;
import com.syrerex.igrill.chartdata.DonenessSummary;
import com.syrerex.igrill.chartdata.FoodCategory2;
import com.syrerex.igrill.chartdata.FoodCategoryInfo;
import com.syrerex.igrill.chartdata.FoodSubCategory2;
import com.syrerex.igrill.chartdata.GrillPreset;
import com.syrerex.igrill.chartdata.GrillSpecification;
import com.syrerex.igrill.chartdata.ProbeTarget;
import com.syrerex.igrill.chartdata.TemperatureValue2;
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

import rx.functions.Action1;
import rx.observers.Subscribers;

import javax.inject.Inject;

import timber.log.Timber;

public class GrillSetupPresenter extends BasePresenter<GrillSetupScreen> {
  @Inject DeviceRepository2 probeRepository;
  @Inject AccountRepository probeSettings;
  @Inject GrillGuideRepository donenessRepository;
  @Inject MeasurementUnitManager temperatureProvider;
  @Inject GrillSpecBuilder specificationStore;
  @Inject DeviceRepository presetStore;
  @Inject AnalyticsTracker tracker;
  @Inject ProbeSetupPresenter sessionStarter;
  @Inject CookSessionDataSource cookSessionDataSource;
  @Inject rx.Scheduler scheduler;

  @Inject PresetCommandTask presetLoader;
  @Inject PresetListTask probeConnection;
  @Inject SpecificationEventLogger grillingController;

  /**
   * Set only by selectProbeTypeAndApply. setProbeAndTarget checks it for CORE, and type selection
   * receives it.
   */
  private ProbeType probeType;
  /**
   * The snapshot loaded by resetProbe. It stays null until that task delivers, and
   * navigateAfterSelection then treats it as having no preferred target.
   */
  private CookPlan savedDevices;

  private GrillSetupViewState viewState;
  /**
   * Set to true on NEW_PULSE_SESSION and not reset in this class. It is passed to
   * showTypeSelectFragment.
   */
  private boolean pulseSession = false;
  private String deviceId;
  /**
   * Boxed so that null can mean no probe; hasProbeInfo needs both this and deviceId to be
   * non-null.
   */
  private Integer probeIndex;

  GrillSetupPresenter() {}

  private void setViewState(GrillSetupViewState viewState) {
    this.viewState = viewState;
  }

  private void notifyProbeSelected() {
    // Reached only from the session callback in startGrilling, which runs after its hasProbeInfo
    // check.
    getView().openProbeActivity(deviceId, probeIndex);
  }

  private boolean hasProbeInfo() {
    return deviceId != null && probeIndex != null;
  }

  private void startGrilling() {

    if (!hasProbeInfo()) {
      Timber.w("startGrilling called without probe info, ignoring action");
      return;
    }

    // The spec is read once and shared by the tracking subscription and the ProbeTarget below.
    GrillSpecification spec = specificationStore.getGrillSpec();
    // Tracking takes the device's first emission, maps it to its config and observes on the io
    // scheduler. Errors are only logged, and a missing spec skips tracking.
    probeRepository
      .getDeviceById(deviceId)
      .first()
      .map(IgrillDevice::getConfig)
      .observeOn(rx.schedulers.Schedulers.io())
      .compose(bindToLifecycle())
      .subscribe(
        config -> {
          if (spec != null) {
            grillingController.trackSpecification(spec, config, probeIndex);
          }
        },
        (Action1<Throwable>) Timber::d
      );

    // The session starts without waiting for tracking, and only its success callback opens the
    // probe screen.
    ProbeTarget config = ProbeTarget.create(deviceId, probeIndex, spec);

    sessionStarter
      .execute(config, Subscribers.create(result -> notifyProbeSelected(), Timber::d));
  }

  private void applyViewState() {
    // Fetched up front; the FOOD_SUB_CATEGORY and DONENESS cases dereference it, so those states
    // need a spec already filled by selectFoodCategory or selectDoneness.
    GrillSpecification specification = getSpecification();
    // The overview preset button is visible only in NEW_SESSION and hidden in every other state.
    getView().setOverviewPresetVisible(viewState == GrillSetupViewState.NEW_SESSION);

    switch (viewState) {
      case NEW_SESSION:
        getView().showSetAmbientFragment();
        break;
      case NEW_PULSE_SESSION:
        // Pulse sessions skip the ambient or core choice. CORE is picked directly, which sets
        // GRILL_SETUP_SELECT_TYPE and re-enters applyViewState.
        pulseSession = true;
        selectProbeTypeAndApply(ProbeType.CORE);
        break;
      case GRILL_SETUP_SELECT_TYPE:
        // hasProbeInfo tells type selection whether a probe is already known.
        getView().showTypeSelectFragment(hasProbeInfo(), probeType, pulseSession);
        break;
      case FOOD_SUB_CATEGORY:
        getView().showFoodSubCategoryFragment(specification.getGrillDonenessSpecification().getFoodCategory());
        break;
      case DONENESS:
        FoodSubCategory2 subCategory = specification.getGrillDonenessSpecification().getFoodSubCategory();
        // The fragment is chosen only after the lookup emits. A list of 3 donenesses gives the
        // multi-choice fragment, and a list of 1 gives the single one.
        donenessRepository.getDonenessByFoodCut(subCategory)
                .subscribe(foodCategories -> {
                  getView().showDonenessFragment(specification.getGrillDonenessSpecification().getFoodSubCategory(), foodCategories.size()> 1, hasProbeInfo());
                }, (Action1<Throwable>) Timber::d);
        break;
      case PROBE_SELECT:
        getView().showProbeSelectFragment(savedDevices);
        break;
      // Other states, such as TEMPERATURE, leave the current fragment in place.
      default:
        break;
    }
  }

  void setViewStateAndApply(GrillSetupViewState viewState) {
    setViewState(viewState);
    applyViewState();
  }

  /**
   * The tasks are cancelled before the shared spec is dropped together with the view.
   */
  @Override public void detachView() {
    probeConnection.unsubscribe();
    sessionStarter.unsubscribe();
    presetLoader.unsubscribe();
    specificationStore.clearGrillSpec();
    super.detachView();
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
    // The task runs with a null input, and its result becomes savedDevices through saveDevices.
    probeConnection.execute(null, Subscribers.create(this::saveDevices, Timber::d));
  }

  private void navigateAfterSelection(
    String donenessContext
  ) {
    if (!hasProbeInfo()) {
      // Fallback order: first the known probe, then the cook plan's target summary, then probe
      // selection.
      DonenessSummary preferredTarget = savedDevices != null ? savedDevices.getTargetSummary() : null;
      if (preferredTarget != null) {
        // The summary's device id and probe index name the probe.
        setProbeAndTarget(preferredTarget.getDeviceId(), preferredTarget.getProbeIndex(), donenessContext);
      } else {
        // If the warning is unseen and the user is on the doneness screen, the warning is shown
        // and viewState is set to PROBE_SELECT without applying it. A later applyViewState, as
        // onProbeWarningAcknowledged runs when probeSelectionPending is true, then shows probe
        // selection.
        if (!probeSettings.isSeenProbeHandlingWarning()) {
          if (viewState.equals(GrillSetupViewState.DONENESS)) {
            getView().showProbeFragment(donenessContext, true);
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
    // The values are only stored; applyViewState is not called, so no fragment is shown.
    specificationStore.setGrillSpec(spec);
    setViewState(viewState);
  }

  void setProbe(String deviceId, int probeIndex) {
    this.deviceId = deviceId;
    // Autoboxed into the Integer field, so hasProbeInfo becomes true whenever deviceId is
    // non-null.
    this.probeIndex = probeIndex;
  }

  private void saveDevices(CookPlan cookPlan) {
    this.savedDevices = cookPlan;
    Timber.d("saved devices snapshot: %s", cookPlan);
  }

  void setTemperature(int temperatureIndex, String probeName) {
    // TEMPERATURE is set before navigating, so the DONENESS-only warning branches in
    // navigateAfterSelection and setProbeAndTarget are not taken.
    viewState = GrillSetupViewState.TEMPERATURE;

    // The picker index is converted to a temperature in the current unit setup through
    // temperatureProvider.
    TemperatureValue2 v = temperatureProvider.toTemperature(temperatureIndex);
    specificationStore.setPeakTemperature(v, probeName);
    navigateAfterSelection(null);
  }

  private void selectProbeTypeAndApply(ProbeType probeType) {
    viewState = GrillSetupViewState.GRILL_SETUP_SELECT_TYPE;
    this.probeType = probeType;
    // The spec records the probe type before the next screen is applied.
    specificationStore.updateGrillSpec(this.probeType);
    applyViewState();
  }

  void setRangeTemperatures(int minPresetIndex, int maxPresetIndex) {
    TemperatureValue2 min, max;
    min = temperatureProvider.toTemperature(minPresetIndex);
    max = temperatureProvider.toTemperature(maxPresetIndex);
    // The maximum is passed before the minimum, matching specificationStore.setRangeTemperatures' parameter order.
    specificationStore.setRangeTemperatures(max, min, null);

    navigateAfterSelection(null);
  }

  void selectFoodCategory(FoodCategory2 foodCategory) {
    specificationStore.setFoodCategory(foodCategory);

    setViewStateAndApply(GrillSetupViewState.FOOD_SUB_CATEGORY);
  }

  void selectDoneness(FoodSubCategory2 foodSubCategory) {
    specificationStore.setFoodSubCategory(foodSubCategory);

    setViewStateAndApply(GrillSetupViewState.DONENESS);
  }

  void selectSpecification(FoodCategoryInfo item) {
    specificationStore.setDoneness(item);
    // The probe placement id becomes the doneness context shown by the probe warning screen.
    String donenessContext = item.getProbePlacementId();

    navigateAfterSelection(donenessContext);
  }

  void restorePreset(GrillPreset preset) {
    // The task's result value is ignored; its emission only continues the flow with no doneness
    // context.
    presetLoader.execute(preset, Subscribers.create(sessionId -> navigateAfterSelection(null), Timber::d));
  }

  void setProbeAndTarget(String deviceId, int probeIndex, String donenessContext) {
    this.deviceId = deviceId;
    this.probeIndex = probeIndex;
    // If the warning was seen, grilling starts at once. Otherwise the warning is shown only for a
    // CORE probe chosen from the doneness screen, and every other case starts grilling.
    if (probeSettings.isSeenProbeHandlingWarning()) {
       startGrilling();
    } else {
      if (probeType == ProbeType.CORE && viewState == GrillSetupViewState.DONENESS) {
        getView().showProbeFragment(donenessContext, false);
      } else {
        startGrilling();
      }
    }
  }

  void onProbeWarningAcknowledged(boolean dontShowAgain, boolean probeSelectionPending) {
    if (dontShowAgain) {
      // The flag is stored only when the user asks not to see the warning again; an unticked
      // acknowledgement leaves the warning enabled.
      probeSettings.markProbeHandlingWarningSeen();
    }

    // A pending probe selection re-applies the current screen. Otherwise grilling starts, which is
    // ignored while no probe is set.
    if (probeSelectionPending) {
      applyViewState();
    } else {
      startGrilling();
    }
  }

  void selectProbeTypeDirect(ProbeType probeType) {
    selectProbeTypeAndApply(probeType);
  }

  void createPreset(String food, String probe, String doneness) {
    // The fourth constructor argument is passed as null.
    GrillDonenessPreset preset = new GrillDonenessPreset(food, probe, doneness, null);
    // Saves the preset, looks up its grill guide, then shows the sheet with the food's name and
    // the doneness name joined by a space.
    presetStore.savePreset(preset)
      .flatMap(preset1 -> donenessRepository.getGrillGuide(preset.getFoodCategory(),
        preset.getFoodSubCategory(),
        preset.getDoneness())
      )
      .observeOn(scheduler)
      .subscribeOn(rx.schedulers.Schedulers.io())
      .compose(bindToLifecycle().forSingle())
      .subscribe(guide -> getView().showAddedPresetSheet(String.format("%s %s", guide.getFoodSubCategory().getTitle(), guide.getDoneness().getName())),
        (Action1<Throwable>) Timber::d);
  }

  // 9 comes from the overview preset picker, 18 from the add-preset screens
  void handlePresetResult(int requestCode, GrillPreset preset) {
    // Request codes other than 9 and 18 are ignored.
    switch (requestCode) {
      case 9:
        restorePreset(preset);
        break;
      case 18:
        getView().showAddedPresetSheet(preset.getTitle());
        break;
    }
  }
}
