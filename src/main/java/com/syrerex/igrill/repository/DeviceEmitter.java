package com.syrerex.igrill.repository;

import com.syrerex.igrill.devices.IgrillDevice;

import g.o.o;

public final class DeviceEmitter implements o {
    private final IgrillDevice device;

    @Override
    public final Object b(Object it) {
        return this.device;
    }

    public DeviceEmitter(IgrillDevice device) {
        this.device = device;
    }
}
