package com.syrerex.igrill.database.migrations

import org.greenrobot.greendao.database.Database

/**
 * Adds the doneness columns that PRESET_DAO lacks when version 7 created it. PresetTableMigration2
 * (version 15) reads FOOD_CATEGORY_ID, FOOD_SUB_CATEGORY_ID and DONENESS_ID from every preset, so
 * they must exist by then. Existing presets get NULL in all three.
 */
internal class PresetFoodColumnsMigration : Migration() {
	override fun getVersion(): Int =
		11

	override fun migrate(db: Database) {
		db.execSQL("ALTER TABLE PRESET_DAO ADD COLUMN 'FOOD_CATEGORY_ID' INTEGER")
		db.execSQL("ALTER TABLE PRESET_DAO ADD COLUMN 'FOOD_SUB_CATEGORY_ID' INTEGER")
		db.execSQL("ALTER TABLE PRESET_DAO ADD COLUMN 'DONENESS_ID' INTEGER")
	}
}
