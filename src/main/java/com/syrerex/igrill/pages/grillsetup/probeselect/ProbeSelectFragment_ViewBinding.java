/*
 * Connects the fragment's bound fields to views found by id in the root view, and unbind clears
 * them again. Every lookup is required, so a layout that lacks one of these ids, or holds a view
 * of another type under it, fails when binding.
 */
package com.syrerex.igrill.pages.grillsetup.probeselect;

import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrerex.igrill.R;

public class ProbeSelectFragment_ViewBinding implements Unbinder {
  private ProbeSelectFragment target;

  public ProbeSelectFragment_ViewBinding(ProbeSelectFragment target, View source) {
    this.target = target;

    target._devicesView = Utils.findRequiredViewAsType(source, R.id.devices_viewpager, "field '_devicesView'", ViewPager.class);
    target._startButton = Utils.findRequiredViewAsType(source, R.id.button_start, "field '_startButton'", Button.class);
    target._probeRadioGroup = Utils.findRequiredViewAsType(source, R.id.probe_select, "field '_probeRadioGroup'", RadioGroup.class);
    // The list keeps the order probe_1 to probe_4, which the fragment uses when mapping a checked
    // id to a probe index. The required lookups throw rather than yield null, so all four buttons
    // end up in the list.
    target._probeRadioButtons = Utils.listFilteringNull(Utils.findRequiredViewAsType(source, R.id.probe_1, "field '_probeRadioButtons'", AppCompatRadioButton.class), Utils.findRequiredViewAsType(source, R.id.probe_2, "field '_probeRadioButtons'", AppCompatRadioButton.class), Utils.findRequiredViewAsType(source, R.id.probe_3, "field '_probeRadioButtons'", AppCompatRadioButton.class), Utils.findRequiredViewAsType(source, R.id.probe_4, "field '_probeRadioButtons'", AppCompatRadioButton.class));
  }

  @Override
  public void unbind() {
    ProbeSelectFragment target = this.target;
    // Unbinding twice throws IllegalStateException, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the fragment's references to the views after unbind.
    target._devicesView = null;
    target._startButton = null;
    target._probeRadioGroup = null;
    target._probeRadioButtons = null;
  }
}
