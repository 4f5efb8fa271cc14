/*
 * Maps any Boolean to the same stored Observable; switchOnGate uses it so each true gate value
 * subscribes to the gated source.
 */
package com.syrerex.igrill.pages.deviceconnect.pairing;

import rx.Observable;
import rx.functions.Func1;

public final class SourceReturningFunc<T> implements Func1<Boolean, Observable<T>> {
    private final Observable<T> source;

    public SourceReturningFunc(Observable<T> source) {
        this.source = source;
    }

    @Override
    public final Observable<T> call(Boolean value) {
        return this.source;
    }
}
