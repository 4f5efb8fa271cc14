/*
 * Dagger factory that creates a ProbePresenter with its no-argument constructor and then fills its
 * fields through the given members injector.
 */
package com.syrerex.igrill.data.history;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ProbePresenterFactory implements Factory<ProbePresenter> {
    private final MembersInjector<ProbePresenter> provider;

    public ProbePresenterFactory(MembersInjector<ProbePresenter> membersInjector) {
        this.provider = membersInjector;
    }

    public static Factory<ProbePresenter> create(MembersInjector<ProbePresenter> membersInjector) {
        return new ProbePresenterFactory(membersInjector);
    }

    @Override
    public ProbePresenter get() {
        MembersInjector<ProbePresenter> membersInjector = this.provider;
        ProbePresenter probePresenter = new ProbePresenter();
        // Injection runs before the instance is returned, because ProbePresenter's methods
        // dereference those fields.
        MembersInjectors.injectMembers(membersInjector, probePresenter);
        return probePresenter;
    }
}
