/*
 * Supplies GrillSpecificationPresenter instances. Each is created with the empty constructor and
 * passed to the members injector, which must set every collaborator because the constructor sets
 * none.
 */
package com.syrerex.igrill.usecases;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GrillSpecificationPresenterFactory implements Factory<GrillSpecificationPresenter> {
  private final MembersInjector<GrillSpecificationPresenter> injector;

  public GrillSpecificationPresenterFactory(
      MembersInjector<GrillSpecificationPresenter> injector) {
    this.injector = injector;
  }

  /**
   * Each call creates a new presenter and returns it only after injection has finished.
   */
  @Override
  public GrillSpecificationPresenter get() {
    return (GrillSpecificationPresenter) MembersInjectors.injectMembers(injector, new GrillSpecificationPresenter());
  }

  public static Factory<GrillSpecificationPresenter> create(
      MembersInjector<GrillSpecificationPresenter> injector) {
    return new GrillSpecificationPresenterFactory(injector);
  }
}
