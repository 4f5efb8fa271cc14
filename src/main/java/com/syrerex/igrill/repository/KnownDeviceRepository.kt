/*
 * Persists known devices through a DAO taken from the DAO session, converting between KnownDevice
 * values and KnownDeviceDAO rows in both directions. Device models are stored as string type ids
 * from the companion's fixed table, and reading a row maps its id back through the reverse table.
 * Loading runs synchronously, while save, delete and last-seen updates return Completables built
 * on the DAO's rx wrapper.
 */
package com.syrerex.igrill.repository

import com.syrerex.igrill.database.DaoSessionHolder
import com.syrerex.igrill.data.db.dao.KnownDeviceDAO
import com.syrerex.igrill.devices.DeviceModel

class KnownDeviceRepository(userDatabase: DaoSessionHolder) {

    private val dao = userDatabase.daoSession.knownDeviceDAODao

    fun loadAllKnownDevices(): Set<KnownDevice> {
        // Fails with IllegalArgumentException if any row holds an unknown type id, and equal
        // devices collapse into one Set element.
        return dao.loadAll().map { it.toKnownDevice() }.toSet()
    }

    fun saveKnownDevice(knownDevice: KnownDevice): rx.Completable {
        return dao.rxPlain().insertOrReplace(knownDevice.toDao()).toCompletable()
    }

    fun deleteKnownDevice(deviceId: String): rx.Completable {
        return dao.rxPlain().deleteByKey(deviceId).toCompletable()
    }

    fun updateLastSeen(deviceId: String, lastSeen: Long): rx.Completable {

        // The row is changed and written inside map, so nothing is stored until the Completable is
        // subscribed.
        return dao.rxPlain().load(deviceId).map {
            it.lastSeen = lastSeen
            dao.update(it)
            it
        }
                .toCompletable()

    }

    private fun KnownDeviceDAO.toKnownDevice(): KnownDevice {
        val deviceId = deviceId
        val type = lookupDeviceType(deviceTypeId)
        // A null stored timestamp reads as 0.
        val lastSeen = lastSeen ?: 0L
        return KnownDevice(deviceId, type, lastSeen)
    }

    private fun KnownDevice.toDao(): KnownDeviceDAO {
        val knownDeviceDAO = KnownDeviceDAO()
        knownDeviceDAO.deviceId = id
        knownDeviceDAO.deviceTypeId = toTypeId(type)
        knownDeviceDAO.lastSeen = lastSeen
        return knownDeviceDAO
    }

    companion object DeviceTypeMapper {
        private fun toTypeId(n: DeviceModel): String {
            return when (n) {
                DeviceModel.Pulse_1K                  -> "pulse_1k"
                DeviceModel.Pulse_2K                  -> "pulse_2k"
                DeviceModel.iGrill_v3                 -> "igrill_v3"
                DeviceModel.iGrill_v2                 -> "igrill_v2"
                DeviceModel.iGrill_v2_2               -> "iGrill_v2_2"
                DeviceModel.iGrill_Mini               -> "igrill_mini"
                DeviceModel.iGrill_Mini_v2            -> "igrill_mini_2"
                DeviceModel.Kitchen_Thermometer       -> "kt"
                DeviceModel.Kitchen_Thermometer_Mini  -> "kt_mini"
            }
        }

        /**
         * This is the reverse of toTypeId over every enum value, so ids must stay distinct.
         * Matching is case-sensitive, so only "iGrill_v2_2" finds that model.
         */
        private val deviceTypeIds = DeviceModel.values().associateBy(this::toTypeId)

        private fun lookupDeviceType(s: String): DeviceModel = deviceTypeIds[s] ?: throw IllegalArgumentException("invalid device type id $s")

    }
}
