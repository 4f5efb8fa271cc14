package com.syrerex.igrill.pages.deviceconnect.pairing;

import g.o.o;

import java.util.List;

/**
 * Holds target and passes it, with a list argument, to DeviceConnectPresenterImpl.
 */
public final class DeviceListAction implements o {
    private final Object target;

    public DeviceListAction(Object target) {
        this.target = target;
    }

    @Override
    public final Object b(Object obj) {
        Object target = this.target;
        // A non-List argument throws ClassCastException here.
        DeviceConnectPresenterImpl.access$2700(target, (List) obj);
        return target;
    }
}
