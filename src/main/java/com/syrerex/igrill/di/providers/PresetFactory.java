/*
 * Creates a PresetListPresenter on demand, resolving all three inputs from providers each time
 * get() runs and keeping no presenter between calls.
 */
package com.syrerex.igrill.di.providers;

import com.syrerex.igrill.repository.DeviceRepository;
import com.syrerex.igrill.pages.preset.overview.PresetListPresenter;
import com.syrerex.igrill.pages.preset.overview.PresetOverviewProvider;

import rx.Scheduler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds PresetListPresenter from DeviceRepository, Scheduler and PresetOverviewProvider through
 * providePresetOverviewPresenter.
 */
public final class PresetFactory
implements Factory<PresetListPresenter> {
    private final AppModule module;
    /**
     * Yields the DeviceRepository, passed first to providePresetOverviewPresenter.
     */
    private final Provider<DeviceRepository> analyticsProvider;
    /**
     * Yields the rx Scheduler, passed second; how the presenter uses it is decided by the module.
     */
    private final Provider<Scheduler> dispatcherProvider;
    /**
     * Yields the PresetOverviewProvider, passed third.
     */
    private final Provider<PresetOverviewProvider> viewModelProvider;

    public PresetFactory(AppModule appModule, Provider<DeviceRepository> provider, Provider<Scheduler> provider2, Provider<PresetOverviewProvider> provider3) {
        this.module = appModule;
        this.analyticsProvider = provider;
        this.dispatcherProvider = provider2;
        this.viewModelProvider = provider3;
    }

    public static Factory<PresetListPresenter> create(AppModule appModule, Provider<DeviceRepository> provider, Provider<Scheduler> provider2, Provider<PresetOverviewProvider> provider3) {
        return new PresetFactory(appModule, provider, provider2, provider3);
    }

    @Override
    public PresetListPresenter get() {
        // Arguments resolve left to right: DeviceRepository, then Scheduler, then
        // PresetOverviewProvider. If an earlier provider throws, the later ones are never asked.
        PresetListPresenter presetListPresenter = this.module.providePresetOverviewPresenter(this.analyticsProvider.get(), this.dispatcherProvider.get(), this.viewModelProvider.get());
        // A null presenter throws NullPointerException with this message.
        Preconditions.checkNotNull(presetListPresenter, "Cannot return null from a non-@Nullable @Provides method");
        return presetListPresenter;
    }
}
