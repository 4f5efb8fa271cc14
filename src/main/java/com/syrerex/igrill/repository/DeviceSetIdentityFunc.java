package com.syrerex.igrill.repository;

import g.o.o;

import java.util.Set;

public final class DeviceSetIdentityFunc implements o {
    public static final DeviceSetIdentityFunc INSTANCE = new DeviceSetIdentityFunc();

    private DeviceSetIdentityFunc() {
    }

    @Override
    public final Object b(Object it) {
        Set set = (Set) it;
        return set;
    }
}
