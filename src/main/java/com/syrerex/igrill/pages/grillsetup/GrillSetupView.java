/*
 * Callbacks a hosted setup fragment uses to report the user's choices to its host.
 * GrillSetupActivity and GrillEditActivity both implement them and forward the choices to their
 * own presenters.
 */
package com.syrerex.igrill.pages.grillsetup;

import com.syrerex.igrill.ui.dialogs.TitledDialog;
import com.syrerex.igrill.chartdata.FoodCategory2;
import com.syrerex.igrill.chartdata.FoodCategoryInfo;
import com.syrerex.igrill.chartdata.FoodSubCategory2;
import com.syrerex.igrill.connection.ProbeType;

public interface GrillSetupView extends TitledDialog {
  void onProbeTypeSelected(ProbeType probeType);

  void onSpecificationSelected(FoodCategoryInfo item);

  void setProbeTemperature(int temperatureIndex, ProbeType probeType, String probeName);

  /**
   * The arguments are picker indexes, not temperatures; the setup presenter converts each one
   * through its temperature provider.
   */
  void onRangeTemperatureSelected(int minPresetIndex, int maxPresetIndex);

  void onDonenessSelected(FoodSubCategory2 foodSubCategory);

  void onFoodCategorySelected(FoodCategory2 foodCategory);

  void onProbeWarningAcknowledged(boolean dontShowAgain, boolean probeSelectionPending);
}
