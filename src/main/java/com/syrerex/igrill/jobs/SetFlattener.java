package com.syrerex.igrill.jobs;

import rx.functions.Func1;

import java.util.Set;

// Hands an emitted set on unchanged, so that its items can be emitted one by one.
public final class SetFlattener implements Func1 {
    /**
     * One shared instance that holds no state.
     */
    public static final SetFlattener INSTANCE = new SetFlattener();

    private SetFlattener() {
    }

    @Override
    public final Object call(Object it) {
        // Anything that is not a Set throws ClassCastException here.
        Set set = (Set) it;
        return set;
    }
}
