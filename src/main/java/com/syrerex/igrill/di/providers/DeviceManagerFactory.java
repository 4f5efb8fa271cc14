/*
 * Assembles a ConnectionManager from a Context, BluetoothStatus, Client, DeviceReconnector and
 * ConnectedDeviceRegistry. The providers are stored at construction and only read in get(), and no
 * result is kept between calls.
 */
package com.syrerex.igrill.di.providers;

import android.content.Context;

import com.syrerex.igrill.devices.ConnectionManager;
import com.syrerex.igrill.devices.DeviceReconnector;
import com.syrerex.igrill.data.remote.ConnectedDeviceRegistry;
import com.syrerex.igrill.repository.BluetoothStatus;

import app.bus.Client;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds ConnectionManager from five dependencies through provideConnectionManager. Every get()
 * resolves all five afresh.
 */
public final class DeviceManagerFactory
implements Factory<ConnectionManager> {
    private final ProvidersModule module;
    private final Provider<Context> contextProvider;
    /**
     * Yields the BluetoothStatus, the second argument to provideConnectionManager.
     */
    private final Provider<BluetoothStatus> settingsProvider;
    /**
     * Yields the Client, the third argument; ClientFactory supplies this type.
     */
    private final Provider<Client> clientProvider;
    /**
     * Yields the DeviceReconnector, the fourth argument.
     */
    private final Provider<DeviceReconnector> scannerProvider;
    /**
     * Yields the ConnectedDeviceRegistry, the fifth argument.
     */
    private final Provider<ConnectedDeviceRegistry> statusProvider;

    public DeviceManagerFactory(ProvidersModule providersModule, Provider<Context> provider, Provider<BluetoothStatus> provider2, Provider<Client> provider3, Provider<DeviceReconnector> provider4, Provider<ConnectedDeviceRegistry> provider5) {
        this.module = providersModule;
        this.contextProvider = provider;
        this.settingsProvider = provider2;
        this.clientProvider = provider3;
        this.scannerProvider = provider4;
        this.statusProvider = provider5;
    }

    /**
     * The parameter order matches the constructor and the argument order of
     * provideConnectionManager; each parameter has a distinct type, so a mix-up fails to compile.
     */
    public static Factory<ConnectionManager> create(ProvidersModule providersModule, Provider<Context> provider, Provider<BluetoothStatus> provider2, Provider<Client> provider3, Provider<DeviceReconnector> provider4, Provider<ConnectedDeviceRegistry> provider5) {
        return new DeviceManagerFactory(providersModule, provider, provider2, provider3, provider4, provider5);
    }

    @Override
    public ConnectionManager get() {
        // The providers are called in field order, contextProvider first and statusProvider last,
        // and an exception from any of them stops the build before the module is reached.
        ConnectionManager connectionManager = this.module.provideConnectionManager(this.contextProvider.get(), this.settingsProvider.get(), this.clientProvider.get(), this.scannerProvider.get(), this.statusProvider.get());
        // Rejects a null ConnectionManager with NullPointerException.
        Preconditions.checkNotNull(connectionManager, "Cannot return null from a non-@Nullable @Provides method");
        return connectionManager;
    }
}
