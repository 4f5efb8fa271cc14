/*
 * Builds PresetCommandTask instances for Dagger. It passes a scheduler from its provider to the
 * constructor, then runs the members injector on the new task before returning it.
 */
package com.syrerex.igrill.usecases;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import rx.Scheduler;

import javax.inject.Provider;

public final class PresetCommandTaskFactory implements Factory<PresetCommandTask> {
    private final MembersInjector<PresetCommandTask> injector;

    private final Provider<Scheduler> schedulerProvider;

    public PresetCommandTaskFactory(MembersInjector<PresetCommandTask> injector, Provider<Scheduler> schedulerProvider) {
        this.injector = injector;
        this.schedulerProvider = schedulerProvider;
    }

    public static Factory<PresetCommandTask> create(MembersInjector<PresetCommandTask> injector, Provider<Scheduler> schedulerProvider) {
        return new PresetCommandTaskFactory(injector, schedulerProvider);
    }

    @Override
    public PresetCommandTask get() {
        // A new task is created on every call. The scheduler given to the constructor can be
        // replaced when the injector writes uiScheduler afterwards.
        return MembersInjectors.injectMembers(this.injector, new PresetCommandTask(this.schedulerProvider.get()));
    }
}
