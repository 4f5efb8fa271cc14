/*
 * Finds SupportFragment's four bound views in the source view and assigns them to the fragment,
 * and unbind clears them. Each lookup is required and type-checked, so a missing or mismatched
 * view throws in the constructor.
 */
package com.syrerex.igrill.pages.more.support;

import android.view.View;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrerex.igrill.R;

import me.relex.circleindicator.CircleIndicator;

public class SupportFragment_ViewBinding implements Unbinder {
  private SupportFragment target;

  public SupportFragment_ViewBinding(SupportFragment target, View source) {
    this.target = target;

    target._devices = Utils.findRequiredViewAsType(source, R.id.devices_viewpager, "field '_devices'", ViewPager.class);
    target._indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field '_indicator'", CircleIndicator.class);
    target._supportItems = Utils.findRequiredViewAsType(source, R.id.support_items, "field '_supportItems'", RecyclerView.class);
    target._scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field '_scrollView'", ScrollView.class);
  }

  @Override
  public void unbind() {
    SupportFragment target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._devices = null;
    target._indicator = null;
    target._supportItems = null;
    target._scrollView = null;
  }
}
