/*
 * Presents the devices held by a ConnectedDeviceRegistry as Rx streams. Two BehaviorSubjects keep
 * the latest connected set and the latest known set; they are seeded in the constructor and
 * refreshed on every connection state change. The refresh subscriptions start lazily in
 * subscribeToDeviceUpdates, which most public methods trigger through the initialized flag on
 * first use. Queries such as isDisconnected, getNewlyConnectedDevices and observeDisconnection
 * work by comparing or searching the sets these subjects emit, while the probe and lookup methods
 * read the device or the registry directly.
 */
package com.syrerex.igrill.repository;

import com.syrerex.igrill.data.remote.ConnectedDeviceRegistry;
import com.syrerex.igrill.devices.ConnectionState;
import com.syrerex.igrill.devices.ConnectionStateChangedEvent;
import com.syrerex.igrill.devices.IgrillDevice;
import com.syrerex.igrill.devices.Probe;
import com.syrerex.igrill.utils.RxTransformers;

import rx.Observable;
import rx.Single;
import rx.functions.Action1;
import rx.functions.Func1;

import rx.subjects.BehaviorSubject;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import timber.log.Timber;

public class DeviceRepositoryImpl implements DeviceRepository2 {

	private final ConnectedDeviceRegistry deviceSource;

	/**
	 * As a BehaviorSubject it replays the latest set to each new subscriber, which the first() and
	 * skip(1) calls below rely on.
	 */
	private BehaviorSubject<Set<IgrillDevice>> connectedDevicesSubject = BehaviorSubject.create();
	private BehaviorSubject<Set<IgrillDevice>> knownDevicesSubject = BehaviorSubject.create();

	/**
	 * Set once subscribeToDeviceUpdates has run, so later calls on this instance do not add
	 * another pair of subscriptions.
	 */
	private boolean initialized;

	public DeviceRepositoryImpl(ConnectedDeviceRegistry deviceSource) {
		this.deviceSource = deviceSource;
		// Seeding means subscribers get a set right away, even before any state change event
		// arrives.
		this.connectedDevicesSubject.onNext(deviceSource.getConnectedDevices());
        this.knownDevicesSubject.onNext(deviceSource.getAllDevices());
	}

    private Observable<ConnectionStateChangedEvent> getStateChanges() {
	    return this.deviceSource.observeConnectionStateChanges();
    }

	private void subscribeToDeviceUpdates() {

		initialized = true;

		// Every state change event, whatever its kind, triggers a full re-read of the set from the
		// registry instead of an incremental update; the known-device pipeline below does the same
		// for getAllDevices.
		this.getStateChanges()
                .compose(RxTransformers.logSingle("DevicesRepositoryImpl: got event %s"))
                .map((event -> this.deviceSource.getConnectedDevices()))
                .compose(RxTransformers.logSingle("DevicesRepositoryImpl: connected devices: %s"))
                .subscribe((Action1<Set>) connectedDevicesSubject::onNext);

		//all the known devices
        this.getStateChanges()
                .map((event -> this.deviceSource.getAllDevices()))
                .subscribe((Action1<Set>) knownDevicesSubject::onNext);
	}

	@Override
	public Observable<Set<IgrillDevice>> getKnownDevices() {
		if(!initialized) {
			subscribeToDeviceUpdates();
		}

		return knownDevicesSubject.asObservable();
	}

	@Override
	public Observable<Set<IgrillDevice>> getConnectedDevices() {
		if(!initialized) {
			subscribeToDeviceUpdates();
		}

		return connectedDevicesSubject.asObservable();
	}

	@Override
	public Observable<IgrillDevice> getCurrentlyConnectedDevices() {

		if(!initialized) {
			subscribeToDeviceUpdates();
		}

		// first() takes the subject's current set and completes, so each device connected now is
		// emitted once; devices that connect later are not reported.
		return getConnectedDevices()
                .first()
                .flatMapIterable(DeviceSetIdentityFunc.INSTANCE);
	}

	@Override
    public Observable<Boolean> isDeviceConnected(String macAddress) {

		if(!initialized) {
			subscribeToDeviceUpdates();
		}

        // Each emitted set is turned into its MAC addresses and searched; a result is emitted for
        // every set, even when it has not changed.
        return connectedDevicesSubject.flatMapSingle((set -> this.mapToNames(set)))
                .map((names) -> {
                    for (String name : names) {
                        // Exact, case-sensitive match against the MAC addresses from mapToNames; a
                        // null macAddress gives false.
                        if (name.equals(macAddress)) {
                            return true;
                        }
                    }
                    return false;
                });
    }

	@Override
	public rx.Completable disconnectDevice(final IgrillDevice device) {
	    // The state check runs at subscription time; while firmware is updating the Completable
	    // fails with IllegalStateException and disconnect is not called.
	    return rx.Completable.fromAction(() -> {
            ConnectionState state = device.getState();

            if(state == ConnectionState.UPDATING_FIRMWARE) {
                throw new IllegalStateException("device is updating firmware, cannot disconnect now");
            }

            device.disconnect();
        });
	}

	@Override
	public Observable<Boolean> isDisconnected(final String macAddress) {
		if(!initialized) {
			subscribeToDeviceUpdates();
		}

		// Emits true when no device in the set has the given MAC. distinctUntilChanged reports
		// only changes: sets {A}, {A}, {} for A's MAC give false, then true.
		return connectedDevicesSubject
                .map((devices) -> {
                    for (IgrillDevice device : devices) {
                        if (device.getMacAddress().equals(macAddress)) {
                            return false;
                        }
                    }
                    return true;
                })
                .distinctUntilChanged()
                .compose(RxTransformers.logSingleWithArgs("device %2$s dropped connection: %1$b", macAddress));

	}

	@Override
	public Observable<Probe> getActiveProbes(IgrillDevice device) {
		if (!initialized) {
			subscribeToDeviceUpdates();
		}

		// Emits at most min(probeCount, 4) probes in list order: a probeCount of 6 gives 4 probes,
		// a probeCount of 2 gives 2.
		return Observable.from(device.getProbes())
                .take((device.getConfig().getProbeCount()))
                .take(4);
	}

	private Single<Set<String>> mapToNames(Set<IgrillDevice> set) {
        // Duplicate MAC addresses collapse into one entry in the HashSet, and an empty device set
        // yields an empty name set.
        return Observable.from(set)
                .map(IgrillDevice::getMacAddress)
                .toList()
                .<Set<String>>map(HashSet::new).toSingle();
    }

	@Override
	public Observable<Probe> getProbesWithTemperature(IgrillDevice device) {
		if (!initialized) {
			subscribeToDeviceUpdates();
		}

		// fromCallable reads the probe list on each subscription, not when this method is called.
		return Observable.fromCallable((Callable<List<Probe>>) device::getProbes)
                .flatMapIterable((Func1<List<Probe>, List<Probe>>) ListNormalizer.INSTANCE)

                .filter(Probe::hasTemperature);
	}

	/**
	 * Applied by ListNormalizer to the probe list of getProbesWithTemperature before it is flattened. The
	 * list is taken as the device returns it, so nothing is changed.
	 */
	static void normalizeList(List list) {
	}

	@Override
	public Observable<IgrillDevice> getNewlyConnectedDevices() {


		// Both arguments are built here, so their initialized checks run before concat subscribes.
		// Devices connected now are emitted first. After that, buffer(2, 1) pairs consecutive sets
		// as [S0,S1], [S1,S2], starting from the set the subject replays, and each pair emits the
		// devices in the later set that are missing from the earlier one: {A} followed by {A,B}
		// emits B.
		return Observable.concat(
		        getCurrentlyConnectedDevices(),
                getConnectedDevices()
                        .buffer(2, 1)
                        .flatMap(sets -> {
                            Set<IgrillDevice> connected = sets.get(0);
                            Set<IgrillDevice> newDevices = new HashSet<>(sets.get(1));
                            newDevices.removeAll(connected);
                            return Observable.from(newDevices);
                        })
        );
	}

	@Override
	public Observable<IgrillDevice> observeDisconnection(final IgrillDevice device) {

		// The first part completes empty if the device is in the current set, letting concat move
		// on; otherwise the stream fails with IllegalArgumentException. skip(1) drops the replayed
		// current set, so only later changes count, and each later set lacking the device emits it
		// again, so it can arrive more than once.
		return Observable.concat(
                getConnectedDevices().first()
                .map((devices) -> devices.contains(device))
                .flatMap(connected -> {
                    if(connected) {
                        return Observable.empty();
                    } else {
                        throw new IllegalArgumentException("device "+device.getMacAddress()+" is not connected now");
                    }
                }),
                getConnectedDevices()
                .skip(1)
                .doOnNext((devices) -> {
                    Timber.d("devices connected now: %s", devices);
                })
                .filter((devices) -> !devices.contains(device))
                .doOnNext((disconnectedDevices) -> {
                    Timber.d("device %s seems disconnected", device.getMacAddress());
                })
                .map(new DeviceEmitter(device))
        );
	}

	@Override
	public Observable<IgrillDevice> getDeviceById(final String id) {

		if(!initialized) {
			subscribeToDeviceUpdates();
		}

		return Observable.defer(() -> {
            // The lookup runs inside the lambda; a null result takes the Observable.empty() branch
            // instead of wrapping null.
            IgrillDevice device = deviceSource.findDeviceById(id);

            return device == null ? Observable.empty() : Observable.just(device);


        });
	}
}
