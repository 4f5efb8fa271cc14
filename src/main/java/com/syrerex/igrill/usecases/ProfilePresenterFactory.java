/*
 * Supplies ProbePlacementGuideUseCase instances. get constructs one from a ProbeGuideSource taken
 * from the provider, then lets the held members injector fill its injectable fields on that same
 * object before returning it.
 */
package com.syrerex.igrill.usecases;

import com.syrerex.igrill.repository.ProbeGuideSource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ProfilePresenterFactory implements Factory<ProbePlacementGuideUseCase> {
  private final MembersInjector<ProbePlacementGuideUseCase> injector;

  private final Provider<ProbeGuideSource> probeGuideSourceProvider;

  public ProfilePresenterFactory(MembersInjector<ProbePlacementGuideUseCase> injector,
      Provider<ProbeGuideSource> probeGuideSourceProvider) {
    this.injector = injector;
    this.probeGuideSourceProvider = probeGuideSourceProvider;
  }

  /**
   * Each call makes a new use case and asks the ProbeGuideSource provider again, and the
   * constructor argument is in place before field injection runs.
   */
  @Override
  public ProbePlacementGuideUseCase get() {
    return (ProbePlacementGuideUseCase) MembersInjectors.injectMembers(injector, new ProbePlacementGuideUseCase(probeGuideSourceProvider.get()));
  }

  public static Factory<ProbePlacementGuideUseCase> create(
      MembersInjector<ProbePlacementGuideUseCase> injector,
      Provider<ProbeGuideSource> probeGuideSourceProvider) {
    return new ProfilePresenterFactory(injector, probeGuideSourceProvider);
  }
}
