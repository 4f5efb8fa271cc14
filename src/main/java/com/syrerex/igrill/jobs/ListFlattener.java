package com.syrerex.igrill.jobs;

import rx.functions.Func1;

import java.util.List;

// Hands an emitted list on unchanged, so that its items can be emitted one by one.
public final class ListFlattener implements Func1 {
    /**
     * One shared instance that holds no state.
     */
    public static final ListFlattener INSTANCE = new ListFlattener();

    private ListFlattener() {
    }

    @Override
    public final Object call(Object it) {
        // Anything that is not a List throws ClassCastException here.
        List list = (List) it;
        return list;
    }
}
