/*
 * Creates KNOWN_DEVICE_DAO at schema version 12, keyed by a non-null DEVICE_ID so each device
 * appears at most once, with an optional DEVICE_TYPE_ID.
 */
package com.syrerex.igrill.database.migrations

import org.greenrobot.greendao.database.Database

internal class KnownDeviceTableMigration : Migration() {
	override fun getVersion(): Int =
		12

	override fun migrate(db: Database) {
		db.execSQL(
			"CREATE TABLE \"KNOWN_DEVICE_DAO\" (" +
				"\"DEVICE_ID\" TEXT PRIMARY KEY NOT NULL ," +
				"\"DEVICE_TYPE_ID\" TEXT" +
				");"
		)
	}
}
