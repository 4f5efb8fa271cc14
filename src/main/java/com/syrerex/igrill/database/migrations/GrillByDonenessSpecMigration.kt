/*
 * Rebuilds GRILL_BY_DONENESS_SPEC_DAO through TableMigration. readRows copies the four columns of
 * the old table into LegacyGrillByDonenessSpecification objects. getCreateTableSql then defines
 * the new table with all three id columns typed TEXT, and writeRows inserts the saved rows into it
 * under their original _id values. The generic parameter is Any?, so writeRows casts the list back
 * to the type readRows returns.
 */
package com.syrerex.igrill.database.migrations

import org.greenrobot.greendao.database.Database

internal class GrillByDonenessSpecMigration(db: Database): TableMigration<Any?>(db) {

	internal data class LegacyGrillByDonenessSpecification(
		val id: Int,
		val categoryId: Int,
		val subCategoryId: Int,
		val donenessId: Int,
	)

	/**
	 * The CREATE TABLE in getCreateTableSql must use this name, because writeRows inserts into
	 * getTableName().
	 */
	override fun getTableName(): String =
		"GRILL_BY_DONENESS_SPEC_DAO"

	override fun readRows(
		database: Database,
		oldTableName: String
	): List<LegacyGrillByDonenessSpecification> = database.rawQuery(
		"SELECT _id, FOOD_CATEGORY_ID, FOOD_SUB_CATEGORY_ID, DONENESS_ID " +
			"FROM $oldTableName", emptyArray()
	).use { cursor ->
		mutableListOf<LegacyGrillByDonenessSpecification>().apply {
			// Every old row becomes one object in cursor order; an empty table yields an empty
			// list and no inserts.
			while (cursor.moveToNext()) add(
				LegacyGrillByDonenessSpecification(
					id = cursor.getInt(0),
					categoryId = cursor.getInt(1),
					subCategoryId = cursor.getInt(2),
					donenessId = cursor.getInt(3),
				)
			)
		}
	}

	/**
	 * The cast holds only while oldData is the list readRows built. The integers bound into TEXT
	 * columns are stored as text under SQLite type affinity.
	 */
	@Suppress("UNCHECKED_CAST")
	override fun writeRows(
		database: Database,
		oldData: List<Any?>
	) = (oldData as List<LegacyGrillByDonenessSpecification>).forEach { oldSpec ->
		database.execSQL(
			"""INSERT INTO ${getTableName()} (_id, FOOD_CATEGORY_ID, FOOD_SUB_CATEGORY_ID, DONENESS_ID) VALUES (?, ?, ?, ?)""",
			arrayOf(oldSpec.id, oldSpec.categoryId, oldSpec.subCategoryId, oldSpec.donenessId.toString())
		)
	}

	override fun getCreateTableSql(): String =
		"CREATE TABLE \"GRILL_BY_DONENESS_SPEC_DAO\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"FOOD_CATEGORY_ID\" TEXT NOT NULL ,\"FOOD_SUB_CATEGORY_ID\" TEXT NOT NULL ,\"DONENESS_ID\" TEXT NOT NULL );"
}
