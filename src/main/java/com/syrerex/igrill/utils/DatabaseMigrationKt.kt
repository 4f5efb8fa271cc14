@file:JvmName("DatabaseMigrationKt")

package com.syrerex.igrill.utils

import org.greenrobot.greendao.database.Database
import rx.functions.Action0
import timber.log.Timber
import java.util.BitSet

fun recreateTable(
        db: Database,
        tableName: String,
        columnNamesFinal: List<String>,
        createNewTableAction: Action0
) {
    val tempTableName = "tmp_$tableName"
    // The rename must run before createNewTableAction, because the action is expected to create
    // the new table under tableName, which is only free once the old one has moved.
    db.renameTable(tableName, tempTableName)
    createNewTableAction.call()

    val columnNames = columnNamesFinal.joinToString(", ")
    // The same column list is used on both sides, so every name in columnNamesFinal must exist in
    // both the old and the new table.
    val migrateColumnsSql = String.format("INSERT INTO %s(%s) SELECT %s FROM %s",
            tableName,
            columnNames,
            columnNames,
            tempTableName)
    db.execSQL(migrateColumnsSql)
    db.execSQL(String.format("DROP TABLE %s", tempTableName))
}

fun migrateTableWithColumn(
        db: Database,
        tableName: String,
        oldColumnName: String,
        columnNamesFinal: List<String>,
        columnIndex: Int,
        createNewTableAction: Action0
) {
    val tempTableName = "tmp_$tableName"
    db.renameTable(tableName, tempTableName)
    createNewTableAction.call()

    val columnNamesBefore = columnNamesFinal.joinToString(", ")
    // Example: final columns [id, temp, unit], columnIndex 1 and oldColumnName "value" give INSERT
    // INTO t(id, temp, unit) SELECT id, value, unit, so the old column's data lands in the renamed
    // one.
    val columnNamesAfter = ListUtils.replaceAt(columnNamesFinal, columnIndex, oldColumnName).joinToString(", ")
    val migrateColumnsSql = String.format("INSERT INTO %s(%s) SELECT %s FROM %s",
            tableName,
            columnNamesBefore,
            columnNamesAfter,
            tempTableName)
    db.execSQL(migrateColumnsSql)
    db.execSQL(String.format("DROP TABLE %s", tempTableName))
}

fun Database.renameTable(oldName: String, newName: String) {
    val alterTableRename = "ALTER TABLE %s RENAME TO %s"
    val command = String.format(alterTableRename, oldName, newName)
    execSQL(command)
}

fun Database.getColumnNames(tableName: String): List<String> {
    val columnNames = mutableListOf<String>()
    val pragmaQuery = "PRAGMA table_info($tableName)"
    rawQuery(pragmaQuery, arrayOf()).use { cursor ->
        while (cursor.moveToNext()) {
            val nameIndex = cursor.getColumnIndex("name")
            val columnName = cursor.getString(nameIndex)
            columnNames.add(columnName)
        }
    }
    Timber.d("%s column names: %s", tableName, columnNames)
    return columnNames
}

fun Database.tableExists(tableName: String): Boolean {
    val sql = "SELECT COUNT(name) FROM sqlite_master WHERE type='table' AND name=?"
    val cursor = rawQuery(sql, arrayOf(tableName))
    cursor.use { _ ->
        cursor.moveToFirst()
        // The count is 1 only when a table of that exact name is listed in sqlite_master; a view
        // or index of that name does not count.
        return cursor.getInt(0) == 1
    }
}

/**
 * Reads a stored list of probe indexes such as "0,3" (or "" for none). Indexing the result with a
 * probe index gives true when that index is in the list and false for any other index.
 */
fun String.parseIndexes(): BitSet {
    val indexes = BitSet()
    // Blank pieces are dropped, so "" gives an empty set and "0,,3" sets 0 and 3; a non-numeric
    // piece makes toInt throw NumberFormatException.
    split(",").map { it.trim() }.filter { it.isNotEmpty() }.forEach { indexes.set(it.toInt()) }
    return indexes
}
