/*
 * At schema version 17, adds a GRILL_SESSION_TYPE column to PRESET_DAO and sets it for each row
 * from the stored PRESET ordinal. migrate first stores the database, then adds the column with
 * default "core". It then loads every preset and writes "ambient" for ordinal 3 and "core" for
 * every other value.
 */
package com.syrerex.igrill.database.migrations

import android.database.Cursor
import org.greenrobot.greendao.database.Database

class PresetSessionMigration : Migration() {
	override fun getVersion(): Int =
		17
	private lateinit var db: Database

	private enum class PresetSessionType {
		CORE, AMBIENT
	}


	private data class Preset(
		val id: Long,
		val typeOrdinal: Int?,
	) {
		// preset type ordinal 3 is the ambient preset
		fun isAmbient(): kotlin.Boolean = typeOrdinal == 3
	}

	private fun addGrillSessionTypeColumn() = db.execSQL(
		"""ALTER TABLE PRESET_DAO ADD COLUMN 'GRILL_SESSION_TYPE' TEXT NOT NULL DEFAULT "core""""
	)

	/**
	 * getInt returns a non-null Int, so typeOrdinal always holds a number here.
	 */
	private fun readPreset(cursor: Cursor) = Preset(
		id = cursor.getLong(cursor.getColumnIndexOrThrow("_id")),
		typeOrdinal = cursor.getInt(cursor.getColumnIndexOrThrow("PRESET"))
	)

	/**
	 * The whole list is built and the cursor closed before any UPDATE runs on PRESET_DAO.
	 */
	private fun loadPresets(): List<Preset> = db.rawQuery(
		"SELECT _id, PRESET FROM PRESET_DAO", emptyArray()
	).use { cursor ->
		mutableListOf<Preset>().apply {
			while (cursor.moveToNext()) {
				add(readPreset(cursor))
			}
		}
	}

	private fun writePresetSessionType(row: Preset, sessionType: PresetSessionType) = db.execSQL(
			"UPDATE PRESET_DAO SET GRILL_SESSION_TYPE = ? WHERE _id = ?",
			arrayOf(
				when (sessionType) {
					PresetSessionType.CORE -> "core"
					PresetSessionType.AMBIENT -> "ambient"
				}, row.id
			)
		)

	/**
	 * Every row gets an explicit write, even core presets that already hold the column default.
	 */
	private fun assignPresetSessionTypes() = loadPresets().forEach { row ->
		val sessionType = if (row.isAmbient()) {
			PresetSessionType.AMBIENT
		} else PresetSessionType.CORE
		writePresetSessionType(row, sessionType)
	}

	override fun migrate(db: Database) {
		this.db = db
		addGrillSessionTypeColumn()
		assignPresetSessionTypes()
	}
}
