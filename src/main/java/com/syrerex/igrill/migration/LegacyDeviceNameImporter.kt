/*
 * Copies custom device names from a legacy store into device settings, inserting a row when the
 * device has none and updating it otherwise, then drops each name from the legacy store. Nothing
 * runs until the returned Completable is subscribed.
 */
package com.syrerex.igrill.migration

import com.syrerex.igrill.data.db.dao.DeviceSettingsDAO
import com.syrerex.igrill.database.DaoSessionHolder
import rx.Completable

class LegacyDeviceNameImporter(
    private val legacyCustomDeviceNamesReader: CustomDeviceNamePrefs,
    private val userDatabase: DaoSessionHolder
) {

    fun importLegacyNames(): Completable {
        return Completable.fromAction {
            val session = userDatabase.daoSession
            val deviceSettingsDAODao = session.deviceSettingsDAODao
            val customDeviceNames = legacyCustomDeviceNamesReader.getCustomDeviceNames()
            for ((deviceId, value) in customDeviceNames) {
                val deviceSettingsDAO = deviceSettingsDAODao.load(deviceId)
                if (deviceSettingsDAO == null) {
                    val settings = DeviceSettingsDAO()
                    settings.setId(deviceId)
                    settings.setCustomName(value)

                    deviceSettingsDAODao.insert(settings)
                } else {
                    deviceSettingsDAO.setCustomName(value)
                    deviceSettingsDAODao.update(deviceSettingsDAO)
                }

                // Removal follows the database write, so a name leaves the legacy store only after
                // it is saved; a failure mid-loop leaves the remaining names for a later run.
                legacyCustomDeviceNamesReader.removeCustomDeviceName(deviceId)
            }
        }
    }
}
