package com.syrerex.igrill.standin;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Host configuration, not part of the app: Robolectric's own TabHost shadow keeps tab specs in a
 * list and never adds the tab indicators to the TabWidget, so the main screen's tab bar stays
 * empty. These pass-through shadows replace it (robolectric.properties), so TabHost and its
 * TabSpec run as Android's own code.
 */
@Implements(TabHost.class)
public class RealTabHost extends ShadowViewGroup {

  /** Lets TabHost.TabSpec run as Android's own code. */
  @Implements(TabHost.TabSpec.class)
  public static class RealTabSpec {
  }
}
