package com.syrerex.igrill.repository;

import com.syrerex.igrill.devices.IgrillDevice;

import rx.functions.Func1;

public final class DeviceEmitter implements Func1 {
    private final IgrillDevice device;

    @Override
    public final Object call(Object
 it) {
        return this.device;
    }

    public DeviceEmitter(IgrillDevice device) {
        this.device = device;
    }
}
