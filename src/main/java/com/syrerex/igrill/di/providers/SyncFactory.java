/*
 * Creates a CombinedBooleanUseCase on demand from a Bluetooth availability checker, a location
 * monitor and an rx Scheduler. All three are resolved each time get() runs, and nothing is kept
 * between calls.
 */
package com.syrerex.igrill.di.providers;

import com.syrerex.igrill.repository.BluetoothAvailabilityChecker;
import com.syrerex.igrill.repository.LocationStateMonitor;
import com.syrerex.igrill.usecases.CombinedBooleanUseCase;

import rx.Scheduler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds CombinedBooleanUseCase from BluetoothAvailabilityChecker, LocationStateMonitor and
 * Scheduler through provideCombinedBooleanUseCase.
 */
public final class SyncFactory
implements Factory<CombinedBooleanUseCase> {
    private final ProvidersModule module;
    /**
     * Yields the BluetoothAvailabilityChecker, the first argument; StorageFactory2 produces this
     * type.
     */
    private final Provider<BluetoothAvailabilityChecker> storageProvider;
    /**
     * Yields the LocationStateMonitor, the second argument.
     */
    private final Provider<LocationStateMonitor> repositoryProvider;
    /**
     * Yields the rx Scheduler, the third argument.
     */
    private final Provider<Scheduler> dispatcherProvider;

    public SyncFactory(ProvidersModule providersModule, Provider<BluetoothAvailabilityChecker> provider, Provider<LocationStateMonitor> provider2, Provider<Scheduler> provider3) {
        this.module = providersModule;
        this.storageProvider = provider;
        this.repositoryProvider = provider2;
        this.dispatcherProvider = provider3;
    }

    public static Factory<CombinedBooleanUseCase> create(ProvidersModule providersModule, Provider<BluetoothAvailabilityChecker> provider, Provider<LocationStateMonitor> provider2, Provider<Scheduler> provider3) {
        // Parameters match the constructor's order, and their distinct types make a reordering a
        // compile error.
        return new SyncFactory(providersModule, provider, provider2, provider3);
    }

    @Override
    public CombinedBooleanUseCase get() {
        // storageProvider, repositoryProvider and dispatcherProvider are asked in that order; if
        // one throws, the later ones and the module are skipped.
        CombinedBooleanUseCase combinedBooleanUseCase = this.module.provideCombinedBooleanUseCase(this.storageProvider.get(), this.repositoryProvider.get(), this.dispatcherProvider.get());
        // A null use case throws NullPointerException with this message.
        Preconditions.checkNotNull(combinedBooleanUseCase, "Cannot return null from a non-@Nullable @Provides method");
        return combinedBooleanUseCase;
    }
}
