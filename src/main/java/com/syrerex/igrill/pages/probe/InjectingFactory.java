/*
 * Builds ProbePresenter instances for dependency injection. Each get() takes a
 * ProbePlacementGuideUseCase from the provider, passes it to the constructor, and then runs the
 * members injector on the new object.
 */
package com.syrerex.igrill.pages.probe;

import com.syrerex.igrill.usecases.ProbePlacementGuideUseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class InjectingFactory implements Factory<ProbePresenter> {
  private final MembersInjector<ProbePresenter> membersInjector;

  private final Provider<ProbePlacementGuideUseCase> deviceRepositoryProvider;

  public InjectingFactory(MembersInjector<ProbePresenter> membersInjector,
      Provider<ProbePlacementGuideUseCase> deviceRepositoryProvider) {
    this.membersInjector = membersInjector;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
  }

  @Override
  public ProbePresenter get() {
    // Constructor injection comes first and field injection second. Fields that the members
    // injector sets are therefore not yet assigned while the constructor runs.
    return MembersInjectors.injectMembers(membersInjector, new ProbePresenter(deviceRepositoryProvider.get()));
  }

  public static Factory<ProbePresenter> create(
      MembersInjector<ProbePresenter> membersInjector,
      Provider<ProbePlacementGuideUseCase> deviceRepositoryProvider) {
    return new InjectingFactory(membersInjector, deviceRepositoryProvider);
  }
}
