/*
 * Raw RxJava Func1 that returns its Boolean input unchanged, so used as a filter it lets only true
 * through; a non-Boolean input throws ClassCastException.
 */
package com.syrerex.igrill.devices;

import rx.functions.Func1;

public final class BooleanIdentityFunction implements Func1 {

    public static final BooleanIdentityFunction INSTANCE = new BooleanIdentityFunction();

    private BooleanIdentityFunction() {
    }

    @Override
    public final Object call(final Object input) {
        Boolean boolValue = (Boolean)input;
        return boolValue;
    }
}
