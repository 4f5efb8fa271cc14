/*
 * Builds PresetLoadTask instances for Dagger. It passes a scheduler from its provider to the
 * constructor, then runs the members injector on the new task.
 */
package com.syrerex.igrill.usecases;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import rx.Scheduler;

import javax.inject.Provider;

public final class PresetLoadTaskFactory implements Factory<PresetLoadTask> {
    private final MembersInjector<PresetLoadTask> injector;

    private final Provider<Scheduler> schedulerProvider;

    public PresetLoadTaskFactory(MembersInjector<PresetLoadTask> injector, Provider<Scheduler> schedulerProvider) {
        this.injector = injector;
        this.schedulerProvider = schedulerProvider;
    }

    public static Factory<PresetLoadTask> create(MembersInjector<PresetLoadTask> injector, Provider<Scheduler> schedulerProvider) {
        return new PresetLoadTaskFactory(injector, schedulerProvider);
    }

    @Override
    public PresetLoadTask get() {
        // A new task is created on every call. Any field injection happens after the constructor
        // has stored the scheduler.
        return MembersInjectors.injectMembers(this.injector, new PresetLoadTask(this.schedulerProvider.get()));
    }
}
