/*
 * Immutable value object carrying a StatePresenter's input: the probe's DonenessSummary key, a
 * trigger observable, and an observable of the probe's CookSession. The constructor rejects a null
 * argument, so the accessors and the equality methods can dereference the fields freely. Equality
 * and hashing are by value over the three fields.
 */
package com.syrerex.igrill.data.history;

import com.syrerex.igrill.chartdata.CookSession;
import com.syrerex.igrill.chartdata.DonenessSummary;

import rx.Observable;

final class ProbeParams extends StatePresenter.StatePresenterInput {
    private final DonenessSummary probeIdentifier;
    private final Observable<?> trigger;
    private final Observable<CookSession> grillSetupObservable;

    /**
     * Arguments are checked in parameter order, and the NullPointerException message names the
     * first null argument.
     */
    ProbeParams(DonenessSummary probeIdentifier, Observable<?> trigger, Observable<CookSession> grillSetupObservable) {
        if (probeIdentifier == null) {
            throw new NullPointerException("Null probeIdentifier");
        }
        this.probeIdentifier = probeIdentifier;
        if (trigger == null) {
            throw new NullPointerException("Null trigger");
        }
        this.trigger = trigger;
        if (grillSetupObservable == null) {
            throw new NullPointerException("Null grillSetupObservable");
        }
        this.grillSetupObservable = grillSetupObservable;
    }

    @Override
    Observable<CookSession> grillSetup() {
        return this.grillSetupObservable;
    }

    @Override
    DonenessSummary probe() {
        return this.probeIdentifier;
    }

    @Override
    Observable<?> trigger() {
        return this.trigger;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares with any StatePresenterInput through its accessors, pairing probe with
        // probeIdentifier, trigger with trigger and grillSetup with grillSetupObservable.
        if (o instanceof StatePresenter.StatePresenterInput) {
            StatePresenter.StatePresenterInput that = (StatePresenter.StatePresenterInput) o;
            if (this.probeIdentifier.equals(that.probe()) && this.trigger.equals(that.trigger()) && this.grillSetupObservable.equals(that.grillSetup())) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Combines the hashes of probeIdentifier, trigger and grillSetupObservable in that order,
        // XOR-ing and multiplying by 1000003 between steps. This keeps hashCode consistent with
        // equals for inputs of this class.
        return ((((this.probeIdentifier.hashCode() ^ 1000003) * 1000003) ^ this.trigger.hashCode()) * 1000003) ^ this.grillSetupObservable.hashCode();
    }

    @Override
    public String toString() {
        return "Params{probeIdentifier=" + this.probeIdentifier + ", trigger=" + this.trigger + ", grillSetupObservable=" + this.grillSetupObservable + "}";
    }
}
