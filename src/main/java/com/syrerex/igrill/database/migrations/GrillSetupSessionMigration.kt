/*
 * Upgrades to schema version 17 by giving each GRILL_SETUP_DAO row a SESSION_TYPE and then
 * shrinking DEVICE_SETTINGS_DAO. migrate stores the database and adds the column with default
 * "core". It then writes "ambient" for range setups and for peak setups whose probe the device
 * settings mark as ambient. The settings table is rebuilt last, because the peak check reads its
 * AMBIENT_PROBE_INDEXES column, which the rebuilt table lacks.
 */
package com.syrerex.igrill.database.migrations

import android.database.Cursor
import com.syrerex.igrill.chartdata.DonenessSummary
import com.syrerex.igrill.utils.parseIndexes
import com.syrerex.igrill.utils.recreateTable
import org.greenrobot.greendao.database.Database

class GrillSetupSessionMigration: Migration() {
	override fun getVersion(): Int =
		17
	/**
	 * Set only in migrate; every helper reads it, so none may run before migrate assigns it.
	 */
	private lateinit var db: Database

	private enum class GrillSessionType {
		CORE, AMBIENT
	}

	private enum class ProbeSpecType {
		DONENESS, PEAK, RANGE
	}

	private data class GrillSetup (
		val id: Int,
		val probe: DonenessSummary,
		val type: ProbeSpecType,
	)

	private fun addSessionTypeColumn() = db.execSQL(
		"""ALTER TABLE GRILL_SETUP_DAO ADD COLUMN 'SESSION_TYPE' TEXT NOT NULL DEFAULT "core""""
	)

	private fun readSetup(cursor: Cursor) = GrillSetup(
		id = cursor.getInt(cursor.getColumnIndexOrThrow("_id")),
		probe = DonenessSummary.create(
			cursor.getString(cursor.getColumnIndexOrThrow("DEVICE_ID")),
			cursor.getInt(cursor.getColumnIndexOrThrow("PROBE_INDEX"))
		),
		type = when {
			/**
			 * The checks run in this order, so a row holding both a doneness and a peak spec
			 * counts as DONENESS. A row with all three specs null throws and aborts the migration.
			 */
			!cursor.isNull(cursor.getColumnIndexOrThrow("DONENESS_SPEC_ID")) -> ProbeSpecType.DONENESS
			!cursor.isNull(cursor.getColumnIndexOrThrow("TEMPERATURE_PEAK_SPEC_ID")) -> ProbeSpecType.PEAK
			!cursor.isNull(cursor.getColumnIndexOrThrow("TEMPERATURE_RANGE_SPEC_ID")) -> ProbeSpecType.RANGE
			else -> throw NullPointerException("all specs are null?")
		}
	)

	private fun writeSessionType(row: GrillSetup, sessionType: GrillSessionType) = db.execSQL(
		"UPDATE GRILL_SETUP_DAO SET SESSION_TYPE = ? WHERE _id = ?",
		arrayOf(when(sessionType) {
			GrillSessionType.CORE -> "core"
			GrillSessionType.AMBIENT -> "ambient"
		}, row.id)
	)

	/**
	 * Returns false when the device has no settings row; otherwise the probe's entry in the parsed
	 * AMBIENT_PROBE_INDEXES decides.
	 */
	private fun isAmbientProbe(probe: DonenessSummary) =
		db.rawQuery(
			"SELECT AMBIENT_PROBE_INDEXES FROM DEVICE_SETTINGS_DAO WHERE ID = ?",
			arrayOf(probe.deviceId)
		).use { cursor ->
			cursor.moveToNext() && cursor.getString(
				cursor.getColumnIndexOrThrow("AMBIENT_PROBE_INDEXES")
			).parseIndexes()[probe.probeIndex]
		}

	/**
	 * All rows are read and the cursor closed before assignSessionTypes issues any UPDATE on the
	 * same table.
	 */
	private fun loadSetups(): List<GrillSetup> = db.rawQuery(
		"SELECT _id, DEVICE_ID, PROBE_INDEX, DONENESS_SPEC_ID, TEMPERATURE_PEAK_SPEC_ID, TEMPERATURE_RANGE_SPEC_ID FROM GRILL_SETUP_DAO", emptyArray()
	).use { cursor ->
		mutableListOf<GrillSetup>().apply {
			while (cursor.moveToNext()) {
				add(readSetup(cursor))
			}
		}.toList()
	}

	private fun assignSessionTypes() = loadSetups().forEach { row ->
		writeSessionType(row, when (row.type) {
			ProbeSpecType.DONENESS -> GrillSessionType.CORE
			ProbeSpecType.RANGE -> GrillSessionType.AMBIENT
			// Only peak setups need the device settings lookup; doneness setups are always core
			// and range setups always ambient.
			ProbeSpecType.PEAK -> if (isAmbientProbe(row.probe)) {
				GrillSessionType.AMBIENT
			} else GrillSessionType.CORE
		})
	}

	/**
	 * The new table declares only ID and CUSTOM_NAME, so AMBIENT_PROBE_INDEXES and any other old
	 * column are gone afterwards.
	 */
	private fun rebuildDeviceSettings() = recreateTable(
		db = db,
		tableName = "DEVICE_SETTINGS_DAO",
		columnNamesFinal = listOf("ID", "CUSTOM_NAME"),
		createNewTableAction = {
			db.execSQL(
				"CREATE TABLE \"DEVICE_SETTINGS_DAO\" (\"ID\" TEXT PRIMARY KEY NOT NULL, \"CUSTOM_NAME\" TEXT);"
			)
		}
	)

	override fun migrate(db: Database) {
		this.db = db
		// The column must exist before assignSessionTypes writes to it.
		addSessionTypeColumn()
		assignSessionTypes()
		rebuildDeviceSettings()
	}
}
