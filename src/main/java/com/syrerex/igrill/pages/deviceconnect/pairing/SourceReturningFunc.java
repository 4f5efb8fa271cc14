package com.syrerex.igrill.pages.deviceconnect.pairing;

import g.f_2;
import g.o.o;

/**
 * Ignores the Boolean and always returns the source given at construction.
 */
public final class SourceReturningFunc<T> implements o<Boolean, f_2<T>> {
    private final f_2<T> source;

    public SourceReturningFunc(f_2<T> source) {
        this.source = source;
    }

    @Override
    public final f_2<T> b(Boolean value) {
        return this.source;
    }
}
