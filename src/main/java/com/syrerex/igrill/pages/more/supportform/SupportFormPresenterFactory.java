/*
 * Dagger factory that, on each get(), builds a new SupportFormPresenter through its
 * package-private constructor and runs the members injector on it, so dispatcher and repositories
 * are set before the presenter is handed out.
 */
package com.syrerex.igrill.pages.more.supportform;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SupportFormPresenterFactory implements Factory<SupportFormPresenter> {
    private final MembersInjector<SupportFormPresenter> membersInjector;

    public SupportFormPresenterFactory(MembersInjector<SupportFormPresenter> membersInjector) {
        this.membersInjector = membersInjector;
    }

    public static Factory<SupportFormPresenter> create(
            MembersInjector<SupportFormPresenter> membersInjector) {
        return new SupportFormPresenterFactory(membersInjector);
    }

    @Override
    public SupportFormPresenter get() {
        return (SupportFormPresenter) MembersInjectors.injectMembers(
                membersInjector, new SupportFormPresenter());
    }
}
