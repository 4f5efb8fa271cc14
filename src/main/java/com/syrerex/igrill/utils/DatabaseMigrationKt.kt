package com.syrerex.igrill.utils

import org.greenrobot.greendao.g.a_2

/**
 * Rebuilds a table by copying only the listed columns. Data in any other column is lost.
 */
fun recreateTable(
        db: a_2,
        tableName: String,
        columnNamesFinal: List<String>,
        createNewTableAction: g.o.a_2
) {
    val tempTableName = "tmp_$tableName"
    // The rename must come first so createNewTableAction can create the table under the original
    // name.
    renameTable(db, tableName, tempTableName)
    createNewTableAction.call()

    // Every listed column must exist in both the old and the new table.
    val columnNames = ", ".join(columnNamesFinal)
    val migrateColumnsSql = String.format("INSERT INTO %s(%s) SELECT %s FROM %s",
            tableName,
            columnNames,
            columnNames,
            tempTableName)
    db.a(migrateColumnsSql)
    db.a(String.format("DROP TABLE %s", tempTableName))
}

/**
 * Like recreateTable, but the column at columnIndex is filled from oldColumnName. For example,
 * final [id, temp], index 1 and old "temperature" give INSERT INTO t(id, temp) SELECT id,
 * temperature FROM tmp_t.
 */
fun migrateTableWithColumn(
        db: a_2,
        tableName: String,
        oldColumnName: String,
        columnNamesFinal: List<String>,
        columnIndex: Int,
        createNewTableAction: g.o.a_2
) {
    val tempTableName = "tmp_$tableName"
    renameTable(db, tableName, tempTableName)
    createNewTableAction.call()

    val columnNamesBefore = ", ".join(columnNamesFinal)
    val columnNamesAfter = ", ".join(columnNamesFinal.replaceAt(columnIndex, oldColumnName))
    val migrateColumnsSql = String.format("INSERT INTO %s(%s) SELECT %s FROM %s",
            tableName,
            columnNamesBefore,
            columnNamesAfter,
            tempTableName)
    db.a(migrateColumnsSql)
    db.a(String.format("DROP TABLE %s", tempTableName))
}

fun renameTable(db: a_2, oldName: String, newName: String) {
    val alterTableRename = "ALTER TABLE %s RENAME TO %s"
    val command = String.format(alterTableRename, oldName, newName)
    db.a(command)
}

fun getColumnNames(db: a_2, tableName: String): List<String> {
    val columnNames = mutableListOf<String>()
    // table_info returns one row per column. Its "name" field holds the column name.
    val pragmaQuery = "PRAGMA table_info($tableName)"
    db.a(pragmaQuery, arrayOf()).use { cursor ->
        while (cursor.moveToNext()) {
            val nameIndex = cursor.getColumnIndex("name")
            val columnName = cursor.getString(nameIndex)
            columnNames.add(columnName)
        }
    }
    timber.log.a_2.a("%s column names: %s", tableName, columnNames)
    return columnNames
}

fun tableExists(db: a_2, tableName: String): Boolean {
    // COUNT always returns a single row, so moveToFirst and reading column 0 are safe. A result of
    // 1 means the table exists.
    val sql = "SELECT COUNT(name) FROM sqlite_master WHERE type='table' AND name=?"
    val cursor = db.a(sql, arrayOf(tableName))
    cursor.use { _ ->
        cursor.moveToFirst()
        return cursor.getInt(0) == 1
    }
}
