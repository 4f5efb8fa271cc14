/*
 * Ignores the device list it receives and returns the stored value; transformEmpty uses it to pass
 * its trigger item on.
 */
package com.syrerex.igrill.pages.deviceconnect.pairing;

import com.syrerex.igrill.devices.IgrillDevice;

import rx.functions.Func1;

import java.util.List;

public final class ListReturningFunc<T> implements Func1<List<IgrillDevice>, T> {
    private final T value;

    public ListReturningFunc(T value) {
        this.value = value;
    }

    @Override
    public final T call(List<IgrillDevice> v) {
        return this.value;
    }
}
