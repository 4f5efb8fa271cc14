/*
 * Rebuilds the PRESET_DAO table so that DONENESS_ID can hold NULL, using the steps in
 * TableMigration.run(). The base class renames the existing table to tmp_PRESET_DAO, calls
 * readRows on it, runs getCreateTableSql, passes the buffered rows to writeRows and then drops the
 * temp table. If no PRESET_DAO table exists, only the create statement runs. The whole table is
 * held in memory as LegacyPreset values before the new table is filled.
 */
package com.syrerex.igrill.database.migrations

import android.database.Cursor
import org.greenrobot.greendao.database.Database

/**
 * Recreate PRESET_DAO table to allow null DONENESS_ID
 */
internal class PresetTableMigration2(db: Database) : TableMigration<PresetTableMigration2.LegacyPreset>(db) {

    /**
     * Mirrors one old row column for column; only name and donenessId are nullable, and every
     * other column is read with getInt.
     */
    internal data class LegacyPreset(
        val id: Int,
        val type: Int,
        val name: String?,
        val targetTempImperial: Int,
        val targetTempMetric: Int,
        val highTempImperial: Int,
        val highTempMetric: Int,
        val lowTempImperial: Int,
        val lowTempMetric: Int,
        val foodCategoryId: Int,
        val foodSubCategoryId: Int,
        val donenessId: Int?
    )

    /**
     * The base class also uses this name for the existence check and to build tmp_PRESET_DAO, so
     * it must match the name in the CREATE statement.
     */
    override fun getTableName(): String = "PRESET_DAO"

    override fun readRows(database: Database, oldTableName: String): List<LegacyPreset> {
        val oldData = mutableListOf<LegacyPreset>()

        // The SELECT column order fixes cursor indexes 0 to 11 below, so adding or reordering a
        // column means shifting those indexes; use closes the cursor even if reading throws.
        database
            .rawQuery(
                "SELECT _id, PRESET, PRESET_NAME, TARGET_TEMPERATURE_IMPERIAL, TARGET_TEMPERATURE_METRIC, HIGH_TEMPERATURE_IMPERIAL, HIGH_TEMPERATURE_METRIC, LOW_TEMPERATURE_IMPERIAL, LOW_TEMPERATURE_METRIC, FOOD_CATEGORY_ID, FOOD_SUB_CATEGORY_ID, DONENESS_ID FROM $oldTableName",
                emptyArray()
            ).use { cursor ->
                while (cursor.moveToNext()) {
                    oldData.add(
                        LegacyPreset(
                            id = cursor.getInt(0),
                            type = cursor.getInt(1),
                            name = cursor.getString(2),
                            targetTempImperial = cursor.getInt(3),
                            targetTempMetric = cursor.getInt(4),
                            highTempImperial = cursor.getInt(5),
                            highTempMetric = cursor.getInt(6),
                            lowTempImperial = cursor.getInt(7),
                            lowTempMetric = cursor.getInt(8),
                            foodCategoryId = cursor.getInt(9),
                            foodSubCategoryId = cursor.getInt(10),
                            donenessId = cursor.readNullableInt(11)
                        )
                    )
                }
            }

        return oldData
    }

    /**
     * Checks isNull first so that a NULL DONENESS_ID stays null instead of being read through
     * getInt.
     */
    private fun Cursor.readNullableInt(index: Int): Int? {
        return if (isNull(index)) {
            null
        } else {
            getInt(index)
        }
    }

    override fun writeRows(
        database: Database,
        oldData: List<LegacyPreset>
    ) {
        // Runs one INSERT per row with bound arguments and copies _id, so each preset keeps its
        // old key; a null name or donenessId is bound as NULL.
        oldData.forEach {
            database.execSQL(
                "INSERT INTO ${getTableName()} (_id, PRESET, PRESET_NAME, TARGET_TEMPERATURE_IMPERIAL, TARGET_TEMPERATURE_METRIC, HIGH_TEMPERATURE_IMPERIAL, HIGH_TEMPERATURE_METRIC, LOW_TEMPERATURE_IMPERIAL, LOW_TEMPERATURE_METRIC, FOOD_CATEGORY_ID, FOOD_SUB_CATEGORY_ID, DONENESS_ID) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                arrayOf(
                    it.id,
                    it.type,
                    it.name,
                    it.targetTempImperial,
                    it.targetTempMetric,
                    it.highTempImperial,
                    it.highTempMetric,
                    it.lowTempImperial,
                    it.lowTempMetric,
                    it.foodCategoryId,
                    it.foodSubCategoryId,
                    it.donenessId
                )
            )
        }
    }

    /**
     * DONENESS_ID has no NOT NULL, which lets the copied nulls in, while the temperature columns
     * stay NOT NULL.
     */
    override fun getCreateTableSql(): String {
        return """
            CREATE TABLE "PRESET_DAO" ("_id" INTEGER PRIMARY KEY ,"PRESET" INTEGER,"PRESET_NAME" TEXT,"TARGET_TEMPERATURE_IMPERIAL" INTEGER NOT NULL ,"TARGET_TEMPERATURE_METRIC" INTEGER NOT NULL ,"HIGH_TEMPERATURE_IMPERIAL" INTEGER NOT NULL ,"HIGH_TEMPERATURE_METRIC" INTEGER NOT NULL ,"LOW_TEMPERATURE_IMPERIAL" INTEGER NOT NULL ,"LOW_TEMPERATURE_METRIC" INTEGER NOT NULL ,"FOOD_CATEGORY_ID" TEXT ,"FOOD_SUB_CATEGORY_ID" TEXT ,"DONENESS_ID" TEXT);
        """.trimIndent()
    }
}
