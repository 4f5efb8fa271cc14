/*
 * Central sink for device connection state. Device code calls the package-private mark and on
 * methods, and each state change becomes a ConnectionStateChangedEvent posted on the main thread
 * to both the event bus and the ConnectedDeviceRegistry. Requests and retries add the device to
 * the registry and disconnects remove it before the state is published. A dropped connection is
 * posted as a DeviceHolder and handed to DeviceReconnector, and initialization starts
 * ConnectedDeviceMonitorService.
 */
package com.syrerex.igrill.devices;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.bus.Client;

import com.syrerex.igrill.repository.BluetoothStatus;
import com.syrerex.igrill.data.remote.ConnectedDeviceRegistry;

import java.util.Set;

import timber.log.Timber;

/**
 * Tracks device connection state and publishes state changes on the event bus.
 */
public class ConnectionManager {
    private final Context context;
    private Client eventBus;

    private BluetoothStatus bluetoothState;

    private final DeviceReconnector deviceRegistry;

    private final ConnectedDeviceRegistry deviceStore;

    private Handler mainHandler;

    public ConnectionManager(Context context,
                             BluetoothStatus bluetooth,
                             Client eventBus,
                             final DeviceReconnector deviceRegistry,
                             ConnectedDeviceRegistry deviceStore) {
        this.context = context;
        this.eventBus = eventBus;
        this.bluetoothState = bluetooth;
        this.deviceRegistry = deviceRegistry;
        this.deviceStore = deviceStore;
        // Bound to the main looper so publishState delivers on the main thread whatever thread
        // reports the change.
        mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Looks up a device in the registry by its address.
     */
    public IgrillDevice getDevice(String macAddress) {
        return deviceStore.findDeviceById(macAddress);
    }

    void markAuthenticating(IgrillDevice device) {
        publishState(device, ConnectionState.AUTHENTICATING);
    }

    void markBonding(IgrillDevice device) {
        publishState(device, ConnectionState.BONDING);
    }

    void markConnected(IgrillDevice device) {
        publishState(device, ConnectionState.CONNECTED);
    }

    void markConnecting(IgrillDevice device) {
        publishState(device, ConnectionState.CONNECTING);
    }

    void onDroppedConnection(IgrillDevice device) {
        // Posted directly on the caller's thread rather than through mainHandler;
        // ConnectedDeviceMonitorService schedules a delayed drop check when it receives this.
        eventBus.post(new DeviceHolder(device));
        Timber.i("Dropped connection detected on %s.", device);
        this.deviceRegistry.addToReconnecting(new IgrillDevice[]{device});
    }

    void onRequested(IgrillDevice device) {
        // The registry is updated immediately, while the REQUESTED event reaches listeners later
        // on the main thread, so lookups see the device before listeners hear about it.
        deviceStore.addDevice(device);
        publishState(device, ConnectionState.REQUESTED);
    }

    void onDisconnected(IgrillDevice device) {
        deviceStore.removeDevice(device);
        publishState(device, ConnectionState.DISCONNECTED);
    }

    void markDisconnecting(IgrillDevice device) {
        publishState(device, ConnectionState.DISCONNECTING);
    }

    void markUpdatingFirmware(IgrillDevice device) {
        publishState(device, ConnectionState.UPDATING_FIRMWARE);
    }

    void onInitialized(IgrillDevice device) {
        // Starting a service that is already running only delivers another start command to it.
        ConnectedDeviceMonitorService.startService(context);
        publishState(device, ConnectionState.INITIALIZED);
    }

    void onRetrying(IgrillDevice device) {
        deviceStore.addDevice(device);
        publishState(device, ConnectionState.RETRYING);
    }

    boolean isKnown(IgrillDevice device) {
        // Blocks the calling thread until the reconnector's result arrives.
        return deviceRegistry.isKnown(device).toBlocking().value();
    }

    public Set<IgrillDevice> getConnectedDevices() {
        return deviceStore.getConnectedDevices();
    }

    /**
     * List all known devices.
     */
    public Set<IgrillDevice> getKnownDevices() {
        return deviceStore.getAllDevices();
    }

    public boolean isBluetoothEnabled() {
        return bluetoothState.isEnabled();
    }

    void publishReset() {
        eventBus.post(new ResetEvent());
    }

    private void publishState(final IgrillDevice device, final ConnectionState state) {
        // Built once, so the bus and the registry receive the same event object.
        ConnectionStateChangedEvent toPublish = new ConnectionStateChangedEvent(device, state);
        // State changes are published on the main thread.
        mainHandler.post(() -> {
            eventBus.post(toPublish);
            deviceStore.publishConnectionState(toPublish);
            Timber.d("%s: %s", state.toString(), device.getMacAddress());
        });
    }

    public void disconnectAll() {
        // Only asks each connected device to disconnect; removal from the registry is left to
        // onDisconnected.
        for(IgrillDevice device : deviceStore.getConnectedDevices()) {
            device.disconnect();
        }
    }
}
