/*
 * Immutable value object carrying a ListPresenter's input: a device id, a trigger observable, and
 * a subject holding a map of integer keys to CookSession. The constructor rejects a null argument,
 * so the accessors, equals, hashCode and toString can use the fields without checks. Equality and
 * hashing are by value over the three fields.
 */
package com.syrerex.igrill.data.history;

import com.syrerex.igrill.chartdata.CookSession;

import rx.Observable;
import rx.subjects.BehaviorSubject;

import java.util.Map;

final class DeviceSetupParams extends ListPresenter.ListPresenterInput {
    private final String deviceId;
    private final Observable<?> trigger;
    private final BehaviorSubject<Map<Integer, CookSession>> grillSetupListSubject;

    /**
     * Arguments are checked in parameter order, and the exception names the first null one.
     */
    DeviceSetupParams(String deviceId, Observable<?> trigger, BehaviorSubject<Map<Integer, CookSession>> grillSetupListSubject) {
        if (deviceId == null) {
            throw new NullPointerException("Null deviceId");
        }
        this.deviceId = deviceId;
        if (trigger == null) {
            throw new NullPointerException("Null trigger");
        }
        this.trigger = trigger;
        if (grillSetupListSubject == null) {
            throw new NullPointerException("Null grillSetupListSubject");
        }
        this.grillSetupListSubject = grillSetupListSubject;
    }

    @Override
    String deviceId() {
        return this.deviceId;
    }

    @Override
    BehaviorSubject<Map<Integer, CookSession>> grillSetups() {
        return this.grillSetupListSubject;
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
        // Accepts any ListPresenterInput, matching each field with its accessor
        // (grillSetups with grillSetupListSubject).
        if (o instanceof ListPresenter.ListPresenterInput) {
            ListPresenter.ListPresenterInput that = (ListPresenter.ListPresenterInput) o;
            if (this.deviceId.equals(that.deviceId()) && this.trigger.equals(that.trigger()) && this.grillSetupListSubject.equals(that.grillSetups())) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the three field hashes in declaration order, XOR-ing with 1000003 and multiplying
        // by it at each step. Inputs that are equal through this class's own equals get equal
        // hashes.
        return ((((this.deviceId.hashCode() ^ 1000003) * 1000003) ^ this.trigger.hashCode()) * 1000003) ^ this.grillSetupListSubject.hashCode();
    }

    @Override
    public String toString() {
        return "Params{deviceId=" + this.deviceId + ", trigger=" + this.trigger + ", grillSetupListSubject=" + this.grillSetupListSubject + "}";
    }
}
