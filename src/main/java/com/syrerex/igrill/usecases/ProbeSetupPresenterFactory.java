/*
 * Builds ProbeSetupPresenter instances for Dagger with the no-argument constructor. The members
 * injector then supplies every collaborator.
 */
package com.syrerex.igrill.usecases;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ProbeSetupPresenterFactory implements Factory<ProbeSetupPresenter> {
    private final MembersInjector<ProbeSetupPresenter> injector;

    public ProbeSetupPresenterFactory(MembersInjector<ProbeSetupPresenter> injector) {
        this.injector = injector;
    }

    public static Factory<ProbeSetupPresenter> create(MembersInjector<ProbeSetupPresenter> injector) {
        return new ProbeSetupPresenterFactory(injector);
    }

    @Override
    public ProbeSetupPresenter get() {
        // Nothing is passed to the constructor, so the presenter is unusable until the injector
        // has filled its fields.
        return MembersInjectors.injectMembers(this.injector, new ProbeSetupPresenter());
    }
}
