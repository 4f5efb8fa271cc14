package com.syrerex.igrill.devices;

import g.f_2;
import g.o.o;

/**
 * A stateless singleton. It passes the observable to IgrillDevice.wrapObservable and returns the
 * same object.
 */
public final class ObservableDispatcher implements o {
    public static final ObservableDispatcher INSTANCE = new ObservableDispatcher();
    private ObservableDispatcher() {}
    @Override
    public final Object b(Object value) {
        f_2 observable = (f_2)value;
        IgrillDevice.wrapObservable(observable);
        return observable;
    }
}
