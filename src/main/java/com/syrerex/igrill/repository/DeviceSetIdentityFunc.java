/*
 * Rx function that returns its input cast to Set, so flatMapIterable can flatten an emitted device
 * set into single devices.
 */
package com.syrerex.igrill.repository;

import rx.functions.Func1;

import java.util.Set;

public final class DeviceSetIdentityFunc implements Func1 {
    public static final DeviceSetIdentityFunc INSTANCE = new DeviceSetIdentityFunc();

    private DeviceSetIdentityFunc() {
    }

    @Override
    public final Object call(Object
 it) {
        Set set = (Set) it;
        return set;
    }
}
