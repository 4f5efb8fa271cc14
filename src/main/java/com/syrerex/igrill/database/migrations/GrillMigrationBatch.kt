/*
 * Groups two table rebuilds under schema version 15, first the doneness spec table and then
 * PresetTableMigration2.
 */
package com.syrerex.igrill.database.migrations

import org.greenrobot.greendao.database.Database

class GrillMigrationBatch: Migration() {
	override fun getVersion(): Int =
		15

	override fun migrate(db: Database) {
		GrillByDonenessSpecMigration(db)
			.run()

		PresetTableMigration2(db)
			.run()
	}
}
