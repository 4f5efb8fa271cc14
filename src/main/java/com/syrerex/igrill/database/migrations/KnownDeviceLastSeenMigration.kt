/*
 * At schema version 14, adds a nullable LAST_SEEN column to KNOWN_DEVICE_DAO and fills it one row
 * at a time.
 */
package com.syrerex.igrill.database.migrations

import org.greenrobot.greendao.database.Database

internal class KnownDeviceLastSeenMigration: Migration() {
	override fun getVersion(): Int =
		14

	override fun migrate(db: Database) {
		db.execSQL("ALTER TABLE KNOWN_DEVICE_DAO ADD COLUMN 'LAST_SEEN' INTEGER")
		// seed LAST_SEEN with each device's position in the table
		db.rawQuery("SELECT DEVICE_ID FROM KNOWN_DEVICE_DAO", emptyArray()).use { cursor ->
			var count = 0
			while (cursor.moveToNext()) {
				val deviceId = cursor.getString(0)
				db.execSQL(
					"UPDATE KNOWN_DEVICE_DAO SET LAST_SEEN = ? WHERE DEVICE_ID = ?", arrayOf(
						count, deviceId
					)
				)
				// With three devices returned in the order A, B, C, they receive LAST_SEEN values
				// 0, 1 and 2. DEVICE_ID is the primary key, so each UPDATE touches one row.
				count++
			}
		}
	}
}
