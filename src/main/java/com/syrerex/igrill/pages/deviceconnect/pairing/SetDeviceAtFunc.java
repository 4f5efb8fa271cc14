/*
 * Writes the device at the stored index into the list it receives, changing that list in place and
 * returning it. updateDeviceState re-emits the result.
 */
package com.syrerex.igrill.pages.deviceconnect.pairing;

import com.syrerex.igrill.devices.IgrillDevice;

import rx.functions.Func1;

import java.util.List;

public final class SetDeviceAtFunc implements Func1<List<IgrillDevice>, List<IgrillDevice>> {
    private final Integer index;
    private final IgrillDevice device;

    public SetDeviceAtFunc(Integer index, IgrillDevice device) {
        this.index = index;
        this.device = device;
    }

    @Override
    public final List<IgrillDevice> call(List<IgrillDevice> list) {
        // Needs an index within the list; updateDeviceState passes only indexes other than -1.
        list.set(this.index, this.device);
        return list;
    }
}
