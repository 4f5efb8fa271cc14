/*
 * Groups plain construction methods for the app's Bluetooth, preference, firmware and device
 * objects. Most methods create a new object per call and keep no state of their own. The two
 * PreferenceStore methods differ only in the SharedPreferences file name they open, and
 * provideDeviceRepository returns its argument unchanged as the DeviceRepository2 type. Several
 * methods take objects made by siblings, such as the BluetoothStatus, bus Client and
 * ConnectedDeviceRegistry that provideConnectionManager needs, so those must be built first.
 */
package com.syrerex.igrill.di.providers;

import android.content.Context;

import com.polidea.rxandroidble.RxBleClient;
import com.syrerex.igrill.repository.AnalyticsTracker;
import com.syrerex.igrill.repository.BluetoothAvailabilityChecker;
import com.syrerex.igrill.repository.BluetoothStatus;
import com.syrerex.igrill.repository.DeviceRepository2;
import com.syrerex.igrill.repository.DeviceRepositoryImpl;
import com.syrerex.igrill.repository.DeviceSettingsRepository;
import com.syrerex.igrill.repository.LocationStateMonitor;
import com.syrerex.igrill.repository.OtaPacketWriterFactory;
import com.syrerex.igrill.repository.StringFormatter;
import com.syrerex.igrill.backend.firmware.FirmwareFileNameBuilder;
import com.syrerex.igrill.backend.firmware.FirmwareImageLoader;
import com.syrerex.igrill.data.remote.ConnectedDeviceRegistry;
import com.syrerex.igrill.data.remote.DefaultProbeColorStore;
import com.syrerex.igrill.data.remote.ProbeColorStore;
import com.syrerex.igrill.usecases.CombinedBooleanUseCase;
import com.syrerex.igrill.devices.ConnectionManager;
import com.syrerex.igrill.devices.DeviceBonder;
import com.syrerex.igrill.devices.DeviceReconnector;
import com.syrerex.igrill.devices.PreferenceStore;

import timber.log.Timber;

public class ProvidersModule {
    public DeviceBonder provideDeviceBonder() {
        return new DeviceBonder();
    }

    public BluetoothStatus provideBluetoothStatus() {
        return new BluetoothStatus();
    }

    /**
     * Opens the SharedPreferences file named PROBE in private mode, and like
     * provideIgrillPreferences and provideClient it is package-private.
     */
    PreferenceStore provideProbePreferences(Context context) {
        return new PreferenceStore(context.getSharedPreferences("PROBE", Context.MODE_PRIVATE));
    }

    /**
     * Logs the context and this module instance before creating the client, so each call shows up
     * in the log with the instance that made it.
     */
    public RxBleClient provideRxBleClient(Context context) {
        Timber.d("provideRxBleClient() context=%s this=%s", context, this);
        return RxBleClient.create(context);
    }

    public ConnectedDeviceRegistry provideConnectedDeviceRegistry() {
        return new ConnectedDeviceRegistry();
    }

    /**
     * Takes a bus Client of the kind provideClient builds and a registry of the kind
     * provideConnectedDeviceRegistry builds, plus a DeviceReconnector from outside this module.
     */
    public ConnectionManager provideConnectionManager(Context context, BluetoothStatus status,
                                                      app.bus.Client dispatcher,
                                                      DeviceReconnector reconnector,
                                                      ConnectedDeviceRegistry registry) {
        return new ConnectionManager(context, status, dispatcher, reconnector, registry);
    }

    /**
     * Works like provideProbePreferences but opens the IGRILL file, so values written through one
     * store are kept apart from the other.
     */
    PreferenceStore provideIgrillPreferences(Context context) {
        return new PreferenceStore(context.getSharedPreferences("IGRILL", Context.MODE_PRIVATE));
    }

    app.bus.Client provideClient() {
        return new app.bus.Client();
    }

    public DeviceSettingsRepository provideDeviceSettingsRepository(DefaultProbeColorStore defaultColorStore,
                                                                    ProbeColorStore colorStore) {
        return new DeviceSettingsRepository(defaultColorStore, colorStore);
    }

    public OtaPacketWriterFactory provideOtaPacketWriterFactory() {
        return new OtaPacketWriterFactory();
    }

    public BluetoothAvailabilityChecker provideBluetoothAvailabilityChecker(Context context) {
        return new BluetoothAvailabilityChecker(context);
    }

    /**
     * Takes the checker made by provideBluetoothAvailabilityChecker plus a LocationStateMonitor
     * and a Scheduler supplied from outside this module.
     */
    public CombinedBooleanUseCase provideCombinedBooleanUseCase(BluetoothAvailabilityChecker mChecker,
                                                                LocationStateMonitor monitor,
                                                                rx.Scheduler dispatcher) {
        return new CombinedBooleanUseCase(mChecker, monitor, dispatcher);
    }

    /**
     * The PreferenceStore argument can come from either preference method above, so which file
     * backs the loader depends on what the caller passes.
     */
    public FirmwareImageLoader provideFirmwareImageLoader(PreferenceStore preferences, StringFormatter formatter,
                                                          AnalyticsTracker tracker,
                                                          FirmwareFileNameBuilder fileNameBuilder) {
        return new FirmwareImageLoader(preferences, formatter, tracker, fileNameBuilder);
    }

    /**
     * Builds nothing and only exposes the given implementation under the DeviceRepository2 type.
     */
    public DeviceRepository2 provideDeviceRepository(DeviceRepositoryImpl impl) {
        return impl;
    }
}
