package com.syrerex.igrill.pages.deviceconnect.pairing;

import g.o.o;

/**
 * Returns its input unchanged. switchOnGate applies this shared instance to the gate.
 */
public final class BooleanIdentityFunc implements o<Boolean, Boolean> {

    public static final BooleanIdentityFunc INSTANCE = new BooleanIdentityFunc();

    private BooleanIdentityFunc() {}

    @Override
    public final Boolean b(Boolean value) {
        return value;
    }
}
