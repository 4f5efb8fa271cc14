/*
 * Binds the pager and its circle indicator into a ProbesDetailFragment from the given view, and
 * clears both on unbind.
 */
package com.syrerex.igrill.pages.probe.details;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrerex.igrill.R;

import me.relex.circleindicator.CircleIndicator;

public class ProbesDetailFragment_ViewBinding implements Unbinder {
  private ProbesDetailFragment target;

  public ProbesDetailFragment_ViewBinding(ProbesDetailFragment target, View source) {
    this.target = target;

    // Both lookups throw if the view is missing or of the wrong type.
    target._viewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field '_viewPager'", ViewPager.class);
    target._circleIndicator = Utils.findRequiredViewAsType(source, R.id.circle_indicator, "field '_circleIndicator'", CircleIndicator.class);
  }

  @Override
  public void unbind() {
    ProbesDetailFragment target = this.target;
    // target is cleared on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._viewPager = null;
    target._circleIndicator = null;
  }
}
