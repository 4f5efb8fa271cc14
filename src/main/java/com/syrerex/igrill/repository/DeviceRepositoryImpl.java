package com.syrerex.igrill.repository;

import com.syrerex.igrill.data.remote.ConnectedDeviceRegistry;
import com.syrerex.igrill.devices.ConnectionState;
import com.syrerex.igrill.devices.ConnectionStateChangedEvent;
import com.syrerex.igrill.devices.IgrillDevice;
import com.syrerex.igrill.devices.Probe;
import com.syrerex.igrill.utils.RxTransformers;

import g.f_2;
import g.j;
import g.o.b_2;
import g.v.a_2;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import timber.log.Timber;

public class DeviceRepositoryImpl implements DeviceRepository2 {

	private final ConnectedDeviceRegistry deviceSource;

	private a_2<Set<IgrillDevice>> connectedDevicesSubject = a_2.z();
	private a_2<Set<IgrillDevice>> knownDevicesSubject = a_2.z();

	private boolean initialized;

	public DeviceRepositoryImpl(ConnectedDeviceRegistry deviceSource) {
		this.deviceSource = deviceSource;
		// Both holders start from the registry's current sets before any state-change subscription
		// exists.
		this.connectedDevicesSubject.a(deviceSource.getConnectedDevices());
        this.knownDevicesSubject.a(deviceSource.getAllDevices());
	}

    private f_2<ConnectionStateChangedEvent> getStateChanges() {
	    return this.deviceSource.observeConnectionStateChanges();
    }

	private void subscribeToDeviceUpdates() {

		// Set before subscribing; every guarded getter calls this only while the flag is false.
		initialized = true;

		// Each event is only a trigger: the full connected set is re-read from the registry rather
		// than derived from the event.
		this.getStateChanges()
                .a(RxTransformers.logSingle("DevicesRepositoryImpl: got event %s"))
                .i((event -> this.deviceSource.getConnectedDevices()))
                .a(RxTransformers.logSingle("DevicesRepositoryImpl: connected devices: %s"))
                .d((b_2<Set>) connectedDevicesSubject::a);

		//all the known devices
        this.getStateChanges()
                .i((event -> this.deviceSource.getAllDevices()))
                .d((b_2<Set>) knownDevicesSubject::a);
	}

	@Override
	public f_2<Set<IgrillDevice>> getKnownDevices() {
		if(!initialized) {
			subscribeToDeviceUpdates();
		}

		return knownDevicesSubject.b();
	}

	@Override
	public f_2<Set<IgrillDevice>> getConnectedDevices() {
		if(!initialized) {
			subscribeToDeviceUpdates();
		}

		return connectedDevicesSubject.b();
	}

	@Override
	public f_2<IgrillDevice> getFirstConnectedDevice() {

		if(!initialized) {
			subscribeToDeviceUpdates();
		}

		return getConnectedDevices()
                .h()
                .g(DeviceSetIdentityFunc.INSTANCE);
	}

	@Override
    public f_2<Boolean> isDeviceNameKnown(String deviceName) {

		if(!initialized) {
			subscribeToDeviceUpdates();
		}

        return connectedDevicesSubject.h((set -> this.mapToNames(set)))
                .i((names) -> {
                    for (String name : names) {
                        // Exact, case-sensitive match against the MAC addresses from mapToNames; a
                        // null deviceName gives false.
                        if (name.equals(deviceName)) {
                            return true;
                        }
                    }
                    return false;
                });
    }

	@Override
	public g.a_2 disconnectDevice(final IgrillDevice device) {
	    return g.a_2.c(() -> {
            // State is read when the work runs, so a firmware update that starts after this call
            // still blocks the disconnect.
            ConnectionState state = device.getState();

            if(state == ConnectionState.UPDATING_FIRMWARE) {
                throw new IllegalStateException("device is updating firmware, cannot disconnect now");
            }

            device.disconnect();
        });
	}

	@Override
	public f_2<Boolean> isConnected(final String macAddress) {
		return connectedDevicesSubject
                .i((devices) -> {
                    for (IgrillDevice device : devices) {
                        if (device.getMacAddress().equals(macAddress)) {
                            return false;
                        }
                    }
                    return true;
                })
                .e()
                .a(RxTransformers.log("device %2$s dropped connection: %1$b", macAddress));

	}

	@Override
	public f_2<Probe> getDeviceReadings(IgrillDevice device) {
		if (!initialized) {
			subscribeToDeviceUpdates();
		}

		return f_2.a(device.getProbes())
                .d((device.getConfig().getProbeCount()))
                .d(4);
	}

	private j<Set<String>> mapToNames(Set<IgrillDevice> set) {
        return f_2.a(set)
                .i(IgrillDevice::getMacAddress)
                .u()
                .i(HashSet::new).v();
    }

	@Override
	public f_2<Probe> getDeviceData(IgrillDevice device) {
		if (!initialized) {
			subscribeToDeviceUpdates();
		}

		return f_2.a((Callable<List<Probe>>) device::getProbes)
                .g(ListNormalizer.INSTANCE)
                .d(Probe::hasTemperature);
	}

	@Override
	public f_2<IgrillDevice> getNewlyDiscoveredDevices() {

		return f_2.a(
		        getFirstConnectedDevice(),
                getConnectedDevices()
                        .a(2, 1)
                        .e(sets -> {
                            Set<IgrillDevice> connected = sets.get(0);
                            // A copy of sets.get(1), so removeAll leaves the stored set untouched.
                            // Example: get(0) {A}, get(1) {A, B} yields B.
                            Set<IgrillDevice> newDevices = new HashSet<>(sets.get(1));
                            newDevices.removeAll(connected);
                            return f_2.a(newDevices);
                        })
        );
	}

	@Override
	public f_2<IgrillDevice> observeDevice(final IgrillDevice device) {

		return f_2.a(
                getConnectedDevices().h()
                .i((devices) -> devices.contains(device))
                .e(connected -> {
                    // A device missing from the current set fails here with
                    // IllegalArgumentException naming its MAC address.
                    if(connected) {
                        return f_2.w();
                    } else {
                        throw new IllegalArgumentException("device "+device.getMacAddress()+" is not connected now");
                    }
                }),
                getConnectedDevices()
                .c(1)
                .c((devices) -> {
                    Timber.a("devices connected now: %s", devices);
                })
                .d((devices) -> !devices.contains(device))
                .c((disconnectedDevices) -> {
                    Timber.a("device %s seems disconnected", device.getMacAddress());
                })
                .i(new DeviceEmitter(device))
        );
	}

	@Override
	public f_2<IgrillDevice> getDeviceById(final String id) {

		if(!initialized) {
			subscribeToDeviceUpdates();
		}

		return f_2.b(() -> {
            // The lookup runs inside the lambda; a null result takes the f_2.w() branch instead of
            // wrapping null.
            IgrillDevice device = deviceSource.findDeviceById(id);

            return device == null ? f_2.w() : f_2.f(device);

        });
	}
}
