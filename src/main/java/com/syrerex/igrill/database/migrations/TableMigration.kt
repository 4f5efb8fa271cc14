package com.syrerex.igrill.database.migrations

import com.syrerex.igrill.utils.renameTable
import com.syrerex.igrill.utils.tableExists
import org.greenrobot.greendao.database.Database

/*
 * Migration for GreenDAO SQL tables:
 * 1. Rename the old table to a temp name
 * 2. Read all rows from temp
 * 3. Create up-to-date table
 * 4. Write the rows to the new table
 * 5. Drop temp
 *
 * If the table doesn't exist:
 * 1. Create up-to-date table
 */
internal abstract class TableMigration<T>(private val database: Database) {

    /**
     * If there is no existing table, there is nothing to copy, so it is created directly.
     */
    fun run() {
        if (database.tableExists(getTableName())) {
            migrateViaTempTable()
        } else {
            createTable()
        }
    }

    /**
     * Order matters: the rename frees the original name for the new table, and the rows are read
     * from the temp copy before it is dropped.
     */
    private fun migrateViaTempTable() {
        // For example, "PRESET_DAO" becomes "tmp_PRESET_DAO" while the migration runs.
        val tempTableName = "tmp_${getTableName()}"
        database.renameTable(getTableName(), tempTableName)
        val oldData = readRows(database, tempTableName)
        createTable()
        writeRows(database, oldData)
        database.execSQL(
            """
                    DROP TABLE $tempTableName
                """.trimIndent()
        )
    }

    private fun createTable() {
        database.execSQL(getCreateTableSql())
    }

    abstract fun getCreateTableSql(): String
    abstract fun getTableName(): String
    abstract fun readRows(database: Database, oldTableName: String): List<T>

    abstract fun writeRows(database: Database, oldData: List<T>)
}
