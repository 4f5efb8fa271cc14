package com.syrerex.igrill.usecases;

import com.syrerex.igrill.chartdata.UpdateGrillSetup;

import rx.functions.Func0;

// Hands back the setup request once the preceding work has completed
public final class GrillSetupResultCallable implements Func0 {
    private final UpdateGrillSetup grillSetup;

    public GrillSetupResultCallable(UpdateGrillSetup grillSetup) {
        this.grillSetup = grillSetup;
    }

    @Override
    public final Object call() {
        // Returns the same instance it was given; no copy is made.
        return this.grillSetup;
    }
}
