/*
 * Creates a new presenter on every get() and fills its fields through the members injector before
 * returning it.
 */
package com.syrerex.igrill.pages.grillsetup.rangetemperature;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RangeTemperaturePresenter_Factory implements Factory<RangeTemperaturePresenter> {
  private final MembersInjector<RangeTemperaturePresenter> membersInjector;

  public RangeTemperaturePresenter_Factory(
      MembersInjector<RangeTemperaturePresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public RangeTemperaturePresenter get() {
    RangeTemperaturePresenter presenter = new RangeTemperaturePresenter();
    // Fields are assigned after construction, so the presenter's collaborators are null inside its
    // constructor.
    MembersInjectors.injectMembers(membersInjector, presenter);
    return presenter;
  }

  public static Factory<RangeTemperaturePresenter> create(
      MembersInjector<RangeTemperaturePresenter> membersInjector) {
    return new RangeTemperaturePresenter_Factory(membersInjector);
  }
}
