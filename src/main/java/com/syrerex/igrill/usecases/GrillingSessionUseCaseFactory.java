/*
 * Builds GrillingSessionUseCase instances for Dagger. Each get() call passes a ReadingStore from
 * its provider to the constructor, then runs the members injector on the new object before
 * returning it.
 */
package com.syrerex.igrill.usecases;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GrillingSessionUseCaseFactory implements Factory<GrillingSessionUseCase> {
    private final MembersInjector<GrillingSessionUseCase> injector;

    private final Provider<com.syrerex.igrill.repository.ReadingStore> readingStoreProvider;

    public GrillingSessionUseCaseFactory(MembersInjector<GrillingSessionUseCase> injector, Provider<com.syrerex.igrill.repository.ReadingStore> readingStoreProvider) {
        this.injector = injector;
        this.readingStoreProvider = readingStoreProvider;
    }

    public static Factory<GrillingSessionUseCase> create(MembersInjector<GrillingSessionUseCase> injector, Provider<com.syrerex.igrill.repository.ReadingStore> readingStoreProvider) {
        return new GrillingSessionUseCaseFactory(injector, readingStoreProvider);
    }

    @Override
    public GrillingSessionUseCase get() {
        // A new use case is built on every call. Its injected fields, such as uiScheduler, are
        // unset while the constructor runs and are filled only afterwards.
        return MembersInjectors.injectMembers(this.injector, new GrillingSessionUseCase(this.readingStoreProvider.get()));
    }
}
