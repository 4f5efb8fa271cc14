package com.syrerex.igrill.data.history;

import com.syrerex.igrill.chartdata.CookSession;

import g.f_2;
import g.v.a_2;

import java.util.Map;

/**
 * A value holder keyed by deviceId. The constructor's null checks keep every accessor non-null for
 * equals and hashCode.
 */
final class DeviceSetupParams extends DeviceProbeListUseCase.ListPresenterInput {
    private final String deviceId;
    private final f_2<?> trigger;
    private final a_2<Map<Integer, CookSession>> grillSetupListSubject;

    DeviceSetupParams(String deviceId, f_2<?> trigger, a_2<Map<Integer, CookSession>> grillSetupListSubject) {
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
    String key() {
        return this.deviceId;
    }

    @Override
    a_2<Map<Integer, CookSession>> cache() {
        return this.grillSetupListSubject;
    }

    @Override
    f_2<?> source() {
        return this.trigger;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any ListPresenterInput, matching key with deviceId, source with trigger and
        // cache with grillSetupListSubject.
        if (o instanceof DeviceProbeListUseCase.ListPresenterInput) {
            DeviceProbeListUseCase.ListPresenterInput that = (DeviceProbeListUseCase.ListPresenterInput) o;
            if (this.deviceId.equals(that.key()) && this.trigger.equals(that.source()) && this.grillSetupListSubject.equals(that.cache())) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return ((((this.deviceId.hashCode() ^ 1000003) * 1000003) ^ this.trigger.hashCode()) * 1000003) ^ this.grillSetupListSubject.hashCode();
    }

    @Override
    public String toString() {
        return "Params{deviceId=" + this.deviceId + ", trigger=" + this.trigger + ", grillSetupListSubject=" + this.grillSetupListSubject + "}";
    }
}
