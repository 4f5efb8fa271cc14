/*
 * Adds a CUSTOM_NAME text column to DEVICE_SETTINGS_DAO at schema version 13. It checks the
 * table's column names first, so running it on a table that already has the column changes
 * nothing.
 */
package com.syrerex.igrill.database.migrations

import com.syrerex.igrill.utils.getColumnNames
import org.greenrobot.greendao.database.Database

internal class DeviceSettingsCustomNameMigration: Migration() {
	override fun getVersion(): Int =
		13

	private val columnName = "CUSTOM_NAME"

	private fun hasColumn(database: Database) = database
		.getColumnNames("DEVICE_SETTINGS_DAO").contains(columnName)

	override fun migrate(db: Database) {
		if (!hasColumn(db)) {
			db.execSQL("ALTER TABLE DEVICE_SETTINGS_DAO ADD COLUMN '$columnName' TEXT")
		}
	}
}
