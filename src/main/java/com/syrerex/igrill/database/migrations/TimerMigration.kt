/*
 * At schema version 14, rebuilds TIMER_DAO into _id, TIME, DURATION and NAME, passing the old
 * TITLE column along with NAME's position. It then adds the PAUSED_AT and EXPIRES_AT columns.
 */
package com.syrerex.igrill.database.migrations

import com.syrerex.igrill.utils.migrateTableWithColumn
import org.greenrobot.greendao.database.Database

internal class TimerMigration: Migration() {
	override fun getVersion(): Int =
		14

	private fun addExpiresAtColumn(database: Database) {
		// Existing timers get EXPIRES_AT 0, because a NOT NULL column added to existing rows needs
		// a default.
		database.execSQL("ALTER TABLE TIMER_DAO ADD COLUMN 'EXPIRES_AT' INTEGER DEFAULT 0 NOT NULL")
	}

	private fun addPausedAtColumn(database: Database) {
		database.execSQL("ALTER TABLE TIMER_DAO ADD COLUMN 'PAUSED_AT' INTEGER")
	}

	private fun createTimerTable(database: Database) = migrateTableWithColumn(
		db = database,
		tableName = "TIMER_DAO",
		oldColumnName = "TITLE",
		columnNamesFinal = listOf("_id", "TIME", "DURATION", "NAME"),
		columnIndex = 3,
		createNewTableAction = {
			database.execSQL(
				"CREATE TABLE \"TIMER_DAO\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"TIME\" INTEGER NOT NULL ,\"DURATION\" INTEGER NOT NULL ,\"NAME\" TEXT);"
			)
		}
	)

	override fun migrate(db: Database) {
		// The rebuild runs first, because the new CREATE TABLE lists only four columns; any
		// columns added before it would be lost.
		createTimerTable(db)
		addPausedAtColumn(db)
		addExpiresAtColumn(db)
	}
}
