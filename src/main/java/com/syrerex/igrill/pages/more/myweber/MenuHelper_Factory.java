/*
 * Supplies SessionTimeFormatter instances, each built from a Context read from the stored provider
 * at call time.
 */
package com.syrerex.igrill.pages.more.myweber;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MenuHelper_Factory implements Factory<SessionTimeFormatter> {
    private final Provider<Context> context;

    public MenuHelper_Factory(Provider<Context> context) {
        this.context = context;
    }

    @Override
    public SessionTimeFormatter get() {
        // A new formatter per get; the factory keeps only the provider, not a Context.
        return new SessionTimeFormatter(this.context.get());
    }

    public static Factory<SessionTimeFormatter> create(Provider<Context> context) {
        return new MenuHelper_Factory(context);
    }
}
