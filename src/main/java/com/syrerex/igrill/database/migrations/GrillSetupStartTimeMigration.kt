/*
 * At schema version 16, adds a START_TIME integer column to GRILL_SETUP_DAO. A NOT NULL column
 * added to existing rows needs a default, so each current row receives 0.
 */
package com.syrerex.igrill.database.migrations

import org.greenrobot.greendao.database.Database

class GrillSetupStartTimeMigration: Migration() {
	override fun getVersion(): Int =
		16

	private fun addStartTimeColumn(database: Database) {
		database.execSQL("ALTER TABLE GRILL_SETUP_DAO ADD COLUMN START_TIME INTEGER DEFAULT 0 NOT NULL")
	}

	override fun migrate(db: Database) {
		addStartTimeColumn(db)
	}
}
