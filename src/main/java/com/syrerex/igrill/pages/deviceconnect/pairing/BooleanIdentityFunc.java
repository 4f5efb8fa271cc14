/*
 * Returns each Boolean unchanged, so the single shared instance works as a filter that keeps only
 * true values.
 */
package com.syrerex.igrill.pages.deviceconnect.pairing;

import rx.functions.Func1;

public final class BooleanIdentityFunc implements Func1<Boolean, Boolean> {

    public static final BooleanIdentityFunc INSTANCE = new BooleanIdentityFunc();

    private BooleanIdentityFunc() {}

    @Override
    public final Boolean call(Boolean value) {
        return value;
    }
}
