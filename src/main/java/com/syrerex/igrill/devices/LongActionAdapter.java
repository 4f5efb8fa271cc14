/*
 * A Func1 that passes the stored target and the value, cast to Long, to IgrillDevice.access$2100
 * and then returns the target.
 */
package com.syrerex.igrill.devices;

import rx.functions.Func1;

public final class LongActionAdapter implements Func1 {
    private final Object target;

    public LongActionAdapter(Object target) {
        this.target = target;
    }
    @Override
    public final Object call(Object value) {
        Object target = this.target;
        IgrillDevice.access$2100(target, (Long)value);
        return target;
    }
    
}
