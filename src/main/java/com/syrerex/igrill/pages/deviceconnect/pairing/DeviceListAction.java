/*
 * Rx function that holds one object. Each call passes that object and the incoming value, cast to
 * List, to DeviceConnectPresenter2.access$2700, then returns the held object rather than the list.
 */
package com.syrerex.igrill.pages.deviceconnect.pairing;

import rx.functions.Func1;

import java.util.List;

public final class DeviceListAction implements Func1 {
    private final Object target;

    public DeviceListAction(Object target) {
        this.target = target;
    }

    @Override
    public final Object call(Object obj) {
        Object target = this.target;
        // An input that is not a List fails here with ClassCastException.
        DeviceConnectPresenter2.access$2700(target, (List) obj);
        return target;
    }
}
