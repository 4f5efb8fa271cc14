/*
 * Looks up each bound view of SettingsFragment inside a source view and writes it into the
 * fragment's fields. unbind nulls those fields again. Every lookup happens in the constructor. A
 * missing id, or a view of the wrong class, throws, and the quoted field name is part of the error
 * message. unbind works once per binding: a second call throws IllegalStateException because
 * target has already been cleared.
 */
package com.syrerex.igrill.pages.more.settings;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrerex.igrill.R;

public class SettingsFragment_ViewBinding implements Unbinder {
  private SettingsFragment target;

  public SettingsFragment_ViewBinding(SettingsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType checks both that the view exists and that it is a RelativeLayout.
    target._itemAccount = Utils.findRequiredViewAsType(source, R.id.item_account, "field '_itemAccount'", RelativeLayout.class);
    // A plain View lookup, so only presence is checked and not the class.
    target._itemAccountDivider = Utils.findRequiredView(source, R.id.divider_item_account, "field '_itemAccountDivider'");
    target._fahrenheitButton = Utils.findRequiredViewAsType(source, R.id.button_fahrenheit, "field '_fahrenheitButton'", ToggleButton.class);
    target._celsiusButton = Utils.findRequiredViewAsType(source, R.id.button_celsius, "field '_celsiusButton'", ToggleButton.class);
    target._keepScreenOnSwitch = Utils.findRequiredViewAsType(source, R.id.switch_keep_screen_on, "field '_keepScreenOnSwitch'", SwitchCompat.class);
    target._allowAnalyticsCollectionSwitch = Utils.findRequiredViewAsType(source, R.id.switch_analytics_collection, "field '_allowAnalyticsCollectionSwitch'", SwitchCompat.class);
    target._version = Utils.findRequiredViewAsType(source, R.id.version, "field '_version'", TextView.class);
    target._OTARadioGroup = Utils.findRequiredViewAsType(source, R.id.ota_radio_group, "field '_OTARadioGroup'", RadioGroup.class);
    target._OTARadioProd = Utils.findRequiredViewAsType(source, R.id.ota_radio_prod, "field '_OTARadioProd'", RadioButton.class);
    target._OTARadioDev = Utils.findRequiredViewAsType(source, R.id.ota_radio_dev, "field '_OTARadioDev'", RadioButton.class);
    // Both ids feed the one list field, in order group then divider. listFilteringNull drops null
    // entries from the array before it becomes the list.
    target._otaBucketsRelatedViews = Utils.listFilteringNull(new View[]{Utils.findRequiredView(source, R.id.group_ota_buckets, "field '_otaBucketsRelatedViews'"), 
        Utils.findRequiredView(source, R.id.divider_before_ota_buckets, "field '_otaBucketsRelatedViews'")});
  }

  @Override
  public void unbind() {
    // Copies target to a local first so the field can be cleared before the fragment's fields are
    // nulled.
    SettingsFragment target = this.target;
    // The null target doubles as the already-unbound flag.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field set by the constructor, so the fragment keeps no references to views that
    // have been torn down.
    target._itemAccount = null;
    target._itemAccountDivider = null;
    target._fahrenheitButton = null;
    target._celsiusButton = null;
    target._keepScreenOnSwitch = null;
    target._allowAnalyticsCollectionSwitch = null;
    target._version = null;
    target._OTARadioGroup = null;
    target._OTARadioProd = null;
    target._OTARadioDev = null;
    target._otaBucketsRelatedViews = null;
  }
}
