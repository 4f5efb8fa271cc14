/*
 * Dagger factory that creates a FileReadUseCase with its no-argument constructor and leaves all
 * dependency wiring to the members injector.
 */
package com.syrerex.igrill.usecases;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class InjectedFileReadUseCaseFactory
  implements Factory<FileReadUseCase>
{
  private final MembersInjector<FileReadUseCase> injector;

  public InjectedFileReadUseCaseFactory(MembersInjector<FileReadUseCase> paramMembersInjector)
  {
    this.injector = paramMembersInjector;
  }

  public static Factory<FileReadUseCase> create(MembersInjector<FileReadUseCase> paramMembersInjector)
  {
    return new InjectedFileReadUseCaseFactory(paramMembersInjector);
  }

  @Override
  public FileReadUseCase get()
  {
    // Without this injector step, every dependency field of the new instance would stay null.
    return ((FileReadUseCase)MembersInjectors.injectMembers(this.injector, new FileReadUseCase()));
  }
}
