/*
 * Takes one snapshot of the sorted known devices and handles each one that is absent from the
 * connected-device registry. For such a device it rebuilds an IgrillDevice from the saved id and
 * type and passes it to DeviceReconnector. The fields are filled by
 * DeviceReconnector_MembersInjector.
 */
package com.syrerex.igrill.devices;

import com.polidea.rxandroidble.RxBleClient;
import com.polidea.rxandroidble.RxBleDevice;
import com.syrerex.igrill.data.remote.ConnectedDeviceRegistry;
import com.syrerex.igrill.repository.KnownDevice;
import com.syrerex.igrill.repository.KnownDeviceCache;

import java.util.List;

import timber.log.Timber;

/**
 * A helper class to manage reconnect to known devices.
 */
public class DeviceReconnector2 {

    RxBleClient bleClient;
    DeviceFactory deviceFactory;
    KnownDeviceCache deviceRepository;
    ConnectedDeviceRegistry connectionRegistry;
    DeviceReconnector deviceManager;

    /**
     * Constructor for Dagger.
     */
    DeviceReconnector2() { }

    /**
     * Attempts to reconnect to known devices that are not currently connected.
     */
    public void reconnectLostDevices() {
        // first() takes only the current list and then completes, so later cache changes trigger
        // no further attempts; errors are only logged.
        deviceRepository.getSortedDevices()
                .first()
                .subscribe(this::reconnectDevices, Timber::d);

    }

    private void reconnectDevices(List<KnownDevice> devices) {
        for (KnownDevice device : devices) {
            if (connectionRegistry.findDeviceById(device.getId()) != null) {
                continue;  // already connected
            }
            Timber.i("Trying to reconnect to lost device %s type %s", device.getId(), device.getType());
            RxBleDevice raw = bleClient.getBleDevice(device.getId());
            // The stored type selects the class directly, so no advertised name is needed.
            IgrillDevice igrillDevice = deviceFactory.buildDevice(device.getType(), raw);
            deviceManager.reconnectDevices(igrillDevice);
        }
    }

}
