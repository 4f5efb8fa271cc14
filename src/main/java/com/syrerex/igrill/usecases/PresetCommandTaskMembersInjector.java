/*
 * Supplies the fields of an already constructed PresetCommandTask: the UI scheduler, the
 * GrillSpecBuilder used as presetGateway and the GrillGuideRepository used as presetService. Each
 * provider is queried once per injectMembers call.
 */
package com.syrerex.igrill.usecases;

import dagger.MembersInjector;

import rx.Scheduler;

import javax.inject.Provider;

public final class PresetCommandTaskMembersInjector implements MembersInjector<PresetCommandTask> {
    private final Provider<Scheduler> schedulerProvider;

    private final Provider<com.syrerex.igrill.repository.GrillSpecBuilder> presetGatewayProvider;

    private final Provider<com.syrerex.igrill.repository.GrillGuideRepository> presetServiceProvider;

    public PresetCommandTaskMembersInjector(Provider<Scheduler> schedulerProvider, Provider<com.syrerex.igrill.repository.GrillSpecBuilder> presetGatewayProvider, Provider<com.syrerex.igrill.repository.GrillGuideRepository> presetServiceProvider) {
        this.schedulerProvider = schedulerProvider;
        this.presetGatewayProvider = presetGatewayProvider;
        this.presetServiceProvider = presetServiceProvider;
    }

    public static MembersInjector<PresetCommandTask> create(Provider<Scheduler> schedulerProvider, Provider<com.syrerex.igrill.repository.GrillSpecBuilder> presetGatewayProvider, Provider<com.syrerex.igrill.repository.GrillGuideRepository> presetServiceProvider) {
        return new PresetCommandTaskMembersInjector(schedulerProvider, presetGatewayProvider, presetServiceProvider);
    }

    @Override
    public void injectMembers(PresetCommandTask instance) {
        // A null target throws NullPointerException before any provider is queried.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // uiScheduler is written again here, replacing the value the constructor stored. Both
            // gateways must be set before the task's action runs, because applyPreset uses
            // presetGateway for every preset and presetService for doneness presets.
            instance.uiScheduler = this.schedulerProvider.get();
            instance.presetGateway = this.presetGatewayProvider.get();
            instance.presetService = this.presetServiceProvider.get();
        }
    }
}
