/*
 * Immutable device entry for the probe picker, holding an id, a display name, an image resource id
 * and the device's probes. It is built through create, which returns a DeviceViewModelImpl.
 */
package com.syrerex.igrill.pages.grillsetup.probeselect;

import java.util.List;

abstract class DeviceViewModel {
    abstract String getId();
    abstract String getName();
    abstract int getImageResId();
    abstract List<ProbeViewModel> getProbes();

    static DeviceViewModel create(String id, String name, int image, List<ProbeViewModel> probes) {
        return new DeviceViewModelImpl(id, name, image, probes);
    }
}
