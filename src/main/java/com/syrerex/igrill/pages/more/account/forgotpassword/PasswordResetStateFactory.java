/*
 * Builds a PasswordResetPresenter with its no-argument constructor on each get call and runs
 * membersInjector on it before returning it. No instance is shared between calls.
 */
package com.syrerex.igrill.pages.more.account.forgotpassword;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PasswordResetStateFactory implements Factory<PasswordResetPresenter> {
    private final MembersInjector<PasswordResetPresenter> membersInjector;

    public PasswordResetStateFactory(MembersInjector<PasswordResetPresenter> membersInjector) {
        this.membersInjector = membersInjector;
    }

    public static Factory<PasswordResetPresenter> create(MembersInjector<PasswordResetPresenter> membersInjector) {
        return new PasswordResetStateFactory(membersInjector);
    }

    @Override
    public PasswordResetPresenter get() {
        return MembersInjectors.injectMembers(membersInjector, new PasswordResetPresenter());
    }
}
