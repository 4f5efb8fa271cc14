/*
 * Stateless singleton Func1 that hands each Observable to IgrillDevice.wrapObservable and returns
 * the same Observable it received; an argument of any other type throws ClassCastException.
 */
package com.syrerex.igrill.devices;

import rx.Observable;
import rx.functions.Func1;

public final class ObservableDispatcher implements Func1 {
    public static final ObservableDispatcher INSTANCE = new ObservableDispatcher();
    private ObservableDispatcher() {}
    @Override
    public final Object call(Object value) {
        Observable observable = (Observable)value;
        IgrillDevice.wrapObservable(observable);
        return observable;
    }
}
