/*
 * Reads and writes a custom name for each device, stored in the DeviceSettingsDAO table and keyed
 * by the device's MAC address. Reads go through the DAO's rx interface and yield a Single, while
 * writes are a Completable that inserts or updates inside one transaction. The databaseHolder
 * field must be set by DeviceNameStoreMembersInjector before either method is used.
 */
package com.syrerex.igrill.repository;

import com.syrerex.igrill.database.DaoSessionHolder;
import com.syrerex.igrill.data.db.dao.DaoSession;
import com.syrerex.igrill.data.db.dao.DeviceSettingsDAO;
import com.syrerex.igrill.data.db.dao.DeviceSettingsDAODao;
import com.syrerex.igrill.devices.IgrillDevice;

import rx.Completable;
import rx.Single;

public class DeviceNameStore {

    /**
     * Package-private so the members injector can assign it after the no-argument constructor
     * runs.
     */
    DaoSessionHolder databaseHolder;

    DeviceNameStore() {
    }

    public Single<String> getCustomName(IgrillDevice device) {
        return loadCustomName(device.getMacAddress());
    }

    public Single<String> loadCustomName(final String macAddress) {
        // A null row is mapped to a null name, so the Single carries null for a device that has no
        // stored settings.
        return databaseHolder.getDaoSession()
                .getDeviceSettingsDAODao()
                .rxPlain()
                .load(macAddress)
                .map((dao) -> dao == null ? null : dao.getCustomName())
                .toSingle();
    }

    public Completable setCustomName(final IgrillDevice device, final String customName) {

        // Session, MAC address and DAO are fetched when the Completable is built; only the load
        // and write are deferred until subscription.
        final DaoSession session = this.databaseHolder.getDaoSession();
        final String macAddress = device.getMacAddress();
        final DeviceSettingsDAODao dao = session.getDeviceSettingsDAODao();


        return Completable.fromAction(() -> session
.runInTx(() -> {
                DeviceSettingsDAO settings = dao.load(macAddress);
                // No stored row yet, so a new one is created with the MAC address as its id.
                if(settings == null) {
                    settings = new DeviceSettingsDAO();
                    settings.setId(macAddress);
                    settings.setCustomName(customName);
                    dao.insert(settings);
                } else {
                    settings.setCustomName(customName);
                    dao.update(settings);
                }
            }));
    }
}
