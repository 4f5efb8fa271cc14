/*
 * Manages one Bluetooth LE grill thermometer over RxAndroidBle: it bonds, connects and
 * authenticates, reads each known characteristic once, subscribes to live temperature, battery,
 * propane and update notifications, and writes configuration back. connect leads to
 * startConnection, whose chain runs bond, connect, bond again and AuthHandshake; on success
 * onConnected refills a pending set that each finished read shrinks until the device is marked
 * INITIALIZED. A two-entry StateHistory holds the current and previous ConnectionState, and the
 * retry helpers read the previous one to choose between reporting a dropped link, retrying up to
 * twice, or resetting. configBytes is shared under configLock by unit changes and acknowledgment
 * writes. Firmware goes either through FirmwareUpdater or through a bootloader loop that each OTA
 * notification advances.
 */
package com.syrerex.igrill.devices;

import android.bluetooth.BluetoothDevice;

import c.c.a.a.GattStrings;
import c.c.a.a.GattCharacteristics;

import com.polidea.rxandroidble.RxBleConnection;
import com.polidea.rxandroidble.RxBleDevice;
import com.polidea.rxandroidble.exceptions.BleCharacteristicNotFoundException;
import com.polidea.rxandroidble.exceptions.BleDisconnectedException;
import com.polidea.rxandroidble.exceptions.BleGattException;
import com.syrerex.igrill.chartdata.TemperatureValue2;
import com.syrerex.igrill.connection.BatteryLevel;
import com.syrerex.igrill.connection.UnitSystem;
import com.syrerex.igrill.devices.checksum.BootloaderCommand;
import com.syrerex.igrill.devices.checksum.BootloaderCommandBuilder;
import com.syrerex.igrill.devices.checksum.CyacdParser;
import com.syrerex.igrill.devices.checksum.DataRecordCyacdFile;
import com.syrerex.igrill.utils.HexUtils;

import rx.subjects.PublishSubject;

import rx.android.schedulers.AndroidSchedulers;
import timber.log.Timber;

import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class IgrillDevice {
	private static final UUID BATTERY_LEVEL_UUID = UUID.fromString("00002A19-0000-1000-8000-00805F9B34FB");

	/**
	 * The device-information UUIDs come from GattCharacteristics and the rest are vendor-specific;
	 * together they are the keys used by the read, notify and write wrappers further down.
	 */
	public static final UUID MODEL_NUMBER_UUID = GattCharacteristics.MODEL_NUMBER;
	public static final UUID MANUFACTURER_NAME_UUID = GattCharacteristics.MANUFACTURER_NAME;
	public static final UUID HARDWARE_REVISION_UUID = GattCharacteristics.HARDWARE_REVISION;
	public static final UUID SERIAL_NUMBER_UUID = GattCharacteristics.SERIAL_NUMBER;
	public static final UUID FIRMWARE_VERSION_UUID = UUID.fromString("64AC0001-4A4B-4B58-9F37-94D3C52FFDF7");
	public static final UUID IGRILL_SETTINGS_UUID = UUID.fromString("64AC0002-4A4B-4B58-9F37-94D3C52FFDF7");
	public static final UUID IGRILL_VERSION_UUID = UUID.fromString("64AC0003-4A4B-4B58-9F37-94D3C52FFDF7");
	public static final UUID IGRILL_CONTROL_UUID = UUID.fromString("64AC0004-4A4B-4B58-9F37-94D3C52FFDF7");
	private static final UUID OTA_CONTROL_UUID = UUID.fromString("64AC0005-4A4B-4B58-9F37-94D3C52FFDF7");
	public static final UUID CONFIGURATION_UUID = UUID.fromString("06EF0001-2E06-4B79-9E33-FCE2C42805EC");
	public static final UUID PROBE_1_TEMPERATURE_UUID = UUID.fromString("06EF0002-2E06-4B79-9E33-FCE2C42805EC");
	static final UUID PROBE_1_THRESHOLD_UUID = UUID.fromString("06EF0003-2E06-4B79-9E33-FCE2C42805EC");
	public static final UUID PROBE_2_TEMPERATURE_UUID = UUID.fromString("06EF0004-2E06-4B79-9E33-FCE2C42805EC");
	static final UUID PROBE_2_THRESHOLD_UUID = UUID.fromString("06EF0005-2E06-4B79-9E33-FCE2C42805EC");
	public static final UUID PROBE_3_TEMPERATURE_UUID = UUID.fromString("06EF0006-2E06-4B79-9E33-FCE2C42805EC");
	static final UUID PROBE_3_THRESHOLD_UUID = UUID.fromString("06EF0007-2E06-4B79-9E33-FCE2C42805EC");
	public static final UUID PROBE_4_TEMPERATURE_UUID = UUID.fromString("06EF0008-2E06-4B79-9E33-FCE2C42805EC");
	static final UUID PROBE_4_THRESHOLD_UUID = UUID.fromString("06EF0009-2E06-4B79-9E33-FCE2C42805EC");
	private static final UUID AMBIENT_TEMPERATURE_UUID = UUID.fromString("06EF000A-2E06-4B79-9E33-FCE2C42805EC");
	static final UUID AMBIENT_THRESHOLD_UUID = UUID.fromString("06EF000B-2E06-4B79-9E33-FCE2C42805EC");
	private static final UUID OTA_CHARACTERISTIC_UUID = UUID.fromString("00060001-f8ce-11e4-abf4-0002a5d5c51b");
	public static final UUID PROPANE_LEVEL_UUID = UUID.fromString("F5D40001-3548-4C22-9947-F3673FCE3CD9");
	private static final UUID OTA_RESET_UUID = UUID.fromString("EAEF0001-3909-454C-9D7E-E68CBA24A9B8");
	private static final UUID LED_KNOB_LIGHT_UUID = UUID.fromString("EAEF0002-3909-454C-9D7E-E68CBA24A9B8");

	/**
	 * Probe count for the concrete model, passed to FirmwareUpdater; the unit-conversion loops use
	 * getConfig().getProbeCount() instead.
	 */
	public abstract int getProbeCount();

	private String modelNumber = "";
	private String firmwareVersion;
	private String serialNumber;
	private String manufacturerName;
	private String hardwareRevision;
	private final DeviceBonder bondManager;
	/**
	 * BehaviorSubjects replay their latest value to each new subscriber, so a screen that
	 * subscribes late still gets the last propane, battery or update reading.
	 */
	private rx.subjects.BehaviorSubject<BatteryLevel> propaneLevelSubject = rx.subjects.BehaviorSubject.create();
	private rx.subjects.BehaviorSubject<Integer> batteryLevelSubject = rx.subjects.BehaviorSubject.create();
	private rx.subjects.BehaviorSubject<Float> otaProgressSubject = rx.subjects.BehaviorSubject.create();
	private RxBleConnection rxBleConnection;
	private RxBleDevice rxBleDevice;
	/**
	 * Holds the current and the one previous ConnectionState; the retry and reconnect decisions
	 * look at the previous entry to tell how a connection ended.
	 */
	private StateHistory stateMachine;
	private UnitSystem temperatureUnit;
	/**
	 * Byte 0 carries the temperature unit and byte 2 the acknowledgment flag; after the first
	 * configuration read this array is replaced by the bytes the device returned.
	 */
	private byte[] configBytes = { 0x00, 0x02, 0x00, 0x00, 0x02 };
	/**
	 * Guards configBytes, which the configuration read callback, setTemperatureUnit, acknowledge
	 * and resetAcknowledgment all mutate and then write.
	 */
	private final Object configLock = new Object();
	protected final ConnectionManager connectionCallbacks;
	/**
	 * Emitting here ends the live connection from connectDevice and the level streams handed out
	 * by getPropaneLevel and getBatteryLevel.
	 */
	private PublishSubject<Void> disconnectSignal = PublishSubject.create();
	/**
	 * UUIDs whose initial read has not yet terminated; when it drains to empty the device becomes
	 * INITIALIZED.
	 */
	private Set<UUID> pendingCharacteristics = new HashSet<>();
	protected DeviceModel deviceConfig;
	/**
	 * Consecutive failed connection attempts; handleConnectionError raises it on each retry and
	 * sets it back to 0 once retries are exhausted.
	 */
	private int retryCount = 0;
	/**
	 * Indices 0 to 3 hold the temperature probes and index 4 the ambient sensor, matching the
	 * indices used in readCharacteristics and enableNotifications.
	 */
	private ArrayList<Probe> probes;
	private int ledKnobLightConfig;
	private FirmwareUpdater firmwareUpdater;
	/**
	 * Logging subscriptions to the level subjects; cleared at the start of each connection so they
	 * do not pile up across reconnects.
	 */
	private final rx.subscriptions.CompositeSubscription levelLogSubscriptions = new rx.subscriptions.CompositeSubscription();

	public IgrillDevice(RxBleDevice device, ConnectionManager connectionManager, PreferenceStore preferenceStore, DeviceBonder bondManager) {
		rxBleDevice = device;
		connectionCallbacks = connectionManager;
		// Two entries are enough because only the current and the previous state are ever queried.
		stateMachine = new StateHistory(2);
		this.bondManager = bondManager;
		setState(ConnectionState.DISCONNECTED);
		probes = new ArrayList<>(5);
		// Five probes are created up front, whatever the model, so the fixed indices 0 to 4 used
		// by the read and notify callbacks are always valid.
		for (int i = 0; i < 5; i++) {
			probes.add(new Probe(this, i));
		}

		initialize();
	}

	// ============ Getters ============

	public String getMacAddress() {
		return rxBleDevice.getMacAddress();
	}

	public DeviceModel getConfig() {
		return deviceConfig;
	}

	public String getManufacturerName() {
		return manufacturerName;
	}

	public String getHardwareRevision() {
		return hardwareRevision;
	}

	public String getSerialNumber() {
		return serialNumber;
	}

	public String getFirmwareVersion() {
		return firmwareVersion;
	}

	public String getModelNumber() {
		return modelNumber;
	}

	public ConnectionState getState() {
		return stateMachine.getCurrent();
	}

	private ConnectionState getPreviousState() {
		return stateMachine.getPrevious();
	}

	public UnitSystem getTemperatureUnit() {
		return temperatureUnit;
	}

	/**
	 * Pushes CONNECTING and opens the link without auto-connect; the returned stream stays open
	 * until the link fails or disconnectSignal fires, and ConnectionSharingAdapter lets later
	 * subscribers share the same connection.
	 */
	private rx.Observable<RxBleConnection> connectDevice() {
		setState(ConnectionState.CONNECTING);
		connectionCallbacks.markConnecting(this);

		return rxBleDevice.establishConnection(false)
			// cancel once the disconnect signal fires
			.takeUntil(disconnectSignal)
			.compose(new com.polidea.rxandroidble.utils.ConnectionSharingAdapter())
			.observeOn(AndroidSchedulers.mainThread());
	}

	private int getBondState() {
		return bondManager.getBondState(rxBleDevice);
	}

	/**
	 * Starts unbonding through the bond manager, then polls the bond state every 500 ms on the
	 * main thread. The stream emits BOND_NONE once and completes; it completes empty if Bluetooth
	 * turns off or 30 seconds pass, and errors only if the reflective unbond call itself throws.
	 */
	private rx.Observable<Integer> unbond() {
		Timber.i("Unbonding: %s", rxBleDevice.getMacAddress());

		try {
			bondManager.unbond(rxBleDevice);
		} catch (NoSuchMethodException e) {
			return rx.Observable.error(e);
		} catch (IllegalAccessException e) {
			return rx.Observable.error(e);
		} catch (InvocationTargetException e) {
			return rx.Observable.error(e);
		}

		return rx.Observable.interval(500, TimeUnit.MILLISECONDS).onBackpressureDrop()
			.subscribeOn(rx.schedulers.Schedulers.computation())
			.observeOn(AndroidSchedulers.mainThread())
			.takeWhile(aBoolean -> connectionCallbacks.isBluetoothEnabled())
			// time limit the unbonding process
			.takeUntil(rx.Observable.timer(30, TimeUnit.SECONDS))
			.map(aBoolean -> getBondState())
			.takeFirst(i -> i == BluetoothDevice.BOND_NONE);
	}

	/**
	 * Emits the given value once the device is bonded, so the same helper fits both before the
	 * connection (with null) and after it (with the connection) in startConnection's flatMap
	 * chain.
	 */
	private <T> rx.Observable<T> bondDevice(T value) {
		if (getBondState() != BluetoothDevice.BOND_BONDED) {
			setState(ConnectionState.BONDING);
			connectionCallbacks.markBonding(this);
			bondManager.bond(rxBleDevice);

			// Polls every 500 ms: skipWhile waits until bonding has moved off BOND_NONE, then the
			// first BONDED or NONE reading lets the value through. If the state never leaves
			// BOND_NONE within 30 seconds, the timer's TimeoutException ends the chain with an
			// error; a disconnect ends it without a value.
			return rx.Observable.interval(500, TimeUnit.MILLISECONDS)
				.takeUntil(disconnectSignal)
				// time limit the bonding process
				.takeUntil(rx.Observable.timer(30, TimeUnit.SECONDS)
					.flatMap(aLong -> rx.Observable.error(new TimeoutException("Bonding failed"))))
				.skipWhile(aLong -> getBondState() == BluetoothDevice.BOND_NONE)
				.takeFirst(aLong -> getBondState() == BluetoothDevice.BOND_BONDED ||
					getBondState() == BluetoothDevice.BOND_NONE)
				.map(aLong -> value)
				.observeOn(AndroidSchedulers.mainThread());
		}

		// Already bonded devices skip the BONDING state and pass the value straight on.
		return rx.Observable.just(value);
	}

	/**
	 * Device quirk checks decide whether the phone must drop the bond before each new connection;
	 * one check also depends on the concrete device class.
	 */
	private boolean requiresUnbondBeforeConnect() {
		if (DeviceQuirks.isLgeD850()) {
			return true;
		}

		return DeviceQuirks.isMotoXt1063() && this instanceof IGrillV3Device;
	}

	/**
	 * Device quirk checks for phones that need the bond removed after every disconnect.
	 */
	private boolean requiresUnbondOnDisconnect() {
		return DeviceQuirks.isLgeNexus5x() ||
			DeviceQuirks.isMotoXt1053();
	}

	// ============ Connection State ============

	private void resetPendingCharacteristics() {
		pendingCharacteristics = getNotifyCharacteristics();
	}

	private void initialize() {
		getMacAddress();
	}

	private void onConnected() {
		// Clearing first keeps exactly one pair of logging subscriptions per connection.
		levelLogSubscriptions.clear();
		levelLogSubscriptions.add(propaneLevelSubject.subscribe(propaneLevel -> {
			Timber.d("Propane level: %s; instance=%s", propaneLevel, toString());
		}, Timber::d));

		levelLogSubscriptions.add(batteryLevelSubject.subscribe(level -> {
			Timber.d("Battery level: %d%%", level);
		}, Timber::d));

		// Must run before readCharacteristics, since each completed read removes its UUID
		// from this set.
		resetPendingCharacteristics();
		readCharacteristics();
		enableNotifications();
	}

	public void connect() {
		// skip if the device is already known and not waiting to retry
		IgrillDevice device = connectionCallbacks.getDevice(rxBleDevice.getMacAddress());
		// The lookup is by MAC address, so another instance for the same device also blocks this
		// call unless it is in RETRYING, which is the state handleConnectionError sets before
		// scheduleReconnect comes back here.
		if (device != null && device.getState() != ConnectionState.RETRYING) {
			return;
		}

		// Both the error and the completion of unbond start the connection, so a failed or
		// timed-out unbond never stops the attempt.
		if (requiresUnbondBeforeConnect()) {
			// begin connection process only when unbonding fails or task completes
			unbond().subscribe(aBoolean -> {
			}, throwable -> {
				Timber.e(throwable, "connect(): error while unbonding before connection; " +
					"trying to reestablish connection anyway");

				startConnection();
			}, () -> startConnection());
		} else {
			startConnection();
		}
	}

	private void startConnection() {
		// Pushing REQUESTED first means that if the chain fails before any later state,
		// isRetryableError and canRetry see a pre-initialization state as the previous one.
		setState(ConnectionState.REQUESTED);
		connectionCallbacks.onRequested(this);
		IgrillDevice device = this;

		// Bonding is checked once before connecting and again with the open connection, because
		// some stacks only start pairing after the link is up; authentication runs last and its
		// result is the connection handed to onConnected.
		bondDevice((Object) null)
			.flatMap(bond -> connectDevice())
			.flatMap(connection -> device.bondDevice(connection))
			.flatMap(connection -> {
				setState(ConnectionState.AUTHENTICATING);
				connectionCallbacks.markAuthenticating(device);

				// AuthHandshake uses the model configuration; if it errors, the whole chain ends
				// through the error handler below.
				return new AuthHandshake(connection, getConfig()).authenticate();
			})
			.doOnTerminate(() -> {
				// doOnTerminate runs before the subscriber's error handler, so by the time that
				// handler calls shouldReconnect the state is already DISCONNECTED and the previous
				// state is whatever was active when the chain ended.
				setState(ConnectionState.DISCONNECTED);
				connectionCallbacks.onDisconnected(device);

				if (shouldReconnect()) {
					connectionCallbacks.onDroppedConnection(device);
				}
			})
			.subscribe(connection -> {
				// The connection is stored before onConnected, because every read and notification
				// wrapper uses rxBleConnection.
				setState(ConnectionState.CONNECTED);
				connectionCallbacks.markConnected(device);

				rxBleConnection = connection;
				onConnected();
			}, e -> {
				// Timeouts come from the bonding timer and are expected, so they are logged at
				// info level without a stack trace.
				if (e instanceof TimeoutException) {
					Timber.i("Connection failed: %s", e.toString());
				} else {
					Timber.d(e);
				}

				// A link lost after full setup is reported through onDroppedConnection instead of
				// going into the retry logic.
				if (!shouldReconnect()) {
					handleConnectionError(e);
				}
			});
	}

	// true when a device that was fully set up has just lost its connection
	private boolean shouldReconnect() {
		// Example: the link drops while INITIALIZED; doOnTerminate pushes DISCONNECTED, the
		// previous state is INITIALIZED, so this returns true. After disconnect(), the previous
		// state is DISCONNECTING and this returns false.
		return getState() == ConnectionState.DISCONNECTED &&
			(getPreviousState() == ConnectionState.INITIALIZED ||
				getPreviousState() == ConnectionState.UPDATING_FIRMWARE);
	}

	private boolean isBleConnected() {
		return rxBleDevice.getConnectionState() == RxBleConnection.RxBleConnectionState.CONNECTED;
	}

	private void setState(ConnectionState newState) {
		stateMachine.push(newState);
	}

	// ============ Connection Errors/Retries ============

	private void scheduleReconnect() {
		// Waits one second, then calls connect on the main thread; connect proceeds only because
		// the state is RETRYING.
		rx.Observable.timer(1, TimeUnit.SECONDS)
			.subscribeOn(rx.schedulers.Schedulers.computation())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe(aLong -> connect());
	}

	/**
	 * Order matters: GATT status 129 always counts as retryable, then the quirk check can veto
	 * non-timeout errors that ended during AUTHENTICATING, and only after that do timeouts,
	 * disconnects and other GATT errors count.
	 */
	private boolean isRetryableError(Throwable throwable) {
		if (throwable instanceof BleGattException && ((BleGattException)throwable).getStatus() == 129)
			return true;

		if (DeviceQuirks.isLge() &&
			!(throwable instanceof TimeoutException) &&
			getPreviousState() == ConnectionState.AUTHENTICATING) {
			return false;
		}

		if (throwable instanceof TimeoutException)
			return true;

		if (throwable instanceof BleDisconnectedException)
			return true;

		if (throwable instanceof BleGattException)
			return true;

		return false;
	}

	/**
	 * Example: the first and second failures find retryCount at 0 and 1 and retry; the third finds
	 * 2, so it resets instead. Devices that were INITIALIZED or updating firmware never retry
	 * here.
	 */
	private boolean canRetry() {
		return connectionCallbacks.isKnown(this) &&
			retryCount < 2 &&
			getPreviousState() != ConnectionState.INITIALIZED &&
			getPreviousState() != ConnectionState.UPDATING_FIRMWARE;
	}

	private void handleConnectionError(Throwable throwable) {
		// The retryable verdict decides whether the bond is removed, independent of whether a
		// retry is scheduled.
		boolean canUnbond = isRetryableError(throwable);
		boolean wantsRetry = canRetry();

		if (wantsRetry) {
			setState(ConnectionState.RETRYING);
			connectionCallbacks.onRetrying(this);

			// Pre-increment makes the log read Retry #1 and Retry #2 for the two allowed retries.
			Timber.d("Retry #%d", ++retryCount);
		} else {
			// Out of retries: the manager is told to reset and the counter restarts at 0 for the
			// next connect.
			connectionCallbacks.publishReset();

			retryCount = 0;
		}

		// When both apply, the reconnect is scheduled only after unbonding ends, whether it
		// completed or failed, so the next attempt starts from an unbonded device.
		if (canUnbond) {
			unbond().doOnTerminate(() -> {
				if (wantsRetry) {
					scheduleReconnect();
				}
			}).subscribe(aBoolean -> {
			}, Timber::d);
		} else if (wantsRetry) {
			scheduleReconnect();
		}
	}

	// ============ Characteristics ============

	@Override
	public boolean equals(Object o) {
		// Identity is the MAC address alone, so two instances for the same device are equal and
		// hash alike.
		return o instanceof IgrillDevice &&
			getMacAddress().equals(((IgrillDevice)o).getMacAddress());
	}

	@Override
	public int hashCode() {
		// Example: 31 * 17 plus the MAC string's hash, which depends only on the address.
		int result = 17;
		result = 31 * result + getMacAddress().hashCode();
		return result;
	}

	@Override
	public String toString() {
		// The identity hash tells apart instances that share a MAC address and so compare equal.
		return String.format("%s type=%s mac=%s ihc=0x%08x", getClass().getSimpleName(), getConfig(),
			getMacAddress(), System.identityHashCode(this));
	}

	/**
	 * A device counts as set up during a firmware update too, since that state is only entered
	 * from a working connection.
	 */
	public boolean isInitialized() {
		return getState() == ConnectionState.INITIALIZED ||
			getState() == ConnectionState.UPDATING_FIRMWARE;
	}

	/**
	 * Pushes DISCONNECTING before signalling, so the doOnTerminate in startConnection sees it as
	 * the previous state and shouldReconnect returns false.
	 */
	public void disconnect() {
		setState(ConnectionState.DISCONNECTING);
		connectionCallbacks.markDisconnecting(this);

		// Emitting ends the connection stream from connectDevice and the level streams returned to
		// callers.
		disconnectSignal.onNext((Void)null);

		if (requiresUnbondOnDisconnect()) {
			unbond().subscribe(integer -> {}, Timber::d);
		}
	}

	/**
	 * Issues one read per UUID in getNotifyCharacteristics; each read's termination, success or
	 * failure, removes its UUID from the pending set, so the last one to finish moves the device
	 * to INITIALIZED.
	 */
	void readCharacteristics() {
		readCharacteristic(MODEL_NUMBER_UUID, bytes -> {
			setModelNumber(GattStrings.decode(bytes));
			Timber.d("Model number: %s", getModelNumber());
		});
		readCharacteristic(FIRMWARE_VERSION_UUID, bytes -> {
			setFirmwareVersion(GattStrings.decode(bytes));
			Timber.d("Firmware version: %s", getFirmwareVersion());
		});
		readCharacteristic(MANUFACTURER_NAME_UUID, bytes -> {
			setManufacturerName(GattStrings.decode(bytes));
			Timber.d("Manufacturer name: %s", getManufacturerName());
		});
		readCharacteristic(HARDWARE_REVISION_UUID, bytes -> {
			setHardwareRevision(GattStrings.decode(bytes));
			Timber.d("Hardware revision: %s", getHardwareRevision());
		});
		readCharacteristic(SERIAL_NUMBER_UUID, bytes -> {
			setSerialNumber(GattStrings.decode(bytes));
			Timber.d("Serial number: %s", getSerialNumber());
		});
		readCharacteristic(BATTERY_LEVEL_UUID, bytes -> onBatteryLevelNotification(bytes));

		readCharacteristic(CONFIGURATION_UUID, (byte[] bytes) -> {
			Timber.d("Configuration bytes: %s", HexUtils.toHexWithSeparator(bytes, ' '));
			// The device's bytes replace the defaults under the lock, then byte 0 sets the unit
			// and the acknowledgment flag is cleared and written back.
			synchronized (configLock) {
				configBytes = bytes;
				setTemperatureUnit(bytes[0]);
				Timber.d("Temperature units: %s", getTemperatureUnit());

				resetAcknowledgment();
			}
		});
		readCharacteristic(PROBE_1_TEMPERATURE_UUID, bytes -> {
			setProbeTemperature(0, bytes);
			Timber.d("Probe 1 Temperature: %s", getProbeReading(0));
		});
		// The same threshold bytes are parsed twice, once for the high and once for the low limit;
		// Probe picks its own field.
		readCharacteristic(PROBE_1_THRESHOLD_UUID, bytes -> {
			setHighThreshold(0, bytes);
			setLowThreshold(0, bytes);
			Timber.d("Probe 1 High Threshold: %d", getHighThreshold(0));
			Timber.d("Probe 1 Low Threshold: %d", getLowThreshold(0));
		});
		readCharacteristic(PROBE_2_TEMPERATURE_UUID, bytes -> {
			setProbeTemperature(1, bytes);
			Timber.d("Probe 2 Temperature: %s", getProbeReading(1));
		});
		readCharacteristic(PROBE_2_THRESHOLD_UUID, bytes -> {
			setHighThreshold(1, bytes);
			setLowThreshold(1, bytes);
			Timber.d("Probe 2 High Threshold: %d", getHighThreshold(1));
			Timber.d("Probe 2 Low Threshold: %d", getLowThreshold(1));
		});
		readCharacteristic(PROBE_3_TEMPERATURE_UUID, bytes -> {
			setProbeTemperature(2, bytes);
			Timber.d("Probe 3 Temperature: %s", getProbeReading(2));
		});
		readCharacteristic(PROBE_3_THRESHOLD_UUID, bytes -> {
			setHighThreshold(2, bytes);
			setLowThreshold(2, bytes);
			Timber.d("Probe 3 High Threshold: %d", getHighThreshold(2));
			Timber.d("Probe 3 Low Threshold: %d", getLowThreshold(2));
		});
		readCharacteristic(PROBE_4_TEMPERATURE_UUID, bytes -> {
			setProbeTemperature(3, bytes);
			Timber.d("Probe 4 Temperature: %s", getProbeReading(3));
		});
		readCharacteristic(PROBE_4_THRESHOLD_UUID, bytes -> {
			setHighThreshold(3, bytes);
			setLowThreshold(3, bytes);
			Timber.d("Probe 4 High Threshold: %d", getHighThreshold(3));
			Timber.d("Probe 4 Low Threshold: %d", getLowThreshold(3));
		});
		readCharacteristic(AMBIENT_TEMPERATURE_UUID, bytes -> {
			setProbeTemperature(4, bytes);
			Timber.d("Ambient Temperature: %s", getProbeReading(4));
		});
		readCharacteristic(AMBIENT_THRESHOLD_UUID, bytes -> {
			setHighThreshold(4, bytes);
			setLowThreshold(4, bytes);
			Timber.d("Ambient High Threshold: %d", getHighThreshold(4));
			Timber.d("Ambient Low Threshold: %d", getLowThreshold(4));
		});

		readCharacteristic(PROPANE_LEVEL_UUID, bytes -> {
			onPropaneLevelNotification(bytes);
		});


		// Only the first byte of the knob light characteristic is kept.
		readCharacteristic(LED_KNOB_LIGHT_UUID, bytes -> {
			setLedKnobLightConfig(bytes[0]);
			Timber.d("LED Knob Light Config: %d", getLedKnobLightConfig());
		});
	}

	/**
	 * Writes a single 0x01 to the reset characteristic; nothing waits for the result.
	 */
	public void resetDevice() {
		writeCharacteristic(OTA_RESET_UUID, new byte[] { (byte)0x01 });
	}

	// ============ Temperature Probes ============

	@Deprecated
	public List<Probe> getProbes() {
		return probes;
	}

	// ============ Characteristic Getters ============

	private TemperatureValue2 getProbeReading(int probeNumber) {
		return probes.get(probeNumber).getTemperature();
	}

	private int getLowThreshold(int probeNumber) {
		return probes.get(probeNumber).getLowThreshold();
	}

	private int getHighThreshold(int probeNumber) {
		return probes.get(probeNumber).getHighThreshold();
	}

	// ============ Characteristic Setters ============

	private void setSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
	}

	private void setFirmwareVersion(String firmwareVersion) {
		this.firmwareVersion = firmwareVersion;
	}

	private void setModelNumber(String modelNumber) {
		this.modelNumber = modelNumber;
	}

	private void setManufacturerName(String manufacturerName) {
		this.manufacturerName = manufacturerName;
	}

	private void setHardwareRevision(String hardwareRevision) {
		this.hardwareRevision = hardwareRevision;
	}

	private void setProbeTemperature(int probeNumber, byte[] bytes) {
		probes.get(probeNumber).parseTemperature(bytes);
	}

	private void setLowThreshold(int probeNumber, byte[] bytes) {
		probes.get(probeNumber).parseLowThreshold(bytes);
	}

	private void setHighThreshold(int probeNumber, byte[] bytes) {
		probes.get(probeNumber).parseHighThreshold(bytes);
	}

	/**
	 * Stores the unit, writes its ordinal into byte 0 and sends the whole configuration.
	 * Thresholds are converted and resent only on a real change between IMPERIAL and METRIC; if
	 * the unit was still null, nothing is converted.
	 */
	public void setTemperatureUnit(UnitSystem unit) {
		UnitSystem oldUnit = getTemperatureUnit();
		temperatureUnit = unit;
		UnitSystem newUnit = getTemperatureUnit();

		synchronized (configLock) {
			configBytes[0] = (byte)unit.ordinal();
			writeCharacteristic(CONFIGURATION_UUID, configBytes);
		}

		// Loops over getConfig().getProbeCount() entries, so slots beyond that count, such as the
		// ambient slot when it lies outside it, keep their threshold values.
		if (oldUnit == UnitSystem.IMPERIAL && newUnit == UnitSystem.METRIC) {
			for (int i = 0; i < getConfig().getProbeCount(); i++) {
				Probe probe = getProbe(i);
				probe.convertThresholdsToCelsius();
				probe.sendThresholds();
			}
		} else if (oldUnit == UnitSystem.METRIC && newUnit == UnitSystem.IMPERIAL) {
			for (int i = 0; i < getConfig().getProbeCount(); i++) {
				Probe probe = getProbe(i);
				probe.convertThresholdsToFahrenheit();
				probe.sendThresholds();
			}
		}
	}

	/**
	 * Raw byte 0 means IMPERIAL and every other value means METRIC.
	 */
	private void setTemperatureUnit(byte rawUnit) {
		this.temperatureUnit = rawUnit == 0 ? UnitSystem.IMPERIAL : UnitSystem.METRIC;
	}

	// ============ Notifications ============

	Set<UUID> getNotifyCharacteristics() {
		// The 19 UUIDs here match the 19 reads in readCharacteristics one for one; a UUID added to
		// one list but not the other would leave the pending set non-empty or drained early.
		Set<UUID> characteristics = new HashSet<>();

		characteristics.add(MANUFACTURER_NAME_UUID);
		characteristics.add(HARDWARE_REVISION_UUID);
		characteristics.add(SERIAL_NUMBER_UUID);
		characteristics.add(MODEL_NUMBER_UUID);
		characteristics.add(FIRMWARE_VERSION_UUID);
		characteristics.add(BATTERY_LEVEL_UUID);
		characteristics.add(CONFIGURATION_UUID);
		characteristics.add(PROBE_1_TEMPERATURE_UUID);
		characteristics.add(PROBE_1_THRESHOLD_UUID);
		characteristics.add(PROBE_2_TEMPERATURE_UUID);
		characteristics.add(PROBE_2_THRESHOLD_UUID);
		characteristics.add(PROBE_3_TEMPERATURE_UUID);
		characteristics.add(PROBE_3_THRESHOLD_UUID);
		characteristics.add(PROBE_4_TEMPERATURE_UUID);
		characteristics.add(PROBE_4_THRESHOLD_UUID);
		characteristics.add(AMBIENT_TEMPERATURE_UUID);
		characteristics.add(AMBIENT_THRESHOLD_UUID);
		characteristics.add(PROPANE_LEVEL_UUID);
		characteristics.add(LED_KNOB_LIGHT_UUID);

		return characteristics;
	}

	void enableNotifications() {
		IgrillDevice device = this;

		// Only battery, the five temperature slots, propane and the OTA channel get live
		// notifications; thresholds and device information are read once.
		subscribeCharacteristic(BATTERY_LEVEL_UUID,
			observable ->
				Timber.d("Enabled: BATTERY_LEVEL_UUID"),
			bytes ->
				device.onBatteryLevelNotification(bytes));

		subscribeCharacteristic(PROBE_1_TEMPERATURE_UUID,
			observable ->
				Timber.d("Enabled: PROBE_1_TEMPERATURE_UUID"),
			bytes -> {
				setProbeTemperature(0, bytes);
				Timber.d("Probe 1 Temperature: %s", getProbeReading(0));
			});
		subscribeCharacteristic(PROBE_2_TEMPERATURE_UUID,
			observable ->
				Timber.d("Enabled: PROBE_2_TEMPERATURE_UUID"),
			bytes -> {
				setProbeTemperature(1, bytes);
				Timber.d("Probe 2 Temperature: %s", getProbeReading(1));
			});
		subscribeCharacteristic(PROBE_3_TEMPERATURE_UUID,
			observable ->
				Timber.d("Enabled: PROBE_3_TEMPERATURE_UUID"),
			bytes -> {
				setProbeTemperature(2, bytes);
				Timber.d("Probe 3 Temperature: %s", getProbeReading(2));
			});
		subscribeCharacteristic(PROBE_4_TEMPERATURE_UUID,
			observable ->
				Timber.d("Enabled: PROBE_4_TEMPERATURE_UUID"),
			bytes -> {
				setProbeTemperature(3, bytes);
				Timber.d("Probe 4 Temperature: %s", getProbeReading(3));
			});
		subscribeCharacteristic(AMBIENT_TEMPERATURE_UUID,
			observable ->
				Timber.d("Enabled: AMBIENT_TEMPERATURE_UUID"),
			bytes -> {
				setProbeTemperature(4, bytes);
				Timber.d("Ambient Temperature: %s", getProbeReading(4));
			});

		subscribeCharacteristic(PROPANE_LEVEL_UUID,
			observable ->
				Timber.d("Enabled: PROPANE_LEVEL_UUID"),
			bytes -> {
				device.onPropaneLevelNotification(bytes);
			});

		// OTA notifications drive the bootloader loop; while no bootloader update is running,
		// onOtaNotification ignores them.
		subscribeCharacteristic(OTA_CHARACTERISTIC_UUID, observable -> {
			Timber.d("Enabled: OTA_CHARACTERISTIC");
		}, bytes -> {
			device.onOtaNotification(bytes);
		});
	}

	private void onBatteryLevelNotification(byte[] bytes) {
		// Publishes the first byte alone as the level.
		int batteryLevel = bytes[0];
		batteryLevelSubject.onNext(batteryLevel);
	}

	/**
	 * Bit 0 of byte 2 flags a sensor failure; otherwise bytes 0 and 1 form a level from 0 to 4
	 * that maps to 0, 25, 50, 75 or 100 percent, and any other value is logged and published as
	 * FAILURE.
	 */
	private void onPropaneLevelNotification(byte[] bytes) {
		byte[] unsignedBytes = new byte[] { bytes[0], bytes[1] };
		// Masking with 1 leaves 0 or 1, so the comparison with 1 tests exactly bit 0.
		boolean sensorFailure = (bytes[2] & (1 << 0)) == 1;
		if (sensorFailure) {
			propaneLevelSubject.onNext(BatteryLevel.FAILURE);
		} else {
			short batteryLevel = PacketUtils.bytesToShort(unsignedBytes);
			switch (batteryLevel) {
				case 0: propaneLevelSubject.onNext(BatteryLevel.PERCENT_0); break;
				case 1: propaneLevelSubject.onNext(BatteryLevel.PERCENT_25); break;
				case 2: propaneLevelSubject.onNext(BatteryLevel.PERCENT_50); break;
				case 3: propaneLevelSubject.onNext(BatteryLevel.PERCENT_75); break;
				case 4: propaneLevelSubject.onNext(BatteryLevel.PERCENT_100); break;
				default:
					Timber.w("Unrecognized propane level %d, raw bytes: %s", batteryLevel, HexUtils.toHexWithSeparator(bytes, ' '));
					propaneLevelSubject.onNext(BatteryLevel.FAILURE);
					break;
			}
		}
	}

	private void setLedKnobLightConfig(int ledKnobLightConfig) {
		this.ledKnobLightConfig = ledKnobLightConfig;
	}

	private int getLedKnobLightConfig() {
		return ledKnobLightConfig;
	}

	public Probe getProbe(int index) {
		return probes.get(index);
	}

	/**
	 * Sets byte 2 to 0x01 and writes the full configuration, keeping the unit byte as last read or
	 * set.
	 */
	public void acknowledge() {
		Timber.d("Acknowledging");
		synchronized (configLock) {
			if (configBytes == null)
				throw new IllegalStateException("device configuration not yet received");
			configBytes[2] = 0x01;
			writeCharacteristic(CONFIGURATION_UUID, configBytes);
		}
	}

	/**
	 * Called from the configuration read callback, which already holds configLock; Java monitors
	 * are reentrant, so taking it again here does not block.
	 */
	private void resetAcknowledgment() {
		Timber.d("Resetting acknowledgment");
		synchronized (this.configLock) {
			configBytes[2] = 0x00;
			writeCharacteristic(CONFIGURATION_UUID, configBytes);
		}
	}

	/**
	 * Each subscriber gets the latest propane reading immediately and further readings until the
	 * next disconnect.
	 */
	public rx.Observable<BatteryLevel> getPropaneLevel() {
		return propaneLevelSubject
			.takeUntil(disconnectSignal);
	}

	public rx.Observable<Integer> getBatteryLevel() {
		return batteryLevelSubject
			.takeUntil(disconnectSignal);
	}

	private void onCharacteristicInitialized(UUID uuid) {
		// Returning on an empty set keeps later terminations from pushing INITIALIZED and
		// notifying the manager a second time.
		if (pendingCharacteristics.isEmpty()) {
			return;
		}

		pendingCharacteristics.remove(uuid);

		// The transition happens once, on the removal that empties the set.
		if (pendingCharacteristics.isEmpty()) {
			setState(ConnectionState.INITIALIZED);
			connectionCallbacks.onInitialized(this);
		}
	}

	// ============ Characteristic Read/Write Wrappers ============

	void readCharacteristic(final UUID uuid, rx.functions.Action1<byte[]> onReadSuccess) {
		// Reads only while the link is up; doOnTerminate reports the UUID on success and on error
		// alike, so a missing characteristic does not stall initialization.
		if (isBleConnected()) {
			rxBleConnection.readCharacteristic(uuid)
				.observeOn(AndroidSchedulers.mainThread())
				.doOnTerminate(() -> onCharacteristicInitialized(uuid))
				.subscribe(onReadSuccess, e -> {
					if (e instanceof BleCharacteristicNotFoundException) {
						Timber.w("Characteristic not found: %s", uuid.toString());
					} else {
						Timber.d(e);
					}
				});
		}
	}

	void subscribeCharacteristic(final UUID uuid, final rx.functions.Action1<rx.Observable<byte[]>> onRegisterNotification,
								   rx.functions.Action1<byte[]> onReadSuccess) {
		// setupNotification emits an inner observable once notifications are on;
		// onRegisterNotification sees it for logging, and flatMap then forwards each notified
		// value on the main thread.
		if (isBleConnected()) {
			rxBleConnection.setupNotification(uuid)
				.doOnNext(onRegisterNotification)
				.flatMap(notification -> notification)
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(onReadSuccess, e -> {
					if (e instanceof BleCharacteristicNotFoundException) {
						Timber.w("Characteristic not found: %s", uuid.toString());
					} else {
						Timber.d(e);
					}
				});
		}
	}

	void writeCharacteristic(UUID uuid, byte[] packet) {
		// The logged time covers building and subscribing the write; the result itself arrives
		// later through the callbacks.
		long start = System.currentTimeMillis();
		writeCharacteristicWithCallbacks(uuid, packet, p -> {}, Timber::d);
		Timber.d("Time consumed to write data  %s", (System.currentTimeMillis() - start));
	}

	void writeCharacteristicWithCallbacks(UUID uuid, byte[] packet,
										  rx.functions.Action1<byte[]> onWriteSuccess, rx.functions.Action1<Throwable> onWriteFailure) {
		// Writes while disconnected are dropped with a warning instead of queued.
		if (!isBleConnected()) {
			Timber.w("Trying to write characteristic %s while device is not ready. rxBleState=%s " +
					"rxBleConnection=%s", uuid, rxBleDevice.getConnectionState(), rxBleConnection);
			return;
		}
		if (rxBleConnection == null) {
			Timber.e("Trying to write characteristic %s while device reports as ready but " +
				"rxBleConnection is null: rxBleState=%s rxBleConnection=%s", uuid, rxBleDevice.getConnectionState(),
				rxBleConnection);
			return;
		}

		//make a private copy of the bytes
		byte[] copy = packet.clone();

		// The copy sent out is independent of configBytes, so later changes to that shared array
		// under the lock cannot alter a write already in flight.
		rxBleConnection.writeCharacteristic(uuid, copy)
			.observeOn(AndroidSchedulers.mainThread())
			.doOnNext((byte[] bytes) ->
				Timber.d("Characteristic %s: written bytes %s", uuid,
					HexUtils.toHexWithSeparator(bytes, ' ')))
			.subscribe(onWriteSuccess,onWriteFailure);
	}

	/**
	 * Work starts when the returned observable is subscribed: a FirmwareUpdater is built on the
	 * current connection, the state moves to UPDATING_FIRMWARE, and its progress values are
	 * forwarded with only the latest kept under backpressure.
	 */
	public rx.Observable<Float> startFirmwareUpdate(InputStream stream) {
		return rx.Observable.create(emitter -> {
			firmwareUpdater = new FirmwareUpdater(stream, getProbeCount(), rxBleConnection);
			setState(ConnectionState.UPDATING_FIRMWARE);
			connectionCallbacks.markUpdatingFirmware(this);

			// Errors go to handleOtaError and completion to onOtaFinished, both of which also
			// settle the connection state.
			firmwareUpdater.startFirmwareUpdate()
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe((rx.functions.Action1<Float>) emitter::onNext, e -> {
					handleOtaError(e, emitter);
				}, () -> {
					onOtaFinished(emitter);
				});
		}, rx.Emitter.BackpressureMode.LATEST);
	}

	/**
	 * Fraction of records acknowledged. Example: 8 records and index 3 gives 1 - (8 - 3) / 8 =
	 * 0.375; index 8 gives 1.0.
	 */
	private float computeOtaProgress(int packetIndex, float packetCount) {
		return 1 - (otaPackets.size() - packetIndex) / packetCount;
	}

	private void handleOtaError(Throwable throwable, rx.Emitter<Float> emitter) {
		// A user cancel restores INITIALIZED without calling onInitialized and hands the caller a
		// new cancel exception.
		if (throwable instanceof OTAFirmwareUpdateCanceledException) {
			Timber.i("Firmware update canceled by user");

			setState(ConnectionState.INITIALIZED);
			emitter.onError(new OTAFirmwareUpdateCanceledException());
		} else {
			Timber.e(throwable, "Firmware update failed");

			emitter.onError(throwable);

			// A failure that already led to a disconnect keeps DISCONNECTED; otherwise the device
			// returns to INITIALIZED and the manager is told.
			if (getState() != ConnectionState.DISCONNECTED) {
				setState(ConnectionState.INITIALIZED);
				connectionCallbacks.onInitialized(this);
			}
		}
	}

	/**
	 * Marks the device set up, disconnects so it can restart on the new firmware, emits NaN as the
	 * completion marker, then after 2 seconds completes the caller's stream, drops the updater and
	 * calls connect once the timer completes.
	 */
	private void onOtaFinished(rx.Emitter<Float> emitter) {
		setState(ConnectionState.INITIALIZED);
		connectionCallbacks.onInitialized(IgrillDevice.this);
		disconnect();

		// signal for completion of the OTA process
		emitter.onNext(Float.NaN);

		// notify of completion and reconnect after the device has been disconnected for 2 seconds
		rx.Observable.timer(2000, TimeUnit.MILLISECONDS)
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe(v -> {
				// The timer emits one value and then completes, so completion reaches the caller
				// before connect runs.
				emitter.onCompleted();
				firmwareUpdater = null;
			}, e -> {}, this::connect);

		Timber.i("Firmware update completed: %s", getMacAddress());
	}

	/**
	 * A bootloader update is cancelled by erroring its progress subject, which reaches
	 * handleOtaError through observeOtaProgress; clearing otaInProgress makes later OTA
	 * notifications return early. Otherwise the cancel goes to FirmwareUpdater.
	 */
	public void cancelFirmwareUpdate() {
		if (otaInProgress) {
			if (otaProgressSubject != null) {
				otaProgressSubject.onError(new OTAFirmwareUpdateCanceledException());
				otaPacketGenerator = null;
				otaInProgress = false;
			}
		} else if (firmwareUpdater != null) {
			firmwareUpdater.cancel();
		}
	}

	// ============ Bootloader firmware updater ============

	private boolean otaInProgress;
	/**
	 * Builds each bootloader packet and keeps the offset within the current record between chunks.
	 */
	private BootloaderCommandBuilder otaPacketGenerator;
	/**
	 * Command of the last OTA write; set before each write so the next notification is read as its
	 * answer.
	 */
	private BootloaderCommand otaStep;
	/**
	 * Records parsed from the cyacd stream, sent in order one per program step.
	 */
	private List<DataRecordCyacdFile> otaPackets;
	/**
	 * Index of the record being sent; it advances only when a PROGRAM answer arrives.
	 */
	private int otaPacketIndex = 0;
	/**
	 * Record total captured at start, used as the divisor for progress.
	 */
	private int otaPacketCount;

	private void onOtaNotification(byte[] data) {
		if (!otaInProgress) {
			return;
		}
		// The notification payload is not inspected; arrival alone moves the state machine on from
		// otaStep.
		handleOtaStep(otaStep);
	}

	/**
	 * Sends the record whole when the remaining bytes form a valid chunk size, marking the step
	 * PROGRAM; otherwise sends the next chunk and marks it SEND, so the answer to a chunk sends
	 * the rest of the same record.
	 */
	private void sendOtaPacket(int packetIndex) {
		DataRecordCyacdFile current = otaPackets.get(packetIndex);
		int offset = otaPacketGenerator.getDataOffset();
		int remainingDataSize = current.getDatLength() - offset;


		if (otaPacketGenerator.isValidChunkSize(remainingDataSize)) {
			otaStep = BootloaderCommand.PROGRAM;
			writeCharacteristic(OTA_CHARACTERISTIC_UUID, otaPacketGenerator.buildProgramRow(current));
		} else {
			otaStep = BootloaderCommand.SEND;
			byte[] packet = otaPacketGenerator.buildProgramRowChunk(current);
			writeCharacteristic(OTA_CHARACTERISTIC_UUID, packet);
		}
	}

	/**
	 * Every notification lands here with the step of the last write: ENTER_BOOTLOADER and SEND
	 * continue the current record, PROGRAM advances to the next record or verification, and the
	 * verify answer ends the update.
	 */
	private void handleOtaStep(BootloaderCommand step) {
		switch (step) {
			case SEND:
			case ENTER_BOOTLOADER:
				sendOtaPacket(otaPacketIndex);
				break;
			case PROGRAM:
				// Index is raised before progress, so the first acknowledged record reports 1 /
				// count.
				++otaPacketIndex;

				float progress = computeOtaProgress(otaPacketIndex, (float)otaPacketCount);
				Timber.d("progress is %s", progress);
				otaProgressSubject.onNext(progress);

				// The two checks are exclusive: one more record is sent while any remain, and the
				// verify command goes out just after the last record's answer.
				if (otaPacketIndex < otaPackets.size()) {
					sendOtaPacket(otaPacketIndex);
				}

				if (otaPacketIndex == otaPackets.size()) {
					otaStep = BootloaderCommand.VERIFY_APPLICATION_CHECKSUM;
					writeCharacteristic(OTA_CHARACTERISTIC_UUID, otaPacketGenerator.buildVerifyChecksum());
				}
				break;
			// After the checksum answer the exit command is written and the progress subject
			// completes, which completes the caller's stream through observeOtaProgress.
			case VERIFY_APPLICATION_CHECKSUM:
				writeCharacteristic(OTA_CHARACTERISTIC_UUID, otaPacketGenerator.buildExitCommand());
				otaInProgress = false;
				otaProgressSubject.onCompleted();
				break;
			// Any other step is treated as cancelled, which ends the update through
			// handleOtaError.
			default:
				otaProgressSubject.onError(new OTAFirmwareUpdateCanceledException());
		}
	}

	/**
	 * On subscribe, parses the records and resets all bootloader fields with a fresh progress
	 * subject, enters UPDATING_FIRMWARE, sends the connect command on the control channel and then
	 * the enter-bootloader command, whose notification starts the record loop.
	 */
	public rx.Observable<Float> startBootloaderUpdate(InputStream stream) {
		return rx.Observable.create(emitter -> {
			otaPackets = new CyacdParser(stream).parse().getDataRecordsCyacdFile();
			otaPacketIndex = 0;
			otaProgressSubject = rx.subjects.BehaviorSubject.create();
			otaPacketGenerator = new BootloaderCommandBuilder();
			otaInProgress = true;
			otaPacketCount = otaPackets.size();

			setState(ConnectionState.UPDATING_FIRMWARE);
			connectionCallbacks.markUpdatingFirmware(this);

			writeCharacteristic(OTA_CONTROL_UUID, otaPacketGenerator.buildConnectDevice());
			// The step is set before the enter command is written so a quick notification is
			// already read as ENTER_BOOTLOADER.
			otaStep = BootloaderCommand.ENTER_BOOTLOADER;
			writeCharacteristic(OTA_CHARACTERISTIC_UUID, otaPacketGenerator.buildEnterBootloader());

			// The empty subscription exists only to activate the doOn hooks that forward progress,
			// errors and completion to the emitter.
			observeOtaProgress(emitter).observeOn(AndroidSchedulers.mainThread()).subscribe(progress -> {}, e -> {});
		}, rx.Emitter.BackpressureMode.LATEST);
	}

	/**
	 * Bridges the progress subject to the caller's emitter: values pass through, errors go to
	 * handleOtaError, and completion completes the emitter.
	 */
	private rx.Observable<Float> observeOtaProgress(rx.Emitter<Float> emitter) {
		return otaProgressSubject.asObservable()
			.doOnNext((rx.functions.Action1<Float>) emitter::onNext)
			.doOnError((rx.functions.Action1<Throwable>) e -> {
				handleOtaError(e, emitter);
			}).doOnCompleted((rx.functions.Action0) emitter::onCompleted);
	}
}
