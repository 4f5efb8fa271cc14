/*
 * Wraps two device calls as lazy Rx types: the LED knob light check and the reset run only when
 * the returned Single or Completable is subscribed, and again on each new subscription.
 */
package com.syrerex.igrill.repository;

import com.syrerex.igrill.devices.IgrillDevice;

import rx.Completable;
import rx.Single;

import java.util.concurrent.Callable;

public class DeviceOperations {


    DeviceOperations() {
    }


    public Single<Boolean> supportsLedKnobLight(IgrillDevice device) {
        return Single.fromCallable(() -> device.getConfig().getSupportsLedKnobLight());
    }

    public Completable resetDevice(IgrillDevice device) {
        // Returning null from the Callable makes the Completable complete; an exception from
        // resetDevice arrives as onError.
        return Completable.fromCallable((Callable<Object>) () -> {

            device.resetDevice();
            return null;
        });
    }

}
