/*
 * Dagger factory for TemperaturePresenter. Each get call builds a new presenter with a
 * NetworkConnectedUseCase from the provider, then runs the members injector on it, so constructor
 * and field dependencies are both filled before the presenter is returned.
 */
package com.syrerex.igrill.pages.grillsetup.temperature;

import com.syrerex.igrill.usecases.NetworkConnectedUseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TemperaturePresenter_Factory
        implements Factory<TemperaturePresenter> {
    private final MembersInjector<TemperaturePresenter> presenterInjector;
    /**
     * Supplies the constructor argument; it is asked again on every get.
     */
    private final Provider<NetworkConnectedUseCase> repositoryProvider;

    public TemperaturePresenter_Factory(
            MembersInjector<TemperaturePresenter> presenterInjector,
            Provider<NetworkConnectedUseCase> repositoryProvider) {
        this.presenterInjector = presenterInjector;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public TemperaturePresenter get() {
        // The injector runs after construction, so the constructor cannot rely on injected fields.
        return MembersInjectors.injectMembers(
                presenterInjector, new TemperaturePresenter(repositoryProvider.get()));
    }

    public static Factory<TemperaturePresenter> create(

            MembersInjector<TemperaturePresenter> presenterInjector,
            Provider<NetworkConnectedUseCase> repositoryProvider) {
        return new TemperaturePresenter_Factory(presenterInjector, repositoryProvider);
    }
}
